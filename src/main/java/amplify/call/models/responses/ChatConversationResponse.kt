/*
 * Wraps a page of conversations with the reply's message, status and total count; statusCode and
 * statusCodeError come from two separately spelled JSON keys.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class ChatConversationResponse(
    @SerializedName("data")
    val `data`: ChatConversationData,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int,
    @SerializedName("totalCount")
    val totalCount: Int
)
