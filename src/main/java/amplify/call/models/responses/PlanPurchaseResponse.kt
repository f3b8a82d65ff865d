package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Result of a plan purchase; only status ACTIVE counts as bought.
 */
data class PlanPurchaseResponse(
    @SerializedName("data")
    val `data`: PlanPurchase?,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
