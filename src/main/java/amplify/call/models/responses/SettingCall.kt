/*
 * Holds call usage and pricing decoded by Gson; remainLimit is a Double, so a fractional remainder
 * is kept, while totalLimit and the used counts are Ints.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class SettingCall(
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
