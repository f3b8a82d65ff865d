/*
 * Wraps one phone number string read from the JSON key number.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class Caller(
    @SerializedName("number") val number: String
)
