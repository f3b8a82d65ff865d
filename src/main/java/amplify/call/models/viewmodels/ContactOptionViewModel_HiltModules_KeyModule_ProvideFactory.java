/*
 * Supplies the ContactOptionViewModel key marker through Dagger's Factory interface; create hands
 * out one shared instance, and get boxes the result of the static provide.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class ContactOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactOptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized on first use of create, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ContactOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
