/*
 * Exposes KeyModule.provide for CallOnGoingViewModel as a Dagger Factory. get boxes the constant
 * true, and create returns one shared instance from a nested holder class that the JVM initializes
 * on first access.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class CallOnGoingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallOnGoingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallOnGoingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CallOnGoingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallOnGoingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
