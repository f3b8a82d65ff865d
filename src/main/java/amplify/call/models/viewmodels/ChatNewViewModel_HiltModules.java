/*
 * Adds ChatNewViewModel to two Dagger maps keyed by its class. One map holds the view model as a
 * ViewModel, the other holds a boolean for the same key.
 */
package amplify.call.models.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatNewViewModel_HiltModules {
  private ChatNewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatNewViewModel.class)
    public abstract ViewModel binds(ChatNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatNewViewModel.class)
    public static boolean provide() {
      // Constant value, so only the key's presence matters.
      return true;
    }
  }
}
