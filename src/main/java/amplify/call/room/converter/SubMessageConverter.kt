package amplify.call.room.converter

import amplify.call.models.responses.SubMessage
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room stores the sub message list as a JSON array string.
 */
class SubMessageConverter {

    @TypeConverter
    internal fun storedStringToLanguages(value: String?): List<SubMessage>? {
        // Reading into an array class keeps the element type without a TypeToken, then it is
        // turned into a List.
        return Gson().fromJson(
            value,
            emptyArray<SubMessage>()::class.java
        )?.toList()
    }

    /**
     * Convert sub message list to json string to save it to room database.
     * @param cl is sub message list object.
     */
    @TypeConverter
    fun languagesToStoredString(cl: List<SubMessage>?): String {
        return Gson().toJson(
            cl
        ).toString()
    }
}
