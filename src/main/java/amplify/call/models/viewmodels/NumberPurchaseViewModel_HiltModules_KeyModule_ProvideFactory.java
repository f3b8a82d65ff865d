/*
 * Exposes KeyModule's constant true as a Dagger Factory. get() boxes the result of provide(), and
 * create() returns a single shared instance instead of allocating a new factory per request.
 */
package amplify.call.models.viewmodels;

import dagger.internal.Factory;

public final class NumberPurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NumberPurchaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NumberPurchaseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class initialization happens once, at the first read of INSTANCE in create(), so every
   * caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final NumberPurchaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NumberPurchaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
