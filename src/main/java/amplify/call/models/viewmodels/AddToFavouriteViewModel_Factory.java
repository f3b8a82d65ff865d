/*
 * Supplies AddToFavouriteViewModel instances to Dagger from a user repository and DAOs for user
 * details, contacts and favourites. create wraps the four providers once, and each later get
 * resolves one value from every provider and passes them to newInstance. newInstance is the single
 * place that calls the constructor, so both paths build the view model the same way.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.FavouritesDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToFavouriteViewModel_Factory implements Factory<AddToFavouriteViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  public AddToFavouriteViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
  }

  @Override
  public AddToFavouriteViewModel get() {
    // Providers are queried on each call, so two view models share a dependency only if the graph
    // scopes that dependency.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get(), favouritesDaoProvider.get());
  }

  public static AddToFavouriteViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    return new AddToFavouriteViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider, favouritesDaoProvider);
  }

  public static AddToFavouriteViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao, FavouritesDao favouritesDao) {
    // Order matters: repository, user details, contacts, then favourites, matching the
    // constructor's parameters.
    return new AddToFavouriteViewModel(repository, userDetailDao, contactDao, favouritesDao);
  }
}
