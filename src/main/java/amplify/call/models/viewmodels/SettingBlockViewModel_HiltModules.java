/*
 * Declares two Dagger modules keyed by SettingBlockViewModel.class through LazyClassKey.
 * BindsModule exposes the view model as a ViewModel map entry, and KeyModule puts the constant
 * true into a Boolean map under that key.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingBlockViewModel_HiltModules {
  private SettingBlockViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SettingBlockViewModel.class)
    public abstract ViewModel binds(SettingBlockViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SettingBlockViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
