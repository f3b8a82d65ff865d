package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The state of a purchased plan, e.g. ACTIVE or EXPIRED.
 */
data class PlanPurchase(
    @SerializedName("status")
    val status: String?,
    @SerializedName("productName")
    val productName: String?
)
