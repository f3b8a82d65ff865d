/*
 * Registers ActivePlanViewModel in two Dagger map multibindings keyed lazily by its class.
 * KeyModule puts a true marker under that key, and BindsModule maps the same key to the view model
 * typed as ViewModel. A lookup pairs the two maps, so both keys must name the same class.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivePlanViewModel_HiltModules {
  private ActivePlanViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivePlanViewModel.class)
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
    @LazyClassKey(ActivePlanViewModel.class)
    public abstract ViewModel binds(ActivePlanViewModel vm);
  }
}
