/*
 * Adapts KeyModule.provide for CallNotificationViewModel to the Dagger Factory interface. get
 * boxes the constant true, and create hands back a single instance stored in a nested holder class
 * that the JVM initializes lazily on first access.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class CallNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallNotificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CallNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
