/*
 * Holds an SMS usage and pricing response that Gson fills by matching each JSON key to the field
 * named in its SerializedName annotation.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class RemainingSMSLimit(
    @SerializedName("pricePerSMS")
    val pricePerSMS: Double,
    @SerializedName("remainingSMSLimit")
    val remainingSMSLimit: Int,
    @SerializedName("totalLimit")
    val totalLimit: Int,
    @SerializedName("totalUsedPer")
    val totalUsedPer: Int,
    @SerializedName("yearlyUsed")
    val yearlyUsed: Int
)
