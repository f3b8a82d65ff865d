/*
 * Exposes SettingAccountViewModel_HiltModules.KeyModule.provide(), which yields true, as a
 * Factory<Boolean>.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class SettingAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder lets create() return one shared instance, which the JVM builds on first
   * access without locking.
   */
  private static final class InstanceHolder {
    private static final SettingAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
