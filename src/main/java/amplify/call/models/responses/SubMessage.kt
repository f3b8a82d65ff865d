/*
 * Holds one message record decoded from JSON. Gson binds each property to the key named in its
 * @SerializedName annotation, so Kotlin names can differ from the wire keys. The class is a plain
 * value holder with no behaviour beyond the generated data-class members.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * createdDate and updatedDate are Longs, and id, isDeleted and mainSMSId are Ints. Every other
 * field is typed as a String, whatever its name suggests. The JSON key SMSReferenceId maps to the
 * property sMSReferenceId.
 */
data class SubMessage(
    @SerializedName("carrier") val carrier: String,
    @SerializedName("createdDate") val createdDate: Long,
    @SerializedName("destinationNumber") val destinationNumber: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("errors") val errors: String,
    @SerializedName("fileOrignalName") val fileOrignalName: String,
    @SerializedName("fileSize") val fileSize: String,
    @SerializedName("ibId") val ibId: String,
    @SerializedName("id") val id: Int,
    @SerializedName("inviteSend") val inviteSend: String,
    @SerializedName("isDeleted") val isDeleted: Int,
    @SerializedName("isSpam") val isSpam: String,
    @SerializedName("isView") val isView: String,
    @SerializedName("lineType") val lineType: String,
    @SerializedName("mainSMSId") val mainSMSId: Int,
    @SerializedName("markResolve") val markResolve: String,
    @SerializedName("messageType") val messageType: String,
    @SerializedName("msgBody") val msgBody: String,
    @SerializedName("profileId") val profileId: String,
    @SerializedName("quickResponse") val quickResponse: String,
    @SerializedName("resolveBy") val resolveBy: String,
    @SerializedName("SMSReferenceId") val sMSReferenceId: String,
    @SerializedName("smsId") val smsId: String,
    @SerializedName("smsType") val smsType: String,
    @SerializedName("smsUserId") val smsUserId: String,
    @SerializedName("sourceNumber") val sourceNumber: String,
    @SerializedName("status") val status: String,
    @SerializedName("updatedDate") val updatedDate: Long,
    @SerializedName("userId") val userId: String
)
