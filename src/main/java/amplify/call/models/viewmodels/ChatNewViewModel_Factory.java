/*
 * Builds a ChatNewViewModel from four dependencies: a UserRepository, a UserDetailDao, a
 * ContactDao and a ChatConversationDao. Each is supplied by a javax.inject Provider that the
 * factory keeps. Compared with the call view model factories, this one adds the conversation DAO
 * as a fourth argument.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ChatConversationDao;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatNewViewModel_Factory implements Factory<ChatNewViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<ChatConversationDao> chatConversationDaoProvider;

  public ChatNewViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider,
      Provider<ChatConversationDao> chatConversationDaoProvider) {
    // Records the four providers without calling them, so no dependency exists before get.
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.chatConversationDaoProvider = chatConversationDaoProvider;
  }

  @Override
  public ChatNewViewModel get() {
    // Resolves all four providers in constructor-argument order on every call, so each get returns
    // a new view model. Whether the repository and DAOs are shared across view models depends on
    // how their providers are scoped.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get(), chatConversationDaoProvider.get());
  }

  public static ChatNewViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider,
      Provider<ChatConversationDao> chatConversationDaoProvider) {
    return new ChatNewViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider, chatConversationDaoProvider);
  }

  /**
   * Static builder for callers holding all four resolved dependencies, needing no factory
   * instance.
   */
  public static ChatNewViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao,
      ChatConversationDao chatConversationDao) {
    return new ChatNewViewModel(repository, userDetailDao, contactDao, chatConversationDao);
  }
}
