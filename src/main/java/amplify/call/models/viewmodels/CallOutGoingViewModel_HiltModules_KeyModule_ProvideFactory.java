/*
 * Presents KeyModule.provide for CallOutGoingViewModel as a Dagger Factory. get boxes the constant
 * true, and create returns one shared instance kept in a nested holder class that the JVM
 * initializes on first use.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class CallOutGoingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallOutGoingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallOutGoingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CallOutGoingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallOutGoingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
