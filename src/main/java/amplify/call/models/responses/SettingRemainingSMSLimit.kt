/*
 * Holds SMS usage decoded by Gson; remainingSMSLimit is typed Any, so it keeps whatever JSON type
 * arrives, a number becoming a Double, unlike RemainingSMSLimit's Int.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class SettingRemainingSMSLimit(
    @SerializedName("pricePerSMS")
    val pricePerSMS: Double,
    @SerializedName("remainingSMSLimit")
    val remainingSMSLimit: Any,
    @SerializedName("totalLimit")
    val totalLimit: Int,
    @SerializedName("totalUsedPer")
    val totalUsedPer: Int,
    @SerializedName("yearlyUsed")
    val yearlyUsed: Int
)
