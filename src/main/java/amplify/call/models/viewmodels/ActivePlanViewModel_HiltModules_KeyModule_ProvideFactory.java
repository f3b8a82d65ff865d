/*
 * Exposes the KeyModule marker as a Dagger Factory of Boolean. create hands out one shared
 * instance, and get forwards to the static provide, which returns KeyModule's true value.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class ActivePlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivePlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivePlanViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is loaded only when create first runs, so the instance is built on
   * demand exactly once.
   */
  private static final class InstanceHolder {
    private static final ActivePlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivePlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
