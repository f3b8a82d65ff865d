/*
 * Hands out the Boolean from NumberViewModel_HiltModules.KeyModule.provide() through a
 * Factory<Boolean>, whose one shared instance is returned by create().
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class NumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create() call, so the JVM builds the shared instance once
   * and lazily.
   */
  private static final class InstanceHolder {
    private static final NumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
