package amplify.call.room.converter

import amplify.call.models.responses.RemainingSMSLimit
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room stores RemainingSMSLimit as a JSON text column, written and read back with Gson.
 */
class RemainingSMSLimitConverter {
    @TypeConverter
    internal fun storedStringToLanguages(value: String): RemainingSMSLimit {
        // A stored string that is not valid JSON makes this read throw.
        return Gson().fromJson(
            value,
            RemainingSMSLimit::class.java
        )
    }

    /**
     * Convert remaining SMS limit to json string to save it to room database.
     * @param cl is remaining SMS limit object.
     */
    @TypeConverter
    fun languagesToStoredString(cl: RemainingSMSLimit): String {
        return Gson().toJson(
            cl
        ).toString()
    }
}
