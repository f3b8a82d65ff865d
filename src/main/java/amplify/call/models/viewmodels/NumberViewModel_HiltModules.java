/*
 * Adds NumberViewModel to two class-keyed maps. KeyModule puts a constant true under the key,
 * which only marks the class. BindsModule maps the same key to the concrete view model typed as
 * ViewModel, so a lookup by class returns this view model.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NumberViewModel_HiltModules {
  private NumberViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(NumberViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(NumberViewModel.class)
    public abstract ViewModel binds(NumberViewModel vm);
  }
}
