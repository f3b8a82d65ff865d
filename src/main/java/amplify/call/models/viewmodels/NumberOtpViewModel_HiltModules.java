/*
 * Adds NumberOtpViewModel to two maps keyed by its class. KeyModule puts a constant true under the
 * key, marking the class as registered. BindsModule maps the same key to the concrete view model
 * typed as ViewModel, so a lookup by class produces this view model.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NumberOtpViewModel_HiltModules {
  private NumberOtpViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(NumberOtpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(NumberOtpViewModel.class)
    public abstract ViewModel binds(NumberOtpViewModel vm);
  }
}
