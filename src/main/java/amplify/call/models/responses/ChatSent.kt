/*
 * Describes one sent SMS as Gson reads it: identifiers, delivery status, remaining limit, message
 * types, source and destination numbers and a reason.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The fields are non-null in Kotlin, but Gson fills them by reflection, so a key missing from the
 * JSON can still leave a String null.
 */
data class ChatSent(
    @SerializedName("id")
    val id: Int,
    @SerializedName("smsId")
    val smsId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("remainingLimit")
    val remainingLimit: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("SMSReferenceId")
    val sMSReferenceId: String,
    @SerializedName("smsType")
    val smsType: String,
    @SerializedName("messageType")
    val messageType: String,
    @SerializedName("sourceNumber")
    val sourceNumber: String,
    @SerializedName("destinationNumber")
    val destinationNumber: String,
    @SerializedName("reason")
    val reason: String
)
