/*
 * Holds two Dagger modules keyed by SettingArchiveViewModel.class through LazyClassKey.
 * BindsModule adds the view model to a map of ViewModel bindings, and KeyModule adds the value
 * true to a Boolean map under the same key.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingArchiveViewModel_HiltModules {
  private SettingArchiveViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SettingArchiveViewModel.class)
    public abstract ViewModel binds(SettingArchiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SettingArchiveViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
