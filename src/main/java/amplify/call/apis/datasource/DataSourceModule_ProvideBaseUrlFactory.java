/*
 * Supplies the base URL string to Dagger from DataSourceModule. create always returns one shared
 * factory, and each get asks the module again and rejects a null result.
 */
package amplify.call.apis.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrl();
  }

  public static DataSourceModule_ProvideBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideBaseUrl());
  }

  /**
   * The nested holder builds the shared factory only when create first touches it, using JVM class
   * initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideBaseUrlFactory INSTANCE = new DataSourceModule_ProvideBaseUrlFactory();
  }
}
