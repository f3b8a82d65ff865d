/*
 * Envelope Gson fills for a phone check, with the PhoneVerify payload under data. The JSON keys
 * statusCode and status_code land in two separate Int fields.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class PhoneVerificationResponse(
    @SerializedName("data")
    val `data`: PhoneVerify,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
