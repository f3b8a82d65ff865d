package amplify.call.room.converter

import amplify.call.models.responses.IncomingCall
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room stores IncomingCall as JSON text; reads and writes must both use Gson so the field names
 * match.
 */
class IncomingCallConverter {
    @TypeConverter
    internal fun storedStringToLanguages(value: String): IncomingCall {
        return Gson().fromJson(
            value,
            IncomingCall::class.java
        )
    }

    /**
     * Convert incoming call to json string to save it to room database.
     * @param cl is incoming call object.
     */
    @TypeConverter
    fun languagesToStoredString(cl: IncomingCall): String {
        return Gson().toJson(
            cl
        ).toString()
    }
}
