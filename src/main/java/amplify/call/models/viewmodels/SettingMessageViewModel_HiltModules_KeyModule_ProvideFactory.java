/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> that yields true from every get(), with
 * create() returning a single shared instance.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class SettingMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingMessageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily on the first create() call, because the JVM initializes this nested
   * class only when it is first used.
   */
  private static final class InstanceHolder {
    private static final SettingMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
