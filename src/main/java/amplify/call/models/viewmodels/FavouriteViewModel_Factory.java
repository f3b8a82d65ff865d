/*
 * Builds FavouriteViewModel objects for Dagger. The constructor, or create(), stores one Provider
 * for each of the four dependencies. Each get() call then asks every provider for a value and
 * passes the values to newInstance, which calls the view model constructor. The providers are only
 * stored until get() runs, so building the factory creates none of the dependencies.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.FavouritesDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public FavouriteViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public FavouriteViewModel get() {
    // Resolves the repository and three DAO providers in constructor order and returns a new view
    // model on every call. Whether the same DAO objects are shared across calls depends on how
    // those providers are bound, not on this factory.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), favouritesDaoProvider.get(), contactDaoProvider.get());
  }

  public static FavouriteViewModel_Factory create(
      Provider<UserRepository> repositoryProvider, Provider<UserDetailDao> userDetailDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new FavouriteViewModel_Factory(repositoryProvider, userDetailDaoProvider, favouritesDaoProvider, contactDaoProvider);
  }

  /**
   * Static, so code that already holds plain dependency values can build the view model without
   * providers; arguments go to the constructor unchanged and in the same order.
   */
  public static FavouriteViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, FavouritesDao favouritesDao, ContactDao contactDao) {
    return new FavouriteViewModel(repository, userDetailDao, favouritesDao, contactDao);
  }
}
