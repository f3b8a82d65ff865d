/*
 * Describes one plan entry in a plan-list reply, with limits, duration, free days and trial marked
 * as Int and price as Double.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class Plan(
    val tblId: Int = 0,
    @SerializedName("addonPlanId")
    val addonPlanId: String,
    @SerializedName("callLimit")
    val callLimit: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("display")
    val display: Int,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("featureDetails")
    val featureDetails: String,
    @SerializedName("freeDays")
    val freeDays: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isTrial")
    val isTrial: Int,
    @SerializedName("planName")
    val planName: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("smsLimit")
    val smsLimit: Int,
    @SerializedName("title")
    val title: String

)
