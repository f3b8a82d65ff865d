/*
 * Puts CallForwardViewModel into two Dagger map multibindings under its class as a lazy key.
 * KeyModule supplies a true marker for the key, and BindsModule supplies the view model as a
 * ViewModel. Both must use the same class key so that they pair when looked up.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CallForwardViewModel_HiltModules {
  private CallForwardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CallForwardViewModel.class)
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
    @LazyClassKey(CallForwardViewModel.class)
    public abstract ViewModel binds(CallForwardViewModel vm);
  }
}
