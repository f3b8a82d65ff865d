package amplify.call.room.converter

import amplify.call.models.responses.SettingCall
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room stores SettingCall as JSON text; reads and writes must both use Gson so the field names
 * match.
 */
class SettingCallConverter {
    @TypeConverter
    internal fun storedStringToLanguages(value: String): SettingCall {
        return Gson().fromJson(
            value,
            SettingCall::class.java
        )
    }

    /**
     * Convert call setting to json string to save it to room database.
     * @param cl is call setting object.
     */
    @TypeConverter
    fun languagesToStoredString(cl: SettingCall): String {
        return Gson().toJson(
            cl
        ).toString()
    }
}
