package amplify.call.room.converter

import amplify.call.models.responses.SettingIncomingCall
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room stores SettingIncomingCall as JSON text; renaming its fields breaks reading rows that are
 * already saved.
 */
class SettingIncomingCallConverter {
    @TypeConverter
    internal fun storedStringToLanguages(value: String): SettingIncomingCall {
        return Gson().fromJson(
            value,
            SettingIncomingCall::class.java
        )
    }

    /**
     * Convert incoming call setting to json string to save it to room database.
     * @param cl is incoming call setting object.
     */
    @TypeConverter
    fun languagesToStoredString(cl: SettingIncomingCall): String {
        return Gson().toJson(
            cl
        ).toString()
    }
}
