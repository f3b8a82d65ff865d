/*
 * Wraps KeyModule.provide for CallInComingViewModel as a Dagger Factory. get boxes the constant
 * true, and create returns one shared instance kept in a nested holder class that the JVM
 * initializes on first access.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class CallInComingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallInComingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallInComingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CallInComingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallInComingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
