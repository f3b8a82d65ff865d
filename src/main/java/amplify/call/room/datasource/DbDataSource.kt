/*
 * Declares the Room schema as nine entity tables plus one abstract accessor per DAO, and Room
 * generates the implementations at build time. The DataSource module builds this class once and
 * reads each DAO from it.
 */
package amplify.call.room.datasource

import amplify.call.models.model.ContactsModel
import amplify.call.models.model.FavouritesModel
import amplify.call.models.responses.ActivePlan
import amplify.call.models.responses.CallLog
import amplify.call.models.responses.ChatConversation
import amplify.call.models.responses.CountriesList
import amplify.call.models.responses.Plan
import amplify.call.models.responses.SettingsModel
import amplify.call.models.responses.UserDetail
import amplify.call.room.interfaces.ChatConversationDao
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.CountryDao
import amplify.call.room.interfaces.FavouritesDao
import amplify.call.room.interfaces.PlanActiveDao
import amplify.call.room.interfaces.PlanListDao
import amplify.call.room.interfaces.SettingDao
import amplify.call.room.interfaces.UserDetailDao

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room checks the stored schema against these entities, so a change to any entity's columns needs
 * DB_VERSION raised, and the destructive fallback then rebuilds the tables empty. exportSchema =
 * false writes no schema JSON, so there is no exported history to write migrations against.
 */
@Database(
    entities =
    [CountriesList::class, UserDetail::class, ActivePlan::class, Plan::class, ContactsModel::class,
        FavouritesModel::class, SettingsModel::class, CallLog::class, ChatConversation::class],
    exportSchema = false,
    version = DbConstant.DB_VERSION
)
abstract class DbDataSource: RoomDatabase() {

    abstract fun CountryDao():
            CountryDao

    abstract fun UserDetailDao():
            UserDetailDao

    abstract fun PlanListDao():
            PlanListDao

    abstract fun PlanActiveDao():
            PlanActiveDao

    abstract fun ContactDao():
            ContactDao

    abstract fun FavouritesDao():
            FavouritesDao

    abstract fun SettingDao():
            SettingDao

    abstract fun ChatConversationDao():
            ChatConversationDao
}
