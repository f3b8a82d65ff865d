/*
 * Turns KeyModule.provide() into a Dagger Factory<Boolean>, so every get() returns true, and
 * create() returns one shared instance.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class SignInPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignInPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignInPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this nested class on the first create() call builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final SignInPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
