/*
 * Turns KeyModule.provide for CallOptionViewModel into a Dagger Factory. get boxes the constant
 * true, and create yields a single instance held in a nested holder class that the JVM initializes
 * on first access.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class CallOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallOptionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CallOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
