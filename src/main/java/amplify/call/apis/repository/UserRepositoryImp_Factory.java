/*
 * Creates UserRepositoryImp through its constructor for Dagger. The CallAppApi dependency is drawn
 * from a provider each time get runs, so every get call yields a new repository object.
 */
package amplify.call.apis.repository;

import amplify.call.apis.interfaces.CallAppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImp_Factory implements Factory<UserRepositoryImp> {
  private final Provider<CallAppApi> dataSourceProvider;

  public UserRepositoryImp_Factory(Provider<CallAppApi> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserRepositoryImp get() {
    return newInstance(dataSourceProvider.get());
  }

  public static UserRepositoryImp_Factory create(Provider<CallAppApi> dataSourceProvider) {
    return new UserRepositoryImp_Factory(dataSourceProvider);
  }

  /**
   * No null check is needed here, unlike the module-backed factories, because a constructor call
   * cannot produce null.
   */
  public static UserRepositoryImp newInstance(CallAppApi dataSource) {
    return new UserRepositoryImp(dataSource);
  }
}
