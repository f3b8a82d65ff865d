/*
 * Supplies PlanActiveDao to the graph by taking a DbDataSource from the injected provider on every
 * get() and returning the DAO that DataSource derives from it; the provider is the only thing
 * stored.
 */
package amplify.call.room.datasource;

import amplify.call.room.interfaces.PlanActiveDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the PlanActiveDao of the DbDataSource supplied by the graph.
 */
public final class DataSource_PlanActiveDaoFactory implements Factory<PlanActiveDao> {
  private final Provider<DbDataSource> dbDataSourceProvider;

  public DataSource_PlanActiveDaoFactory(Provider<DbDataSource> dbDataSourceProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public PlanActiveDao get() {
    return planActiveDao(dbDataSourceProvider.get());
  }

  public static DataSource_PlanActiveDaoFactory create(Provider<DbDataSource> dbDataSourceProvider) {
    return new DataSource_PlanActiveDaoFactory(dbDataSourceProvider);
  }

  /**
   * Checks the DAO from DataSource for null and throws a NullPointerException instead of returning
   * it.
   */
  public static PlanActiveDao planActiveDao(DbDataSource dbDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSource.INSTANCE.planActiveDao(dbDataSource));
  }
}
