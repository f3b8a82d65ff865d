/*
 * Turns a Retrofit instance into the CallAppApi service. get asks its provider for Retrofit on
 * every call and hands it to DataSourceModule.restDataSource, and a null result is rejected.
 */
package amplify.call.apis.datasource;

import amplify.call.apis.interfaces.CallAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourceModule_RestDataSourceFactory implements Factory<CallAppApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DataSourceModule_RestDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CallAppApi get() {
    // The provider is queried on each get, so whether the same Retrofit comes back depends on how
    // that provider is scoped.
    return restDataSource(retrofitProvider.get());
  }

  public static DataSourceModule_RestDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataSourceModule_RestDataSourceFactory(retrofitProvider);
  }

  public static CallAppApi restDataSource(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.restDataSource(retrofit));
  }
}
