/*
 * Builds a ChatViewModel from a UserRepository, a UserDetailDao, a ContactDao and a
 * ChatConversationDao. Each is reached through its own javax.inject Provider, which the factory
 * keeps. The argument list matches the one ChatNewViewModel takes.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ChatConversationDao;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<ChatConversationDao> chatConversationDaoProvider;

  public ChatViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider,
      Provider<ChatConversationDao> chatConversationDaoProvider) {
    // Stores the four providers only, leaving every dependency unresolved until get runs.
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.chatConversationDaoProvider = chatConversationDaoProvider;
  }

  @Override
  public ChatViewModel get() {
    // Calls the four providers in constructor-argument order each time, so every get builds a new
    // view model. Whether its repository and DAOs are shared with other instances depends on the
    // providers' scoping.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get(), chatConversationDaoProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider,
      Provider<ChatConversationDao> chatConversationDaoProvider) {
    return new ChatViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider, chatConversationDaoProvider);
  }

  /**
   * Static entry point taking the four resolved dependencies directly, with no factory instance
   * required.
   */
  public static ChatViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao,
      ChatConversationDao chatConversationDao) {
    return new ChatViewModel(repository, userDetailDao, contactDao, chatConversationDao);
  }
}
