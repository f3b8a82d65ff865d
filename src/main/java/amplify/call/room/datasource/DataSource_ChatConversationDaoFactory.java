/*
 * Hands the dependency graph a ChatConversationDao built from a DbDataSource. get() asks the
 * injected provider for the database on every call and passes it to DataSource's
 * chatConversationDao, so whether callers share one DAO depends on how that provider is scoped.
 */
package amplify.call.room.datasource;

import amplify.call.room.interfaces.ChatConversationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the ChatConversationDao of the DbDataSource supplied by the graph.
 */
public final class DataSource_ChatConversationDaoFactory implements Factory<ChatConversationDao> {
  private final Provider<DbDataSource> dbDataSourceProvider;

  public DataSource_ChatConversationDaoFactory(Provider<DbDataSource> dbDataSourceProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public ChatConversationDao get() {
    return chatConversationDao(dbDataSourceProvider.get());
  }

  public static DataSource_ChatConversationDaoFactory create(Provider<DbDataSource> dbDataSourceProvider) {
    return new DataSource_ChatConversationDaoFactory(dbDataSourceProvider);
  }

  /**
   * A null from DataSource makes this throw a NullPointerException, so a consumer never receives a
   * null DAO.
   */
  public static ChatConversationDao chatConversationDao(DbDataSource dbDataSource) {
    return Preconditions.checkNotNullFromProvides(DataSource.INSTANCE.chatConversationDao(dbDataSource));
  }
}
