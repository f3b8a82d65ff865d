/*
 * Builds SettingArchiveOptionViewModel instances from Providers for a user repository, a
 * user-detail DAO and a contact DAO. The factory keeps the Providers. get() asks each Provider for
 * a value and passes the three to newInstance(), which calls the constructor directly.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingArchiveOptionViewModel_Factory implements Factory<SettingArchiveOptionViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public SettingArchiveOptionViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public SettingArchiveOptionViewModel get() {
    // The Providers are resolved in the order repository, user details, contacts, so any side
    // effects of resolving them happen in that order. Every call produces a new view model.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static SettingArchiveOptionViewModel_Factory create(
      Provider<UserRepository> repositoryProvider, Provider<UserDetailDao> userDetailDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new SettingArchiveOptionViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  public static SettingArchiveOptionViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao) {
    return new SettingArchiveOptionViewModel(repository, userDetailDao, contactDao);
  }
}
