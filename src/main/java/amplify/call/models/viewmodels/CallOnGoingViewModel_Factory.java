/*
 * Builds a CallOnGoingViewModel from a UserRepository, a UserDetailDao and a ContactDao. Each
 * dependency comes from a javax.inject Provider that the factory keeps.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallOnGoingViewModel_Factory implements Factory<CallOnGoingViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public CallOnGoingViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    // Storing the providers resolves nothing, so no dependency is created before get.
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public CallOnGoingViewModel get() {
    // Calls the providers in constructor-argument order each time, so every get returns a new view
    // model. Whether its dependencies are shared depends on the providers' scoping.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static CallOnGoingViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new CallOnGoingViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  /**
   * Static path that needs only the resolved dependencies, not a factory instance.
   */
  public static CallOnGoingViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao) {
    return new CallOnGoingViewModel(repository, userDetailDao, contactDao);
  }
}
