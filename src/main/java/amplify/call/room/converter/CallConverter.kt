package amplify.call.room.converter

import amplify.call.models.responses.Call
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room stores Call as a JSON text column and rebuilds it with Gson on read.
 */
class CallConverter {
    @TypeConverter
    internal fun storedStringToLanguages(value: String?): Call? {
        // Malformed JSON throws here instead of returning null.
        return Gson().fromJson(
            value,
            Call::class.java
        )
    }

    /**
     * Convert call to json string to save it to room database.
     * @param cl is call object.
     */
    @TypeConverter
    fun languagesToStoredString(cl: Call?): String {
        return Gson().toJson(
            cl
        ).toString()
    }
}
