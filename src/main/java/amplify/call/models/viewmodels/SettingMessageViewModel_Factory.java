/*
 * Builds SettingMessageViewModel from five dependencies. The constructor stores one Provider for
 * each dependency. Each get() pulls one value from every provider and passes them to newInstance
 * in the view model's constructor order. create() is the static entry point that wraps a set of
 * providers. newInstance() builds directly from values that are already resolved.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ChatConversationDao;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.SettingDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingMessageViewModel_Factory implements Factory<SettingMessageViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<SettingDao> settingDaoProvider;

  private final Provider<ChatConversationDao> chatConversationDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public SettingMessageViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<SettingDao> settingDaoProvider,
      Provider<ChatConversationDao> chatConversationDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.settingDaoProvider = settingDaoProvider;
    this.chatConversationDaoProvider = chatConversationDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public SettingMessageViewModel get() {
    // Each call builds a new view model. Whether the five dependencies are new or shared objects
    // depends on how each provider is scoped, not on this class.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), settingDaoProvider.get(), chatConversationDaoProvider.get(), contactDaoProvider.get());
  }

  public static SettingMessageViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<SettingDao> settingDaoProvider,
      Provider<ChatConversationDao> chatConversationDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new SettingMessageViewModel_Factory(repositoryProvider, userDetailDaoProvider, settingDaoProvider, chatConversationDaoProvider, contactDaoProvider);
  }

  /**
   * Takes resolved values rather than providers, so code that already holds the dependencies can
   * build the view model without this factory.
   */
  public static SettingMessageViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, SettingDao settingDao, ChatConversationDao chatConversationDao,
      ContactDao contactDao) {
    return new SettingMessageViewModel(repository, userDetailDao, settingDao, chatConversationDao, contactDao);
  }
}
