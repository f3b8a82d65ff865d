/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean> whose get() returns true on every call,
 * and hands out one shared factory instance from create().
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class SettingCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingCallViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it, and JVM class
   * initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final SettingCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
