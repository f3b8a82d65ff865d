/*
 * Wraps SettingBlockViewModel_HiltModules.KeyModule.provide(), which returns true, as a stateless
 * Factory<Boolean>.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class SettingBlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingBlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingBlockViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create() call, so the shared instance is built once and
   * lazily.
   */
  private static final class InstanceHolder {
    private static final SettingBlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingBlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
