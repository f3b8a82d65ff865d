/*
 * Supplies PlanListDao to the graph. Each get() requests a DbDataSource from the injected provider
 * and passes it to DataSource's planListDao, so the DAO comes from whichever database that
 * provider yields.
 */
package amplify.call.room.datasource;

import amplify.call.room.interfaces.PlanListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the PlanListDao of the DbDataSource supplied by the graph.
 */
public final class DataSource_PlanListDaoFactory implements Factory<PlanListDao> {
  private final Provider<DbDataSource> dbDataSourceProvider;

  public DataSource_PlanListDaoFactory(Provider<DbDataSource> dbDataSourceProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public PlanListDao get() {
    return planListDao(dbDataSourceProvider.get());
  }

  public static DataSource_PlanListDaoFactory create(Provider<DbDataSource> dbDataSourceProvider) {
    return new DataSource_PlanListDaoFactory(dbDataSourceProvider);
  }

  /**
   * A null result from DataSource raises a NullPointerException here, which keeps nulls out of the
   * graph.
   */
  public static PlanListDao planListDao(DbDataSource dbDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSource.INSTANCE.planListDao(dbDataSource));
  }
}
