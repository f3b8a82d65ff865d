/*
 * Exposes the ContactPickerBlockViewModel key marker as a Dagger Factory; create returns a single
 * shared instance, and get boxes the boolean from KeyModule.provide.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class ContactPickerBlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactPickerBlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactPickerBlockViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on first access to create, so the instance is built once and only when needed.
   */
  private static final class InstanceHolder {
    private static final ContactPickerBlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactPickerBlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
