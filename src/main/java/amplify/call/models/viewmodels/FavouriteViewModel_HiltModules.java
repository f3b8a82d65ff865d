/*
 * Registers FavouriteViewModel in two maps keyed by its class. KeyModule adds a constant true
 * entry that only marks the class as present. BindsModule maps the same key to the view model
 * exposed as ViewModel, so a lookup by class yields an instance of the concrete type.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavouriteViewModel_HiltModules {
  private FavouriteViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FavouriteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FavouriteViewModel.class)
    public abstract ViewModel binds(FavouriteViewModel vm);
  }
}
