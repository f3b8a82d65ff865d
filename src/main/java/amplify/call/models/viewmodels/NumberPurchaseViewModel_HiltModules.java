/*
 * Registers NumberPurchaseViewModel under its class key in two maps. KeyModule contributes a
 * constant true whose only role is to mark the key. BindsModule maps that key to the concrete view
 * model typed as ViewModel, so a lookup by class yields this view model.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NumberPurchaseViewModel_HiltModules {
  private NumberPurchaseViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(NumberPurchaseViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(NumberPurchaseViewModel.class)
    public abstract ViewModel binds(NumberPurchaseViewModel vm);
  }
}
