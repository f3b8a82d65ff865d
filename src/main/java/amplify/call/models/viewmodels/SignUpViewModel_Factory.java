/*
 * Builds SignUpViewModel from a user repository, a user detail DAO and a contact DAO. The
 * providers are held in fields. get() takes one value from each provider and hands all three to
 * newInstance, which runs the constructor.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Saves the providers for later; nothing is resolved until a view model is requested.
   */
  public SignUpViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Produces a new SignUpViewModel on each call, asking every provider once.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new SignUpViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  /**
   * Builds directly from resolved dependencies, bypassing the providers, with arguments in
   * constructor order.
   */
  public static SignUpViewModel newInstance(UserRepository repository, UserDetailDao userDetailDao,
      ContactDao contactDao) {
    return new SignUpViewModel(repository, userDetailDao, contactDao);
  }
}
