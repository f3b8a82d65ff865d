package amplify.call.room.converter

import amplify.call.models.responses.PhoneNumbers
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room stores PhoneNumbers as one JSON object string; both directions must use Gson so field names
 * line up.
 */
class PhoneNumbersConverter {
    @TypeConverter
    internal fun storedStringToLanguages(value: String): PhoneNumbers {
        return Gson().fromJson(
            value,
            PhoneNumbers::class.java
        )
    }

    /**
     * Convert phone numbers to json string to save it to room database.
     * @param cl is phone numbers object.
     */
    @TypeConverter
    fun languagesToStoredString(cl: PhoneNumbers): String {
        return Gson().toJson(
            cl
        ).toString()
    }
}
