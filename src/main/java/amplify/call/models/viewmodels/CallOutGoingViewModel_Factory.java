/*
 * Builds a CallOutGoingViewModel from a UserRepository, a UserDetailDao and a ContactDao. Each one
 * is obtained through a javax.inject Provider stored in the factory.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallOutGoingViewModel_Factory implements Factory<CallOutGoingViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public CallOutGoingViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    // The constructor only records the providers, so no dependency is created here.
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public CallOutGoingViewModel get() {
    // Resolves the providers in constructor-argument order on every call, so each get produces a
    // new view model. Sharing of its dependencies depends on the providers' scoping.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static CallOutGoingViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new CallOutGoingViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  /**
   * Static path for callers that already have the three dependencies and no factory.
   */
  public static CallOutGoingViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao) {
    return new CallOutGoingViewModel(repository, userDetailDao, contactDao);
  }
}
