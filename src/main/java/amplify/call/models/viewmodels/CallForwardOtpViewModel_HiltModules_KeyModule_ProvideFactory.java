/*
 * Presents the CallForwardOtpViewModel KeyModule marker as a Dagger Factory of Boolean. create
 * gives back one shared instance, and get and provide both return KeyModule's true value.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class CallForwardOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallForwardOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallForwardOtpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because the holder is loaded only on first use of create, the single instance is built lazily
   * and just once.
   */
  private static final class InstanceHolder {
    private static final CallForwardOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallForwardOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
