/*
 * Gson reads the sign-in email reply here, and parses its "data" object as a SignInEmail.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * statusCode and statusCodeError come from two different JSON keys and are kept separate.
 */
data class SignInEmailResponse(
    @SerializedName("data")
    val `data`: SignInEmail,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
