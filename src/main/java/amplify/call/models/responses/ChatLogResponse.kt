/*
 * Wraps a page of message logs with the reply's message and status codes; statusCode and
 * statusCodeError come from the differently spelled keys "statusCode" and "status_code".
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class ChatLogResponse(
    @SerializedName("data")
    val `data`: ChatLog,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
