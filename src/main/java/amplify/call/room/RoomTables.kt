/*
 * Keeps the Room database name and its table names in one place, so entity and database
 * declarations use the same strings.
 */
package amplify.call.room

object RoomTables {

    const val DB_CALL_ANDROID = "call_app_database"

    const val TBL_USER_DETAILS = "tblUserDetails"

    const val TBL_PLAN_ACTIVE = "tblActivePlan"

    const val TBL_SETTINGS = "tblSettings"

    const val TBL_PLAN_LIST = "tblPlan"

    const val TBL_CONTACT = "tblContacts"

    const val TBL_FAVOURITES = "tblFavourites"

    const val TBL_CHAT_CONVERSATION = "tblChatConversation"

    const val TBL_COUNTRIES = "tblCountries"
}
