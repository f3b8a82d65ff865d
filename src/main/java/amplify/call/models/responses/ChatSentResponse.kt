package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The message the server sent.
 */
data class ChatSentResponse(
    @SerializedName("data")
    val `data`: ChatSent,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
