package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Call usage of the plan, as OutgoingCall.
 */
data class IncomingCall(
    @SerializedName("pricePerCall")
    val pricePerCall: Double,
    @SerializedName("remainLimit")
    val remainLimit: Double,
    @SerializedName("totalLimit")
    val totalLimit: Int,
    @SerializedName("totalUsedPer")
    val totalUsedPer: Int,
    @SerializedName("yearlyUsed")
    val yearlyUsed: Int
)
