/*
 * Gson reads a NumberPurchase from the data key beside the message and status fields;
 * statusCodeError reads status_code, a different key from statusCode.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class NumberPurchaseResponse(
    @SerializedName("data")
    val `data`: NumberPurchase,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
