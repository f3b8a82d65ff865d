package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The other party of a call: isAnonymous is 1 when the number is hidden.
 */
data class IncomingCallModel(
    @SerializedName("isAnonymous")
    val isAnonymous: Int,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("number")
    val number: String
)
