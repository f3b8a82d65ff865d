/*
 * Registers DialPadViewModel in two multibinding maps under its class key: BindsModule contributes
 * the instance as a ViewModel, and KeyModule contributes a constant true marker under the same
 * key.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DialPadViewModel_HiltModules {
  private DialPadViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DialPadViewModel.class)
    public abstract ViewModel binds(DialPadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DialPadViewModel.class)
    public static boolean provide() {
      // Fixed marker value; the key is what identifies the entry.
      return true;
    }
  }
}
