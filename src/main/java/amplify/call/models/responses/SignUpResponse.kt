/*
 * Envelope that Gson fills from a sign-up reply, wrapping a SignUp payload.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * statusCode and status_code fill separate fields; an absent key leaves its field at 0.
 */
data class SignUpResponse(
    @SerializedName("data")
    val `data`: SignUp,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
