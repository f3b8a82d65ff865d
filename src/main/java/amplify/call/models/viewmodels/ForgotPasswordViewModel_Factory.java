/*
 * Builds ForgotPasswordViewModel objects from three providers: the repository, the user detail DAO
 * and the contact DAO. create() or the constructor keeps the providers, and get() resolves them
 * and delegates to newInstance, which invokes the view model constructor.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public ForgotPasswordViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Every call resolves all three providers afresh and constructs a new view model; nothing is
    // cached in the factory between calls.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new ForgotPasswordViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  /**
   * Performs the construction itself, so it can also be called with ready-made dependencies; the
   * parameter order mirrors the view model constructor.
   */
  public static ForgotPasswordViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao) {
    return new ForgotPasswordViewModel(repository, userDetailDao, contactDao);
  }
}
