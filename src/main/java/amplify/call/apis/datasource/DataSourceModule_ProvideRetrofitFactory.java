/*
 * Supplies Retrofit to the dependency graph: each get asks the provider for the base URL and
 * builds a new Retrofit through DataSourceModule.provideRetrofit, and the static helper lets a
 * caller that already holds a URL skip the provider.
 */
package amplify.call.apis.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit binding from the base URL supplied by the graph.
 */
public final class DataSourceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> baseUrlProvider;

  public DataSourceModule_ProvideRetrofitFactory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(baseUrlProvider.get());
  }

  public static DataSourceModule_ProvideRetrofitFactory create(Provider<String> baseUrlProvider) {
    return new DataSourceModule_ProvideRetrofitFactory(baseUrlProvider);
  }

  public static Retrofit provideRetrofit(String baseUrl) {
    // checkNotNullFromProvides throws if the module returns null, so a null never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideRetrofit(baseUrl));
  }
}
