/*
 * Provides two Dagger modules for SettingArchiveOptionViewModel, both keyed by its class through
 * LazyClassKey. BindsModule adds the view model to a ViewModel map, and KeyModule adds a constant
 * true to a Boolean map under the same key.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingArchiveOptionViewModel_HiltModules {
  private SettingArchiveOptionViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SettingArchiveOptionViewModel.class)
    public abstract ViewModel binds(SettingArchiveOptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SettingArchiveOptionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
