/*
 * Declares two Dagger modules for SignInPasswordViewModel, each adding a map entry keyed by the
 * class name with LazyClassKey: one binds the view model, and one adds a Boolean flag.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignInPasswordViewModel_HiltModules {
  private SignInPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignInPasswordViewModel.class)
    public abstract ViewModel binds(SignInPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignInPasswordViewModel.class)
    public static boolean provide() {
      // The value is always true; only the key it contributes distinguishes this entry.
      return true;
    }
  }
}
