/*
 * Registers SettingMessageViewModel with Dagger through two map contributions keyed by the class
 * with LazyClassKey. BindsModule maps the class to the view model itself, and KeyModule maps it to
 * a Boolean flag.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingMessageViewModel_HiltModules {
  private SettingMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingMessageViewModel.class)
    public abstract ViewModel binds(SettingMessageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingMessageViewModel.class)
    public static boolean provide() {
      // The true value is a fixed constant; the entry matters for the key it adds, not for the
      // value.
      return true;
    }
  }
}
