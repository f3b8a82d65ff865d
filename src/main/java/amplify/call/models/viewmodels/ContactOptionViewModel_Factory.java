/*
 * Builds ContactOptionViewModel instances for Dagger from a user repository and three Room DAOs,
 * each held as a provider since construction. create wraps the providers in a factory, get
 * resolves each provider and hands the results to newInstance, and newInstance calls the
 * constructor directly.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.FavouritesDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactOptionViewModel_Factory implements Factory<ContactOptionViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public ContactOptionViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider, Provider<ContactDao> contactDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public ContactOptionViewModel get() {
    // Each call resolves all four providers again and returns a new view model; whether the
    // dependencies themselves are shared depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), favouritesDaoProvider.get(), contactDaoProvider.get());
  }

  public static ContactOptionViewModel_Factory create(
      Provider<UserRepository> repositoryProvider, Provider<UserDetailDao> userDetailDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider, Provider<ContactDao> contactDaoProvider) {
    return new ContactOptionViewModel_Factory(repositoryProvider, userDetailDaoProvider, favouritesDaoProvider, contactDaoProvider);
  }

  /**
   * Arguments reach the constructor in this exact order, favourites before contacts, so any change
   * to the constructor's parameter order must be matched here.
   */
  public static ContactOptionViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, FavouritesDao favouritesDao, ContactDao contactDao) {
    return new ContactOptionViewModel(repository, userDetailDao, favouritesDao, contactDao);
  }
}
