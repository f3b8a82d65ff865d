package amplify.call.room.converter

import amplify.call.models.responses.SettingRemainingSMSLimit
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room stores SettingRemainingSMSLimit as a JSON text column; renamed fields will not read back
 * from rows already saved.
 */
class SettingRemainingSMSLimitConverter {

    @TypeConverter
    internal fun storedStringToLanguages(value: String): SettingRemainingSMSLimit {
        return Gson().fromJson(
            value,
            SettingRemainingSMSLimit::class.java
        )
    }

    /**
     * Convert remaining SMS limit setting to json string to save it to room database.
     * @param cl is remaining SMS limit setting object.
     */
    @TypeConverter
    fun languagesToStoredString(cl: SettingRemainingSMSLimit): String {
        return Gson().toJson(
            cl
        ).toString()
    }
}
