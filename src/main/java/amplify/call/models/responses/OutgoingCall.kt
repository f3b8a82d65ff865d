/*
 * Gson maps these figures from JSON; pricePerCall and remainLimit are Double and may hold
 * fractions, while the other three fields are Int.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class OutgoingCall(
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
