/*
 * Places CallOnGoingViewModel into two Dagger maps under its class key. The first map gets the
 * view model as a ViewModel, the second gets a boolean for the same key.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CallOnGoingViewModel_HiltModules {
  private CallOnGoingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CallOnGoingViewModel.class)
    public abstract ViewModel binds(CallOnGoingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CallOnGoingViewModel.class)
    public static boolean provide() {
      // Constant true, so only the key's presence carries information.
      return true;
    }
  }
}
