/*
 * Maps one message-log entry from JSON through Gson, with each key set by its @SerializedName and
 * the contact details nested as a ContactDetails object.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so an entry can be changed in place; isSelected has no annotation, so
 * Gson matches it by its field name.
 */
data class MessageLog(
    @SerializedName("block") var block: Int,
    @SerializedName("contactDetails") var contactDetails: ContactDetails,
    @SerializedName("day") var day: String,
    @SerializedName("displayTime") var displayTime: String,
    @SerializedName("isPined") var isPined: Int,
    @SerializedName("isView") var isView: String,
    @SerializedName("messageType") var messageType: String,
    @SerializedName("msgBody") var msgBody: String,
    @SerializedName("number") var number: String,
    @SerializedName("receiveCount") var receiveCount: Int,
    @SerializedName("senderCount") var senderCount: Int,
    @SerializedName("smsType") var smsType: String,
    @SerializedName("time") var time: Long,
    var isSelected: Boolean = false,
)
