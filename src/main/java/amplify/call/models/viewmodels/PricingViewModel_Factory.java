/*
 * Builds PricingViewModel instances from five Providers: a user repository and DAOs for user
 * details, plan lists, active plans and contacts. get() resolves one value from each Provider in
 * declaration order and hands them to newInstance(), which passes them to the constructor. Callers
 * that already hold the dependencies can call newInstance() directly and skip the Providers.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.PlanActiveDao;
import amplify.call.room.interfaces.PlanListDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricingViewModel_Factory implements Factory<PricingViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<PlanListDao> planListDaoProvider;

  private final Provider<PlanActiveDao> planActiveDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Stores the Providers without calling them, so no dependency is resolved until get() runs.
   */
  public PricingViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<PlanListDao> planListDaoProvider,
      Provider<PlanActiveDao> planActiveDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.planListDaoProvider = planListDaoProvider;
    this.planActiveDaoProvider = planActiveDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public PricingViewModel get() {
    // Every call resolves all five Providers and builds a new view model, even if an earlier one
    // exists.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), planListDaoProvider.get(), planActiveDaoProvider.get(), contactDaoProvider.get());
  }

  public static PricingViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<PlanListDao> planListDaoProvider,
      Provider<PlanActiveDao> planActiveDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new PricingViewModel_Factory(repositoryProvider, userDetailDaoProvider, planListDaoProvider, planActiveDaoProvider, contactDaoProvider);
  }

  /**
   * Takes ready dependencies and does no checks, so a null argument reaches the constructor
   * unchanged.
   */
  public static PricingViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, PlanListDao planListDao, PlanActiveDao planActiveDao,
      ContactDao contactDao) {
    return new PricingViewModel(repository, userDetailDao, planListDao, planActiveDao, contactDao);
  }
}
