/*
 * Registers CallOutGoingViewModel in two Dagger maps keyed by its class. One entry maps the key to
 * the view model as a ViewModel, the other maps it to a boolean.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CallOutGoingViewModel_HiltModules {
  private CallOutGoingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CallOutGoingViewModel.class)
    public abstract ViewModel binds(CallOutGoingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CallOutGoingViewModel.class)
    public static boolean provide() {
      // Always true, so the entry signals only that the key exists.
      return true;
    }
  }
}
