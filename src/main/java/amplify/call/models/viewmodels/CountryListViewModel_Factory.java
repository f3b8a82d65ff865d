/*
 * Builds CountryListViewModel for Dagger from a user repository, a user-detail DAO, a country DAO
 * and a contact DAO held as providers. create wraps them, get resolves each one and passes the
 * results to newInstance, which calls the constructor.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.CountryDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryListViewModel_Factory implements Factory<CountryListViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public CountryListViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public CountryListViewModel get() {
    // Each call resolves all four providers, so a new view model is returned every time; sharing
    // of the dependencies follows the providers' scoping.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), countryDaoProvider.get(), contactDaoProvider.get());
  }

  public static CountryListViewModel_Factory create(
      Provider<UserRepository> repositoryProvider, Provider<UserDetailDao> userDetailDaoProvider,
      Provider<CountryDao> countryDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new CountryListViewModel_Factory(repositoryProvider, userDetailDaoProvider, countryDaoProvider, contactDaoProvider);
  }

  /**
   * Order is repository, user-detail DAO, country DAO, contact DAO, matching the constructor; the
   * two DAO slots have distinct types, so swapping them fails to compile.
   */
  public static CountryListViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, CountryDao countryDao, ContactDao contactDao) {
    return new CountryListViewModel(repository, userDetailDao, countryDao, contactDao);
  }
}
