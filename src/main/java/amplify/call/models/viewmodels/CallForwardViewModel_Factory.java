/*
 * Builds CallForwardViewModel instances for Dagger from a user repository and DAOs for user
 * details, countries and contacts. create stores the four providers once, and each get resolves
 * every provider and passes the values to newInstance. newInstance calls the constructor directly,
 * so it also serves callers that already hold the dependencies.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.CountryDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallForwardViewModel_Factory implements Factory<CallForwardViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public CallForwardViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public CallForwardViewModel get() {
    // Providers are asked anew on each call, so dependency sharing follows the graph's scoping
    // rather than this factory.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), countryDaoProvider.get(), contactDaoProvider.get());
  }

  public static CallForwardViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new CallForwardViewModel_Factory(repositoryProvider, userDetailDaoProvider, countryDaoProvider, contactDaoProvider);
  }

  public static CallForwardViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, CountryDao countryDao, ContactDao contactDao) {
    // The arguments follow the constructor order of repository, user details, countries, then
    // contacts.
    return new CallForwardViewModel(repository, userDetailDao, countryDao, contactDao);
  }
}
