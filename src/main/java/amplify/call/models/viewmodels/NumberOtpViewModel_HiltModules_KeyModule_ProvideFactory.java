/*
 * Presents KeyModule's constant true through Dagger's Factory interface. get() boxes the value
 * from provide(), and create() returns one shared factory instead of a new one each time.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class NumberOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NumberOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NumberOtpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so the same instance is
   * returned every time after that.
   */
  private static final class InstanceHolder {
    private static final NumberOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NumberOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
