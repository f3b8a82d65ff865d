/*
 * Turns the CallForwardViewModel KeyModule marker into a Dagger Factory of Boolean. create returns
 * a single shared instance, and get and provide both return KeyModule's value, true.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class CallForwardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallForwardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallForwardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance lives in a holder class so that it is created on first use of create and never
   * more than once.
   */
  private static final class InstanceHolder {
    private static final CallForwardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallForwardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
