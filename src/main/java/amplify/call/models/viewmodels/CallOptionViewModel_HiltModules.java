/*
 * Enters CallOptionViewModel into two Dagger maps keyed by its class. One map holds the view model
 * as a ViewModel, the other holds a boolean for the same key.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CallOptionViewModel_HiltModules {
  private CallOptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CallOptionViewModel.class)
    public abstract ViewModel binds(CallOptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CallOptionViewModel.class)
    public static boolean provide() {
      // The value is fixed, so each entry conveys only its key.
      return true;
    }
  }
}
