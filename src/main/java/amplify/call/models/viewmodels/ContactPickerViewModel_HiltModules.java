/*
 * Registers ContactPickerViewModel in two multibinding maps keyed by its class: BindsModule
 * contributes the instance as a ViewModel, and KeyModule contributes a true marker under the same
 * key.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactPickerViewModel_HiltModules {
  private ContactPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactPickerViewModel.class)
    public abstract ViewModel binds(ContactPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactPickerViewModel.class)
    public static boolean provide() {
      // The value never varies, so the entry's information is in its key.
      return true;
    }
  }
}
