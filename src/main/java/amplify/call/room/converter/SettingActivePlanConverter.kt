package amplify.call.room.converter

import amplify.call.models.responses.SettingActivePlan
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room stores SettingActivePlan as a JSON text column, written and read back with Gson.
 */
class SettingActivePlanConverter {
    @TypeConverter
    internal fun storedStringToLanguages(value: String): SettingActivePlan {
        // Renaming a field changes its JSON key, so rows already saved lose that value.
        return Gson().fromJson(
            value,
            SettingActivePlan::class.java
        )
    }

    /**
     * Convert active plan setting to json string to save it to room database.
     * @param cl is active plan setting object.
     */
    @TypeConverter
    fun languagesToStoredString(cl: SettingActivePlan): String {
        return Gson().toJson(
            cl
        ).toString()
    }
}
