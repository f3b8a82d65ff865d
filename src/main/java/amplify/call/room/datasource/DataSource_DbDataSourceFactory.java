/*
 * Builds the DbDataSource that the DAO factories take as input, by taking a Context from the
 * injected provider and passing it to DataSource's dbDataSource.
 */
package amplify.call.room.datasource;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the app's Room database from the application context supplied by the graph.
 */
public final class DataSource_DbDataSourceFactory implements Factory<DbDataSource> {
  private final Provider<Context> contextProvider;

  public DataSource_DbDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DbDataSource get() {
    // This class caches nothing; each get() calls through to DataSource again.
    return dbDataSource(contextProvider.get());
  }

  public static DataSource_DbDataSourceFactory create(Provider<Context> contextProvider) {
    return new DataSource_DbDataSourceFactory(contextProvider);
  }

  /**
   * A null from DataSource becomes a NullPointerException here.
   */
  public static DbDataSource dbDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(DataSource.INSTANCE.dbDataSource(context));
  }
}
