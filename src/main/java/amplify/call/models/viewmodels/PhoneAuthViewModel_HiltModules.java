/*
 * Declares two Dagger modules that add map entries keyed lazily by PhoneAuthViewModel.class.
 * BindsModule exposes the view model as a ViewModel, and KeyModule puts a true flag under the same
 * key.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhoneAuthViewModel_HiltModules {
  private PhoneAuthViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PhoneAuthViewModel.class)
    public abstract ViewModel binds(PhoneAuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PhoneAuthViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
