/*
 * Exposes the KeyModule's constant true through Dagger's Factory interface. get() boxes the static
 * provide() result, and create() hands out one shared instance instead of allocating a factory per
 * request.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class FavouriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavouriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavouriteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on first use inside create(), so every caller
   * receives the same factory object.
   */
  private static final class InstanceHolder {
    private static final FavouriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavouriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
