/*
 * Builds DialPadViewModel for Dagger from a user repository, a user-detail DAO, a country DAO and
 * a contact DAO kept as providers. create wraps the providers, get resolves them and forwards the
 * results to newInstance, and newInstance calls the constructor.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.CountryDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialPadViewModel_Factory implements Factory<DialPadViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public DialPadViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public DialPadViewModel get() {
    // All four providers are resolved on each call, giving a fresh view model every time; whether
    // the dependencies are shared depends on their scoping.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), countryDaoProvider.get(), contactDaoProvider.get());
  }

  public static DialPadViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new DialPadViewModel_Factory(repositoryProvider, userDetailDaoProvider, countryDaoProvider, contactDaoProvider);
  }

  /**
   * Same dependency set and order as CountryListViewModel_Factory: repository, user-detail DAO,
   * country DAO, contact DAO, matching this constructor.
   */
  public static DialPadViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, CountryDao countryDao, ContactDao contactDao) {
    return new DialPadViewModel(repository, userDetailDao, countryDao, contactDao);
  }
}
