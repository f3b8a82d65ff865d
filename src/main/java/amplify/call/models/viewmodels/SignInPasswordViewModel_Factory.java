/*
 * Produces SignInPasswordViewModel from a user repository, a user detail DAO and a contact DAO.
 * The three providers are stored at construction. Every get() resolves each provider and passes
 * the results to newInstance, which calls the view model's constructor.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPasswordViewModel_Factory implements Factory<SignInPasswordViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Assigns the providers without calling them, so building the factory resolves no dependency.
   */
  public SignInPasswordViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public SignInPasswordViewModel get() {
    // Each call yields a separate SignInPasswordViewModel, and each provider is queried once per
    // call.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static SignInPasswordViewModel_Factory create(
      Provider<UserRepository> repositoryProvider, Provider<UserDetailDao> userDetailDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new SignInPasswordViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  /**
   * Bypasses the providers so that a caller holding the three values can build the view model
   * directly.
   */
  public static SignInPasswordViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao) {
    return new SignInPasswordViewModel(repository, userDetailDao, contactDao);
  }
}
