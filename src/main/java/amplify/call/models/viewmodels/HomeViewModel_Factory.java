/*
 * Builds HomeViewModel objects, which need the most dependencies in this package: the user
 * repository and six DAOs covering user details, active plans, favourites, settings, chat
 * conversations and contacts. The factory holds one Provider per dependency from construction.
 * Each get() resolves all seven and passes them to newInstance, which calls the view model
 * constructor.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ChatConversationDao;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.FavouritesDao;
import amplify.call.room.interfaces.PlanActiveDao;
import amplify.call.room.interfaces.SettingDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<PlanActiveDao> planActiveDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<SettingDao> settingDaoProvider;

  private final Provider<ChatConversationDao> chatConversationDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Parameter order here matches create() and the field order used in get(). All seven parameters
   * have distinct types, so a wrong order is rejected at compile time rather than silently mixing
   * dependencies.
   */
  public HomeViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<PlanActiveDao> planActiveDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider, Provider<SettingDao> settingDaoProvider,
      Provider<ChatConversationDao> chatConversationDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.planActiveDaoProvider = planActiveDaoProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.settingDaoProvider = settingDaoProvider;
    this.chatConversationDaoProvider = chatConversationDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Resolves the seven providers in declaration order on each call and returns a new
    // HomeViewModel. The factory itself keeps no instance, so any sharing of DAOs between view
    // models comes only from how the providers are bound.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), planActiveDaoProvider.get(), favouritesDaoProvider.get(), settingDaoProvider.get(), chatConversationDaoProvider.get(), contactDaoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<PlanActiveDao> planActiveDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider, Provider<SettingDao> settingDaoProvider,
      Provider<ChatConversationDao> chatConversationDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new HomeViewModel_Factory(repositoryProvider, userDetailDaoProvider, planActiveDaoProvider, favouritesDaoProvider, settingDaoProvider, chatConversationDaoProvider, contactDaoProvider);
  }

  /**
   * Static so construction does not depend on a factory instance. It passes its arguments straight
   * to the constructor in the same order.
   */
  public static HomeViewModel newInstance(UserRepository repository, UserDetailDao userDetailDao,
      PlanActiveDao planActiveDao, FavouritesDao favouritesDao, SettingDao settingDao,
      ChatConversationDao chatConversationDao, ContactDao contactDao) {
    return new HomeViewModel(repository, userDetailDao, planActiveDao, favouritesDao, settingDao, chatConversationDao, contactDao);
  }
}
