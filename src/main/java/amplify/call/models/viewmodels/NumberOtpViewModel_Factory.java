/*
 * Builds NumberOtpViewModel objects from four providers: the user repository and the user detail,
 * country and contact DAOs. create() or the constructor stores the providers. Each get() resolves
 * them and passes the results to newInstance, which calls the view model constructor, so the
 * factory can be reused for many instances.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.CountryDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumberOtpViewModel_Factory implements Factory<NumberOtpViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Takes the same four providers, in the same order, as create() and get(); their types all
   * differ, so a misordered call does not compile.
   */
  public NumberOtpViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public NumberOtpViewModel get() {
    // Asks all four providers for values in constructor order on each call and returns a new view
    // model; any reuse of the DAOs across instances depends only on the bindings behind the
    // providers.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), countryDaoProvider.get(), contactDaoProvider.get());
  }

  public static NumberOtpViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new NumberOtpViewModel_Factory(repositoryProvider, userDetailDaoProvider, countryDaoProvider, contactDaoProvider);
  }

  /**
   * Static construction path for callers holding concrete dependencies rather than providers; it
   * does no more than invoke the constructor with the arguments in order.
   */
  public static NumberOtpViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, CountryDao countryDao, ContactDao contactDao) {
    return new NumberOtpViewModel(repository, userDetailDao, countryDao, contactDao);
  }
}
