/*
 * Adds CallNotificationViewModel to two Dagger maps keyed by its class. One entry maps the key to
 * the view model as a ViewModel, the other maps the same key to a boolean.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CallNotificationViewModel_HiltModules {
  private CallNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CallNotificationViewModel.class)
    public abstract ViewModel binds(CallNotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CallNotificationViewModel.class)
    public static boolean provide() {
      // The value never varies, so the entry records only that the key is present.
      return true;
    }
  }
}
