/*
 * Builds ActivePlanViewModel instances for Dagger from four providers: a user repository and DAOs
 * for user details, settings and contacts. The graph calls create once to wrap the providers, then
 * calls get whenever a view model is needed. get draws a value from each provider and hands them
 * to newInstance, which can also be called directly with dependencies already resolved.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.SettingDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivePlanViewModel_Factory implements Factory<ActivePlanViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<SettingDao> settingDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public ActivePlanViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<SettingDao> settingDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.settingDaoProvider = settingDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public ActivePlanViewModel get() {
    // Every call queries each provider again, so whether the view models share dependencies
    // depends on how those are scoped in the graph, not on this factory.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), settingDaoProvider.get(), contactDaoProvider.get());
  }

  public static ActivePlanViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<SettingDao> settingDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new ActivePlanViewModel_Factory(repositoryProvider, userDetailDaoProvider, settingDaoProvider, contactDaoProvider);
  }

  /**
   * Arguments go to the constructor in the order repository, user details, settings, contacts; a
   * reordered constructor needs this call changed to match.
   */
  public static ActivePlanViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, SettingDao settingDao, ContactDao contactDao) {
    return new ActivePlanViewModel(repository, userDetailDao, settingDao, contactDao);
  }
}
