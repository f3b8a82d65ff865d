/*
 * Builds ContactPickerBlockViewModel for Dagger from a user repository, a user-detail DAO and a
 * contact DAO held as providers. get resolves the providers and delegates to newInstance, which
 * calls the constructor; create is the static entry point that wraps the providers.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPickerBlockViewModel_Factory implements Factory<ContactPickerBlockViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public ContactPickerBlockViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public ContactPickerBlockViewModel get() {
    // Providers are resolved on every call, so each get yields a new view model, while sharing of
    // the dependencies follows the providers' own scoping.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static ContactPickerBlockViewModel_Factory create(
      Provider<UserRepository> repositoryProvider, Provider<UserDetailDao> userDetailDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new ContactPickerBlockViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  /**
   * Parameter order mirrors the constructor: repository, then user-detail DAO, then contact DAO.
   */
  public static ContactPickerBlockViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao) {
    return new ContactPickerBlockViewModel(repository, userDetailDao, contactDao);
  }
}
