/*
 * Holds two Dagger modules keyed lazily by PricingViewModel.class. BindsModule puts the view model
 * into a map of ViewModel bindings, and KeyModule adds a true Boolean under the same key.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PricingViewModel_HiltModules {
  private PricingViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PricingViewModel.class)
    public abstract ViewModel binds(PricingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PricingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
