/*
 * Builds the app's single Room database through Hilt and hands out its DAOs as app-wide
 * singletons. Every DAO provider takes the DbDataSource built by dbDataSource, so Hilt creates the
 * database once and each DAO comes from that same instance.
 */
package amplify.call.room.datasource

import amplify.call.room.interfaces.ChatConversationDao
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.CountryDao
import amplify.call.room.interfaces.FavouritesDao
import amplify.call.room.interfaces.PlanActiveDao
import amplify.call.room.interfaces.PlanListDao
import amplify.call.room.interfaces.SettingDao
import amplify.call.room.interfaces.UserDetailDao

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataSource {

    /**
     * The name call_app_database fixes the database file, so renaming it starts from an empty
     * database. With destructive fallback, raising DbConstant.DB_VERSION without a matching
     * migration drops and recreates every table, losing stored rows instead of failing to open.
     */
    @Provides
    @Singleton
    fun dbDataSource(@ApplicationContext context: Context): DbDataSource =
        Room.databaseBuilder(
            context,
            DbDataSource::class.java,
            "call_app_database"
        ).fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun countryDao(dbDataSource: DbDataSource) =
        dbDataSource.CountryDao()

    @Provides
    @Singleton
    fun userDetailDao(dbDataSource: DbDataSource) =
        dbDataSource.UserDetailDao()


    @Provides
    @Singleton
    fun planListDao(dbDataSource: DbDataSource) =
        dbDataSource.PlanListDao()

    @Provides
    @Singleton
    fun planActiveDao(dbDataSource: DbDataSource) =
        dbDataSource.PlanActiveDao()

    @Provides
    @Singleton
    fun contactDao(dbDataSource: DbDataSource) =
        dbDataSource.ContactDao()


    @Provides
    @Singleton
    fun favouriteDao(dbDataSource: DbDataSource) =
        dbDataSource.FavouritesDao()

    @Provides
    @Singleton
    fun settingDao(dbDataSource: DbDataSource) =
        dbDataSource.SettingDao()

    @Provides
    @Singleton
    fun chatConversationDao(dbDataSource: DbDataSource) =
        dbDataSource.ChatConversationDao()
}
