package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The caller of an incoming call as the server knows it.
 */
data class IncomingCallResponse(
    @SerializedName("data")
    val `data`: IncomingCallModel?,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
