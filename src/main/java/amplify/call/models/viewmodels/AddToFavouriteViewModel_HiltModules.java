/*
 * Adds AddToFavouriteViewModel to two Dagger map multibindings under its class as a lazy key.
 * KeyModule contributes a true marker for that key, while BindsModule contributes the view model
 * itself upcast to ViewModel. The keys must match for the marker and the binding to be found
 * together.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddToFavouriteViewModel_HiltModules {
  private AddToFavouriteViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddToFavouriteViewModel.class)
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
    @LazyClassKey(AddToFavouriteViewModel.class)
    public abstract ViewModel binds(AddToFavouriteViewModel vm);
  }
}
