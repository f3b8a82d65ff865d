/*
 * A Room type converter that stores a list of Emoji as a single JSON array string and reads it
 * back with Gson.
 */
package amplify.call.room.converter

import amplify.call.models.responses.Emoji
import androidx.room.TypeConverter
import com.google.gson.Gson

class EmojiConverter {
    @TypeConverter
    internal fun storedStringToLanguages(value: String?): List<Emoji>? {
        // Gson returns null for null or empty input, and the elvis operator then yields an empty
        // list. Parsing into an Emoji array class avoids generic type erasure.
        return Gson().fromJson(
            value,
            emptyArray<Emoji>()::class.java
        )?.toList() ?: emptyList()
    }

    @TypeConverter
    fun languagesToStoredString(cl: List<Emoji>?): String {
        return Gson().toJson(cl)
            .toString()
    }
}
