/*
 * Holds one SMS record from a JSON response; Gson fills each field by matching the key in its
 * SerializedName annotation.
 */
package amplify.call.models.model

import com.google.gson.annotations.SerializedName

/**
 * messageType and smsId are typed Any, so Gson keeps whatever JSON value arrives, with a number
 * coming back as a Double.
 */
data class Data(
    @SerializedName("destinationNumber")
    val destinationNumber: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("messageType")
    val messageType: Any,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("remainingLimit")
    val remainingLimit: Int,
    @SerializedName("SMSReferenceId")
    val sMSReferenceId: String,
    @SerializedName("smsId")
    val smsId: Any,
    @SerializedName("smsType")
    val smsType: String,
    @SerializedName("sourceNumber")
    val sourceNumber: String,
    @SerializedName("status")
    val status: String
)
