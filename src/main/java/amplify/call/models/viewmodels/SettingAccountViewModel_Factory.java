/*
 * Builds SettingAccountViewModel instances from Providers for a user repository and for
 * user-detail, setting and contact DAOs. create() and the constructor only store the Providers.
 * get() resolves each one once per call, in field order, and passes the values to newInstance(),
 * which calls the view model constructor with the same four arguments.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.SettingDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingAccountViewModel_Factory implements Factory<SettingAccountViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<SettingDao> settingDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public SettingAccountViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<SettingDao> settingDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.settingDaoProvider = settingDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public SettingAccountViewModel get() {
    // Nothing is cached here, so two get() calls give two distinct view models.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), settingDaoProvider.get(), contactDaoProvider.get());
  }

  public static SettingAccountViewModel_Factory create(
      Provider<UserRepository> repositoryProvider, Provider<UserDetailDao> userDetailDaoProvider,
      Provider<SettingDao> settingDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new SettingAccountViewModel_Factory(repositoryProvider, userDetailDaoProvider, settingDaoProvider, contactDaoProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without going
   * through Providers.
   */
  public static SettingAccountViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, SettingDao settingDao, ContactDao contactDao) {
    return new SettingAccountViewModel(repository, userDetailDao, settingDao, contactDao);
  }
}
