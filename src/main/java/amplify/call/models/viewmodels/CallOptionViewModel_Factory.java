/*
 * Builds a CallOptionViewModel from a UserRepository, a UserDetailDao and a ContactDao. Each is
 * fetched through its own javax.inject Provider, which the factory retains.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallOptionViewModel_Factory implements Factory<CallOptionViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public CallOptionViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    // Keeps the providers unresolved, so nothing is built until get.
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public CallOptionViewModel get() {
    // Fetches each dependency in constructor-argument order on every call, so each get returns a
    // new view model. Whether those dependencies are shared depends on the providers' scoping.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static CallOptionViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new CallOptionViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  /**
   * Static builder needing only resolved dependencies, with no factory instance involved.
   */
  public static CallOptionViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao) {
    return new CallOptionViewModel(repository, userDetailDao, contactDao);
  }
}
