package amplify.call.room.converter

import amplify.call.models.responses.OutgoingCall
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room stores OutgoingCall as JSON text; reads and writes must both use Gson so the field names
 * match.
 */
class OutgoingCallConverter {
    @TypeConverter
    internal fun storedStringToLanguages(value: String): OutgoingCall {
        return Gson().fromJson(
            value,
            OutgoingCall::class.java
        )
    }

    /**
     * Convert outgoing call to json string to save it to room database.
     * @param cl is outgoing call object.
     */
    @TypeConverter
    fun languagesToStoredString(cl: OutgoingCall): String {
        return Gson().toJson(
            cl
        ).toString()
    }
}
