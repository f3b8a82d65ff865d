/*
 * Builds SettingBlockViewModel instances from Providers for a user repository, a user-detail DAO
 * and a contact DAO. The constructor and create() store the Providers, and get() resolves them on
 * each call. newInstance() builds the view model from concrete dependencies.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingBlockViewModel_Factory implements Factory<SettingBlockViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public SettingBlockViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public SettingBlockViewModel get() {
    // Resolves all three Providers on every call and builds a fresh view model, so this factory
    // never reuses an instance.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static SettingBlockViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new SettingBlockViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  /**
   * Passes the dependencies through to the constructor without checking them.
   */
  public static SettingBlockViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao) {
    return new SettingBlockViewModel(repository, userDetailDao, contactDao);
  }
}
