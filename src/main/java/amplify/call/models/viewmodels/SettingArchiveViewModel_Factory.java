/*
 * Builds SettingArchiveViewModel instances from Providers for a user repository, a user-detail DAO
 * and a contact DAO. get() resolves each Provider once per call and passes the results to
 * newInstance(), which calls the constructor with the arguments in the same order.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingArchiveViewModel_Factory implements Factory<SettingArchiveViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Only stores the Providers; nothing is resolved before get() runs.
   */
  public SettingArchiveViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public SettingArchiveViewModel get() {
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static SettingArchiveViewModel_Factory create(
      Provider<UserRepository> repositoryProvider, Provider<UserDetailDao> userDetailDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new SettingArchiveViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  /**
   * Can be called without a factory when the three dependencies are already at hand. It does no
   * checks of its own.
   */
  public static SettingArchiveViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao) {
    return new SettingArchiveViewModel(repository, userDetailDao, contactDao);
  }
}
