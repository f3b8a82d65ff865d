/*
 * Supplies UserDetailDao to the graph by fetching a DbDataSource from the injected provider on
 * each get() and asking DataSource for its user-detail DAO; whether instances are shared depends
 * on the provider's scope.
 */
package amplify.call.room.datasource;

import amplify.call.room.interfaces.UserDetailDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the UserDetailDao of the DbDataSource supplied by the graph.
 */
public final class DataSource_UserDetailDaoFactory implements Factory<UserDetailDao> {
  private final Provider<DbDataSource> dbDataSourceProvider;

  public DataSource_UserDetailDaoFactory(Provider<DbDataSource> dbDataSourceProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public UserDetailDao get() {
    return userDetailDao(dbDataSourceProvider.get());
  }

  public static DataSource_UserDetailDaoFactory create(Provider<DbDataSource> dbDataSourceProvider) {
    return new DataSource_UserDetailDaoFactory(dbDataSourceProvider);
  }

  /**
   * A null DAO from DataSource is rejected with a NullPointerException instead of being passed to
   * consumers.
   */
  public static UserDetailDao userDetailDao(DbDataSource dbDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSource.INSTANCE.userDetailDao(dbDataSource));
  }
}
