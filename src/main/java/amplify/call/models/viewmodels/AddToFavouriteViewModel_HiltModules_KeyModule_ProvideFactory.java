/*
 * Wraps the AddToFavouriteViewModel KeyModule marker as a Dagger Factory of Boolean. create
 * returns a single shared instance, and both get and the static provide return KeyModule's value,
 * which is true.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class AddToFavouriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddToFavouriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddToFavouriteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the instance until create is first called, and class initialisation
   * ensures it is created only once.
   */
  private static final class InstanceHolder {
    private static final AddToFavouriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddToFavouriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
