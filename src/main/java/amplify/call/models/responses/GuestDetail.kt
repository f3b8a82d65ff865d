/*
 * Holds one guest account record as Gson reads it from JSON. Each property is bound to its wire
 * key by @SerializedName, so Kotlin property names can change freely, but the annotation strings
 * must stay exactly as the server sends them.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Subscription and trial flags are plain Int values rather than Boolean, duration is a Double, and
 * amount stays a String.
 */
data class GuestDetail(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("bundle_id")
    val bundleId: String,
    @SerializedName("deviceid")
    val deviceid: String,
    @SerializedName("duration")
    val duration: Double,
    @SerializedName("environment")
    val environment: String,
    @SerializedName("isFreeTrial")
    val isFreeTrial: Int,
    @SerializedName("isSubscribed")
    val isSubscribed: Int,
    @SerializedName("location")
    val location: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("planName")
    val planName: String,
    @SerializedName("platformid")
    val platformid: String,
    @SerializedName("purchaseOS")
    val purchaseOS: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("subscribeId")
    val subscribeId: String,
    @SerializedName("trialAvaliable")
    val trialAvaliable: Int,
    @SerializedName("userType")
    val userType: String,
    @SerializedName("userid")
    val userid: String
)
