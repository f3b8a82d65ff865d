/*
 * Adds ContactOptionViewModel to two multibinding maps keyed by its class: BindsModule maps the
 * key to the instance typed as ViewModel, and KeyModule maps the same key to true as a membership
 * marker.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactOptionViewModel_HiltModules {
  private ContactOptionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactOptionViewModel.class)
    public abstract ViewModel binds(ContactOptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactOptionViewModel.class)
    public static boolean provide() {
      // The value is constant, so the entry's meaning lies in its key.
      return true;
    }
  }
}
