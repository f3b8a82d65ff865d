/*
 * Holds one call-log record parsed from JSON by Gson. Each property is bound to its JSON key
 * through @SerializedName, so renaming a Kotlin property keeps the mapping, while changing an
 * annotation string changes which key is read.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Only block is a var, so it alone can change after parsing; other values change only through
 * copy. contactDetails and spamId are typed Any, so Gson fills them with whatever the JSON holds,
 * such as maps, lists or Double numbers.
 */
data class CallLog (
    @SerializedName("archive") val archive: Int,
    @SerializedName("block") var block: Int,
    @SerializedName("callControlId") val callControlId: String,
    @SerializedName("callDuration") val callDuration: Int,
    @SerializedName("callSessionId") val callSessionId: String,
    @SerializedName("callStatus")  val callStatus: String,
    @SerializedName("callbackStatus") val callbackStatus: String,
    @SerializedName("contactDetails") val contactDetails: Any,
    @SerializedName("createdDate")  val createdDate: Long,
    @SerializedName("day") val day: String,
    @SerializedName("direction") val direction: String,
    @SerializedName("displayTime") val displayTime: String,
    @SerializedName("fromNumber") val fromNumber: String,
    @SerializedName("hangUpTime")  val hangUpTime: Long,
    @SerializedName("id") val id: Int,
    @SerializedName("isAnonymous") val isAnonymous: Int,
    @SerializedName("isView") val isView: String,
    @SerializedName("number") val number: String,
    @SerializedName("recordingStatus") val recordingStatus: Boolean,
    @SerializedName("spam") val spam: Int,
    @SerializedName("spamId") val spamId: Any,
    @SerializedName("toNumber") val toNumber: String,
    @SerializedName("userId") val userId: Int,
    @SerializedName("userName") val userName: String
)
