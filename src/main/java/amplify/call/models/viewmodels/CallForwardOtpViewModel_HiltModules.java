/*
 * Contributes CallForwardOtpViewModel to two Dagger map multibindings keyed lazily by its class.
 * KeyModule maps the key to a true marker, and BindsModule maps the same key to the view model
 * upcast to ViewModel. Both entries must share the class key so that they are found together.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CallForwardOtpViewModel_HiltModules {
  private CallForwardOtpViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CallForwardOtpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CallForwardOtpViewModel.class)
    public abstract ViewModel binds(CallForwardOtpViewModel vm);
  }
}
