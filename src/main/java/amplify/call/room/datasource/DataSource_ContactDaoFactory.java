/*
 * Hands the dependency graph a ContactDao. get() fetches a DbDataSource from the injected provider
 * each time and passes it through DataSource's contactDao, so any reuse of the database is left to
 * the provider's scope.
 */
package amplify.call.room.datasource;

import amplify.call.room.interfaces.ContactDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the ContactDao of the DbDataSource supplied by the graph.
 */
public final class DataSource_ContactDaoFactory implements Factory<ContactDao> {
  private final Provider<DbDataSource> dbDataSourceProvider;

  public DataSource_ContactDaoFactory(Provider<DbDataSource> dbDataSourceProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public ContactDao get() {
    return contactDao(dbDataSourceProvider.get());
  }

  public static DataSource_ContactDaoFactory create(Provider<DbDataSource> dbDataSourceProvider) {
    return new DataSource_ContactDaoFactory(dbDataSourceProvider);
  }

  /**
   * Can be called directly when a DbDataSource is already in hand; a null from DataSource ends in
   * a NullPointerException here.
   */
  public static ContactDao contactDao(DbDataSource dbDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSource.INSTANCE.contactDao(dbDataSource));
  }
}
