/*
 * Builds the UserRepository that Dagger hands out. get pulls a CallAppApi from the stored provider
 * and passes it to DataSourceModule.provideCallAppRepository. create makes a new factory on every
 * call, so no factory object is shared between callers.
 */
package amplify.call.apis.datasource;

import amplify.call.apis.interfaces.CallAppApi;
import amplify.call.apis.interfaces.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideCallAppRepositoryFactory implements Factory<UserRepository> {
  private final Provider<CallAppApi> apiProvider;

  public DataSourceModule_ProvideCallAppRepositoryFactory(Provider<CallAppApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserRepository get() {
    return provideCallAppRepository(apiProvider.get());
  }

  public static DataSourceModule_ProvideCallAppRepositoryFactory create(
      Provider<CallAppApi> apiProvider) {
    return new DataSourceModule_ProvideCallAppRepositoryFactory(apiProvider);
  }

  /**
   * The static form can be called without a provider; checkNotNullFromProvides throws if the
   * module returns null instead of letting the null spread.
   */
  public static UserRepository provideCallAppRepository(CallAppApi api) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideCallAppRepository(api));
  }
}
