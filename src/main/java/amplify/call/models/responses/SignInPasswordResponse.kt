/*
 * Gson fills this envelope from a password sign-in reply: a SignInPassword payload, a message, and
 * status codes under two key spellings.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class SignInPasswordResponse(
    @SerializedName("data")
    val `data`: SignInPassword,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
