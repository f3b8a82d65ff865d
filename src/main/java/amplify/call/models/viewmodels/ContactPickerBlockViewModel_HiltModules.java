/*
 * Registers ContactPickerBlockViewModel in two class-keyed multibinding maps: the instance goes in
 * as a ViewModel through BindsModule, and a true marker goes in through KeyModule, both under the
 * same key so entries in the two maps line up.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactPickerBlockViewModel_HiltModules {
  private ContactPickerBlockViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContactPickerBlockViewModel.class)
    public abstract ViewModel binds(ContactPickerBlockViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactPickerBlockViewModel.class)
    public static boolean provide() {
      // Only the key carries information; the value is fixed.
      return true;
    }
  }
}
