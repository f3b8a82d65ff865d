/*
 * Builds NumberPurchaseViewModel objects from four providers: the user repository and the user
 * detail, country and contact DAOs. The providers are kept from construction. get() resolves all
 * four and hands them to newInstance, which performs the constructor call. Because nothing is
 * resolved until get(), creating the factory does not touch the repository or any DAO.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.CountryDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumberPurchaseViewModel_Factory implements Factory<NumberPurchaseViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public NumberPurchaseViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public NumberPurchaseViewModel get() {
    // Each call resolves the providers in constructor order and yields a new view model; the
    // factory keeps no reference to earlier instances.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), countryDaoProvider.get(), contactDaoProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the static form lets wiring code build the factory
   * without naming the constructor.
   */
  public static NumberPurchaseViewModel_Factory create(
      Provider<UserRepository> repositoryProvider, Provider<UserDetailDao> userDetailDaoProvider,
      Provider<CountryDao> countryDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new NumberPurchaseViewModel_Factory(repositoryProvider, userDetailDaoProvider, countryDaoProvider, contactDaoProvider);
  }

  /**
   * Static, so the view model can be built from concrete dependencies without any providers; the
   * arguments reach the constructor unchanged and in order.
   */
  public static NumberPurchaseViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, CountryDao countryDao, ContactDao contactDao) {
    return new NumberPurchaseViewModel(repository, userDetailDao, countryDao, contactDao);
  }
}
