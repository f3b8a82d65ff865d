/*
 * Supplies FavouritesDao to the graph. get() obtains a DbDataSource from the injected provider and
 * passes it to DataSource's favouriteDao; nothing is cached here, so each get() repeats both
 * steps.
 */
package amplify.call.room.datasource;

import amplify.call.room.interfaces.FavouritesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the FavouritesDao of the DbDataSource supplied by the graph.
 */
public final class DataSource_FavouriteDaoFactory implements Factory<FavouritesDao> {
  private final Provider<DbDataSource> dbDataSourceProvider;

  public DataSource_FavouriteDaoFactory(Provider<DbDataSource> dbDataSourceProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public FavouritesDao get() {
    return favouriteDao(dbDataSourceProvider.get());
  }

  public static DataSource_FavouriteDaoFactory create(Provider<DbDataSource> dbDataSourceProvider) {
    return new DataSource_FavouriteDaoFactory(dbDataSourceProvider);
  }

  /**
   * Also callable directly when a DbDataSource is already available; a null DAO from DataSource
   * throws a NullPointerException.
   */
  public static FavouritesDao favouriteDao(DbDataSource dbDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSource.INSTANCE.favouriteDao(dbDataSource));
  }
}
