/*
 * Creates SettingViewModel from four dependencies: a user repository and three DAOs. Providers
 * given to the constructor or to create() are kept in fields. Each get() resolves all four
 * providers in constructor order and passes them to newInstance, which calls the view model
 * constructor.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.SettingDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<SettingDao> settingDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Keeps the providers unresolved; the dependencies are looked up only later, inside get().
   */
  public SettingViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<SettingDao> settingDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.settingDaoProvider = settingDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public SettingViewModel get() {
    // Returns a new SettingViewModel on every call, and asks each provider once per call.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), settingDaoProvider.get(), contactDaoProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<SettingDao> settingDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new SettingViewModel_Factory(repositoryProvider, userDetailDaoProvider, settingDaoProvider, contactDaoProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with the parameters in the same
   * order as the SettingViewModel constructor.
   */
  public static SettingViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, SettingDao settingDao, ContactDao contactDao) {
    return new SettingViewModel(repository, userDetailDao, settingDao, contactDao);
  }
}
