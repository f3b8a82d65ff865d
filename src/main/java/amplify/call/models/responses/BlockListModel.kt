package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * A blocked number; date is when it was blocked, in milliseconds.
 */
data class BlockListModel(
    @SerializedName("isAnonymous")
    val isAnonymous: Int,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("date")
    val date: Long?
)
