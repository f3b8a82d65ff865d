/*
 * Wraps the reply to a broadcast send; data is typed as Any, so Gson fills it with generic maps,
 * lists, strings, numbers or booleans.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class ChatSentBroadcastResponse(
    @SerializedName("data")
    val `data`: List<Any>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
