/*
 * Supplies SettingDao to the graph. get() takes a DbDataSource from the injected provider each
 * time and passes it to DataSource's settingDao, with no caching in this class.
 */
package amplify.call.room.datasource;

import amplify.call.room.interfaces.SettingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the SettingDao of the DbDataSource supplied by the graph.
 */
public final class DataSource_SettingDaoFactory implements Factory<SettingDao> {
  private final Provider<DbDataSource> dbDataSourceProvider;

  public DataSource_SettingDaoFactory(Provider<DbDataSource> dbDataSourceProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public SettingDao get() {
    return settingDao(dbDataSourceProvider.get());
  }

  public static DataSource_SettingDaoFactory create(Provider<DbDataSource> dbDataSourceProvider) {
    return new DataSource_SettingDaoFactory(dbDataSourceProvider);
  }

  /**
   * Static entry point that works without a factory instance; it throws a NullPointerException if
   * DataSource yields null.
   */
  public static SettingDao settingDao(DbDataSource dbDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSource.INSTANCE.settingDao(dbDataSource));
  }
}
