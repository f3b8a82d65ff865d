/*
 * Builds MainViewModel objects from providers for the user repository, the user detail DAO and the
 * contact DAO. The providers are stored at construction, and get() resolves all three and
 * delegates to newInstance, which calls the view model constructor.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public MainViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public MainViewModel get() {
    // Resolves the providers on every call, so each call returns a distinct MainViewModel; the
    // factory caches nothing.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new MainViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model directly; the
   * arguments are passed to the constructor in the same order.
   */
  public static MainViewModel newInstance(UserRepository repository, UserDetailDao userDetailDao,
      ContactDao contactDao) {
    return new MainViewModel(repository, userDetailDao, contactDao);
  }
}
