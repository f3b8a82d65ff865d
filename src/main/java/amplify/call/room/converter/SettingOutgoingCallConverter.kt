package amplify.call.room.converter

import amplify.call.models.responses.SettingOutgoingCall
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room stores SettingOutgoingCall as JSON text; renaming its fields breaks reading rows that are
 * already saved.
 */
class SettingOutgoingCallConverter {
    @TypeConverter
    internal fun storedStringToLanguages(value: String): SettingOutgoingCall {
        return Gson().fromJson(
            value,
            SettingOutgoingCall::class.java
        )
    }

    /**
     * Convert outgoing call setting to json string to save it to room database.
     * @param cl is outgoing call setting object.
     */
    @TypeConverter
    fun languagesToStoredString(cl: SettingOutgoingCall): String {
        return Gson().toJson(
            cl
        ).toString()
    }
}
