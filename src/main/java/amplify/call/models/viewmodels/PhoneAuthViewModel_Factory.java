/*
 * Builds PhoneAuthViewModel instances from three Providers: a user repository, a user-detail DAO
 * and a contact DAO. create() wraps the Providers in a factory. get() takes one value from each
 * Provider and passes them to newInstance(), which calls the constructor in the same argument
 * order.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneAuthViewModel_Factory implements Factory<PhoneAuthViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public PhoneAuthViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public PhoneAuthViewModel get() {
    // Each call asks every Provider again and builds a new view model. Whether the dependencies
    // are fresh or shared depends on how each Provider is scoped.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static PhoneAuthViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new PhoneAuthViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  public static PhoneAuthViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao) {
    return new PhoneAuthViewModel(repository, userDetailDao, contactDao);
  }
}
