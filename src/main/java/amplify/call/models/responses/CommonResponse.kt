package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Reply of the calls that return only the status envelope and a message.
 */
data class CommonResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
