/*
 * Supplies CallInComingViewModel instances to Dagger from three providers: a user repository and
 * DAOs for user details and contacts. The graph calls create once to hold the providers, then get
 * each time it needs a view model. get resolves all three providers and passes the values to
 * newInstance, which calls the constructor.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallInComingViewModel_Factory implements Factory<CallInComingViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public CallInComingViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public CallInComingViewModel get() {
    // Every call queries all three providers afresh, so whether view models share these objects is
    // decided by the graph's scoping.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get());
  }

  public static CallInComingViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new CallInComingViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider);
  }

  public static CallInComingViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao) {
    // The arguments go in constructor order: repository, user details, then contacts.
    return new CallInComingViewModel(repository, userDetailDao, contactDao);
  }
}
