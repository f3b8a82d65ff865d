/*
 * Presents SettingArchiveViewModel_HiltModules.KeyModule.provide(), which always returns true, as
 * a Factory<Boolean>.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class SettingArchiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same shared instance on every call, since the factory holds no state.
   */
  public static SettingArchiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingArchiveViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SettingArchiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingArchiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
