/*
 * Builds a CallNotificationViewModel from a UserRepository, a UserDetailDao and a ContactDao. Each
 * of these comes from its own javax.inject Provider, which the factory holds.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallNotificationViewModel_Factory implements Factory<CallNotificationViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public CallNotificationViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    // Only stores the providers. Nothing is resolved until get runs.
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public CallNotificationViewModel get() {
    // Asks each provider for its value in constructor-argument order on every call, so each get
    // builds a new view model. Whether the three dependencies are shared between view models
    // depends on how their providers are scoped.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static CallNotificationViewModel_Factory create(
      Provider<UserRepository> repositoryProvider, Provider<UserDetailDao> userDetailDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new CallNotificationViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  /**
   * Static builder for callers that already hold the three resolved dependencies and have no
   * factory instance.
   */
  public static CallNotificationViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao) {
    return new CallNotificationViewModel(repository, userDetailDao, contactDao);
  }
}
