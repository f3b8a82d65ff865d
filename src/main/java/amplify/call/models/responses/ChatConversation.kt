/*
 * Holds one chat message record as Gson reads it from JSON, with each annotated property bound to
 * the JSON key named in its @SerializedName. All fields except tblId and isSelected are nullable,
 * so a key missing from a response leaves null rather than failing. The var fields can be changed
 * after parsing, while tblId and isSelected carry no annotation and rely on Kotlin defaults.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable isSelected and tblId, so changing either after construction also changes equality and
 * hashing.
 */
data class ChatConversation(
    var tblId: Int = 0,

    @SerializedName("carrier")
    val carrier: String?,
    @SerializedName("createdDate")
    var createdDate: Long?,
    @SerializedName("destinationNumber")
    val destinationNumber: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("emoji")
    val emoji: List<Emoji>?,
    @SerializedName("errors")
    val errors: String?,
    @SerializedName("fileOrignalName")
    val fileOrignalName: String?,
    @SerializedName("fileSize")
    val fileSize: String?,
    @SerializedName("ibId")
    val ibId: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("inviteSend")
    val inviteSend: String?,
    @SerializedName("isDeleted")
    var isDeleted: Int?,
    @SerializedName("isSpam")
    val isSpam: String?,
    @SerializedName("isView")
    val isView: String?,
    @SerializedName("lineType")
    val lineType: String?,
    @SerializedName("mainSMSId")
    var mainSMSId: Int?,
    @SerializedName("markResolve")
    var markResolve:String?,
    @SerializedName("messageType")
    var messageType: String?,
    @SerializedName("msgBody")
    var msgBody: String?,
    @SerializedName("profileId")
    var profileId: String?,
    @SerializedName("quickResponse")
    val quickResponse: String?,
    @SerializedName("resolveBy")
    val resolveBy: String?,
    @SerializedName("SMSReferenceId")
    var sMSReferenceId: String?,
    @SerializedName("smsId")
    var smsId: String?,
    @SerializedName("smsType")
    var smsType: String?,
    @SerializedName("smsUserId")
    var smsUserId: String?,
    @SerializedName("sourceNumber")
    val sourceNumber: String?,
    @SerializedName("status")
    var status:String?,
    @SerializedName("subMessages")
    val subMessages: List<SubMessage>?,
    @SerializedName("updatedDate")
    var updatedDate: Long?,

    @SerializedName("userId")
    val userId: String?,
    var isSelected: Boolean = false
)
