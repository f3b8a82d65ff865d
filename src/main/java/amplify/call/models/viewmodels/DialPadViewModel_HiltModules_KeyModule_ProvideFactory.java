/*
 * Provides the DialPadViewModel key marker as a Dagger Factory; create returns one shared
 * instance, and get boxes the result of KeyModule.provide.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class DialPadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DialPadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DialPadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built once, on first access to create, through class initialization.
   */
  private static final class InstanceHolder {
    private static final DialPadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialPadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
