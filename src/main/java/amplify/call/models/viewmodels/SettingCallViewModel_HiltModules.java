/*
 * Registers SettingCallViewModel with Dagger through two map contributions, both keyed by the
 * class via LazyClassKey, which holds the key by class name instead of a loaded Class object.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingCallViewModel_HiltModules {
  private SettingCallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingCallViewModel.class)
    public abstract ViewModel binds(SettingCallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingCallViewModel.class)
    public static boolean provide() {
      // The constant true carries no information of its own; the entry contributes only its key to
      // the Boolean map.
      return true;
    }
  }
}
