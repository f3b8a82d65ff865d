/*
 * Creates SignInViewModel from a user repository, a user detail DAO and a contact DAO. The
 * constructor saves the three providers, get() resolves them in constructor order, and newInstance
 * forwards the values to the view model's constructor.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * No provider is called here; the dependencies are resolved only once get() runs.
   */
  public SignInViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public SignInViewModel get() {
    // Every call returns a new SignInViewModel built from one value taken from each provider.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new SignInViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  /**
   * Accepts dependencies that are already resolved, in the view model constructor's parameter
   * order.
   */
  public static SignInViewModel newInstance(UserRepository repository, UserDetailDao userDetailDao,
      ContactDao contactDao) {
    return new SignInViewModel(repository, userDetailDao, contactDao);
  }
}
