/*
 * Creates BaseViewModel instances for Dagger from five providers: a user repository and DAOs for
 * user details, plan lists, active plans and contacts. create wraps the providers once, and get
 * then resolves one value from each provider on every call. Those values go to newInstance, which
 * calls the constructor, so code that already holds the dependencies can use newInstance without
 * providers. The factory keeps no state beyond the five provider references.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.PlanActiveDao;
import amplify.call.room.interfaces.PlanListDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<PlanListDao> planListDaoProvider;

  private final Provider<PlanActiveDao> planActiveDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public BaseViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<PlanListDao> planListDaoProvider,
      Provider<PlanActiveDao> planActiveDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.planListDaoProvider = planListDaoProvider;
    this.planActiveDaoProvider = planActiveDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public BaseViewModel get() {
    // A fresh get is made on every provider per call; reuse of a DAO or repository across view
    // models comes only from how the graph scopes it.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), planListDaoProvider.get(), planActiveDaoProvider.get(), contactDaoProvider.get());
  }

  public static BaseViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<PlanListDao> planListDaoProvider,
      Provider<PlanActiveDao> planActiveDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new BaseViewModel_Factory(repositoryProvider, userDetailDaoProvider, planListDaoProvider, planActiveDaoProvider, contactDaoProvider);
  }

  public static BaseViewModel newInstance(UserRepository repository, UserDetailDao userDetailDao,
      PlanListDao planListDao, PlanActiveDao planActiveDao, ContactDao contactDao) {
    // The five arguments must follow the constructor's order: repository, user details, plan list,
    // active plan, contacts. Swapping two DAOs of different types fails to compile, but a
    // reordered constructor must be mirrored here.
    return new BaseViewModel(repository, userDetailDao, planListDao, planActiveDao, contactDao);
  }
}
