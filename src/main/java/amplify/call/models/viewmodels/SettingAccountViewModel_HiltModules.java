/*
 * Registers SettingAccountViewModel with Dagger multibindings under a lazy class key. BindsModule
 * binds the concrete class into a ViewModel map, and KeyModule adds true under the same key to a
 * Boolean map.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingAccountViewModel_HiltModules {
  private SettingAccountViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SettingAccountViewModel.class)
    public abstract ViewModel binds(SettingAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SettingAccountViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
