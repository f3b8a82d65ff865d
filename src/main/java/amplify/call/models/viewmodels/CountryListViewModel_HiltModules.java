/*
 * Registers CountryListViewModel in two multibinding maps keyed by its class: BindsModule maps the
 * key to the instance as a ViewModel, and KeyModule maps the same key to true as a marker.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountryListViewModel_HiltModules {
  private CountryListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountryListViewModel.class)
    public abstract ViewModel binds(CountryListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountryListViewModel.class)
    public static boolean provide() {
      // The value is constant, so the key alone carries the entry's meaning.
      return true;
    }
  }
}
