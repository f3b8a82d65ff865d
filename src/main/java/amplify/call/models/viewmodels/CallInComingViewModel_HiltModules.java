/*
 * Registers CallInComingViewModel in two Dagger maps keyed by its class. One map holds the view
 * model as a ViewModel, the other holds a boolean flag under the same key.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CallInComingViewModel_HiltModules {
  private CallInComingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CallInComingViewModel.class)
    public abstract ViewModel binds(CallInComingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CallInComingViewModel.class)
    public static boolean provide() {
      // Constant value, so an entry here tells callers nothing beyond its key.
      return true;
    }
  }
}
