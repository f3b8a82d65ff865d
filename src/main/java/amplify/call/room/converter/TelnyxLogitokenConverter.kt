package amplify.call.room.converter

import amplify.call.models.responses.TelnyxLogitoken
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room stores TelnyxLogitoken as a JSON text column, written and read back with Gson.
 */
class TelnyxLogitokenConverter {

    @TypeConverter
    internal fun storedStringToLanguages(value: String): TelnyxLogitoken {
        return Gson().fromJson(
            value,
            TelnyxLogitoken::class.java
        )
    }

    /**
     * Convert Telnyx login token to json string to save it to room database.
     * @param cl is Telnyx login token object.
     */
    @TypeConverter
    fun languagesToStoredString(cl: TelnyxLogitoken): String {
        return Gson().toJson(
            cl
        ).toString()
    }
}
