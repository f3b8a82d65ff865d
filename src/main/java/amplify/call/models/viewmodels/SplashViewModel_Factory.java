/*
 * Creates SplashViewModel from six dependencies: a user repository and DAOs for user details,
 * countries, plan lists, active plans and contacts. Providers passed to the constructor or to
 * create() are stored unresolved. Each get() resolves all six in constructor order and passes them
 * to newInstance, which calls the view model's constructor.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.CountryDao;
import amplify.call.room.interfaces.PlanActiveDao;
import amplify.call.room.interfaces.PlanListDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<PlanListDao> planListDaoProvider;

  private final Provider<PlanActiveDao> planActiveDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Only assigns fields, so constructing the factory triggers no dependency lookup.
   */
  public SplashViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<PlanListDao> planListDaoProvider, Provider<PlanActiveDao> planActiveDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.planListDaoProvider = planListDaoProvider;
    this.planActiveDaoProvider = planActiveDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call builds a separate SplashViewModel and queries each of the six providers once, in
    // the same order as the constructor's parameters.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), countryDaoProvider.get(), planListDaoProvider.get(), planActiveDaoProvider.get(), contactDaoProvider.get());
  }

  /**
   * Static entry point that wraps the six providers in a new factory, which is the same as calling
   * the constructor.
   */
  public static SplashViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<PlanListDao> planListDaoProvider, Provider<PlanActiveDao> planActiveDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new SplashViewModel_Factory(repositoryProvider, userDetailDaoProvider, countryDaoProvider, planListDaoProvider, planActiveDaoProvider, contactDaoProvider);
  }

  /**
   * Lets callers that already hold the six resolved dependencies build the view model without
   * providers.
   */
  public static SplashViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, CountryDao countryDao, PlanListDao planListDao,
      PlanActiveDao planActiveDao, ContactDao contactDao) {
    return new SplashViewModel(repository, userDetailDao, countryDao, planListDao, planActiveDao, contactDao);
  }
}
