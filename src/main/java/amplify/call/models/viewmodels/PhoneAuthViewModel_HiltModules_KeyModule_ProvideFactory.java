/*
 * Wraps PhoneAuthViewModel_HiltModules.KeyModule.provide(), which returns true, as a
 * Factory<Boolean>. create() returns one lazily built instance, and get() boxes the result.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class PhoneAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneAuthViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PhoneAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
