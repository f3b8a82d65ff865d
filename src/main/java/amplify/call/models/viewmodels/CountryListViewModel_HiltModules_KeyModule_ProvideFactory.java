/*
 * Presents the CountryListViewModel key marker as a Dagger Factory; create hands back a single
 * shared instance, and get boxes the static provide result.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class CountryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountryListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first use of create, so the instance is created once, on demand.
   */
  private static final class InstanceHolder {
    private static final CountryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
