/*
 * Builds a ChangePasswordViewModel from a UserRepository, a UserDetailDao and a ContactDao. Each
 * comes through its own javax.inject Provider, which the factory holds.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public ChangePasswordViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    // Only keeps the providers, so nothing is resolved until get is called.
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Asks the providers for values in constructor-argument order each time, so every get yields a
    // new view model. Whether the dependencies are shared between instances depends on how the
    // providers are scoped.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<UserRepository> repositoryProvider, Provider<UserDetailDao> userDetailDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new ChangePasswordViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  /**
   * Static builder usable with already-resolved dependencies and without a factory instance.
   */
  public static ChangePasswordViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao) {
    return new ChangePasswordViewModel(repository, userDetailDao, contactDao);
  }
}
