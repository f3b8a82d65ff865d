/*
 * Builds ContactPickerViewModel for Dagger from a user repository and three Room DAOs held as
 * providers. create wraps the providers, get resolves them and passes the results to newInstance,
 * and newInstance invokes the constructor.
 */
package amplify.call.models.viewmodels;

import amplify.call.apis.interfaces.UserRepository;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.FavouritesDao;
import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPickerViewModel_Factory implements Factory<ContactPickerViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserDetailDao> userDetailDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  public ContactPickerViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
  }

  @Override
  public ContactPickerViewModel get() {
    // All four providers are resolved on each call, producing a fresh view model; whether the
    // repository or the DAOs are shared depends on the providers' scoping.
    return newInstance(repositoryProvider.get(), userDetailDaoProvider.get(), contactDaoProvider.get(), favouritesDaoProvider.get());
  }

  public static ContactPickerViewModel_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<UserDetailDao> userDetailDaoProvider, Provider<ContactDao> contactDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    return new ContactPickerViewModel_Factory(repositoryProvider, userDetailDaoProvider, contactDaoProvider, favouritesDaoProvider);
  }

  /**
   * Unlike ContactOptionViewModel_Factory, contacts come before favourites here; the order must
   * match this view model's constructor, and because the two DAOs are distinct types a mismatch
   * fails to compile.
   */
  public static ContactPickerViewModel newInstance(UserRepository repository,
      UserDetailDao userDetailDao, ContactDao contactDao, FavouritesDao favouritesDao) {
    return new ContactPickerViewModel(repository, userDetailDao, contactDao, favouritesDao);
  }
}
