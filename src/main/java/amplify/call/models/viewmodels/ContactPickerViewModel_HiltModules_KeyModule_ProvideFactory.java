/*
 * Wraps the ContactPickerViewModel key marker in a Dagger Factory; create always returns the same
 * instance, and get boxes the result of the static provide.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class ContactPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization on first use of create builds this instance exactly once.
   */
  private static final class InstanceHolder {
    private static final ContactPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
