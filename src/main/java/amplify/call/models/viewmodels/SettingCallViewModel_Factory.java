/*
 * Builds SettingCallViewModel instances from Providers for a user repository and for user-detail,
 * setting and contact DAOs. The factory keeps the four Providers. get() resolves each in that
 * order and hands the values to newInstance(), which passes them to the constructor.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.SettingDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingCallViewModel_Factory implements Factory<SettingCallViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<SettingDao> settingDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Stores the Providers without resolving them, so building the factory does not build any
   * dependency.
   */
  public SettingCallViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<SettingDao> settingDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.settingDaoProvider = settingDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public SettingCallViewModel get() {
    // Every call produces a new view model, and each Provider is asked again rather than reused
    // from an earlier call.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), settingDaoProvider.get(), contactDaoProvider.get());
  }

  public static SettingCallViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<SettingDao> settingDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new SettingCallViewModel_Factory(repositoryProvider, userDetailDaoProvider, settingDaoProvider, contactDaoProvider);
  }

  /**
   * Can be used on its own when all four dependencies are already available.
   */
  public static SettingCallViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, SettingDao settingDao, ContactDao contactDao) {
    return new SettingCallViewModel(repository, userDetailDao, settingDao, contactDao);
  }
}
