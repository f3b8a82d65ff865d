/*
 * Supplies CountryDao instances to the graph by pulling a DbDataSource from the injected provider
 * on each get() and asking DataSource for that database's country DAO.
 */
package amplify.call.room.datasource;

import amplify.call.room.interfaces.CountryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the CountryDao of the DbDataSource supplied by the graph.
 */
public final class DataSource_CountryDaoFactory implements Factory<CountryDao> {
  private final Provider<DbDataSource> dbDataSourceProvider;

  public DataSource_CountryDaoFactory(Provider<DbDataSource> dbDataSourceProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public CountryDao get() {
    return countryDao(dbDataSourceProvider.get());
  }

  public static DataSource_CountryDaoFactory create(Provider<DbDataSource> dbDataSourceProvider) {
    return new DataSource_CountryDaoFactory(dbDataSourceProvider);
  }

  /**
   * Static, so the graph can call it without an instance; a null result from DataSource is turned
   * into a NullPointerException instead of being returned.
   */
  public static CountryDao countryDao(DbDataSource dbDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSource.INSTANCE.countryDao(dbDataSource));
  }
}
