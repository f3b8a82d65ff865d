/*
 * Holds the active plan response decoded by Gson from matching JSON keys; renewDate arrives as a
 * whole-number Long and renews as an Int.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class SettingActivePlan(
    @SerializedName("planName")
    val planName: String,
    @SerializedName("productPrice")
    val productPrice: Double,
    @SerializedName("renewDate")
    val renewDate: Long,
    @SerializedName("renews")
    val renews: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("subscrId")
    val subscrId: String
)
