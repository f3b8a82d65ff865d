package amplify.call.room.converter

import amplify.call.models.responses.PhoneNumber
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room stores the phone number list as a JSON array string.
 */
class PhoneNumberConverter {
    @TypeConverter
    internal fun storedStringToLanguages(value: String): List<PhoneNumber> {
        // Reading into an array class keeps the element type, which a plain List class would lose
        // to erasure.
        return Gson().fromJson(
            value,
            emptyArray<PhoneNumber>()::class.java
        ).toList()
    }

    /**
     * Convert phone number list to json string to save it to room database.
     * @param cl is phone number list object.
     */
    @TypeConverter
    fun languagesToStoredString(cl: List<PhoneNumber>): String {
        return Gson().toJson(
            cl
        ).toString()
    }
}
