/*
 * Adapts SettingArchiveOptionViewModel_HiltModules.KeyModule.provide(), which returns true, to the
 * Factory<Boolean> interface. The static provide() calls it directly, and get() boxes that result.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class SettingArchiveOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingArchiveOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingArchiveOptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Builds the single instance on the first use of create().
   */
  private static final class InstanceHolder {
    private static final SettingArchiveOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingArchiveOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
