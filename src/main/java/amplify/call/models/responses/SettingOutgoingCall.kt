/*
 * Holds outgoing-call usage and pricing decoded by Gson, with the same keys and types as
 * SettingCall and SettingIncomingCall, including the Double remainLimit.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class SettingOutgoingCall(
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
