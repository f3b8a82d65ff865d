package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The callee of an outgoing call as the server logged it.
 */
data class InitiateCallResponse(
    @SerializedName("data")
    val `data`: InitiateCallModel?,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
