package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The blocked numbers of the user.
 */
data class BlockListResponse(
    @SerializedName("data")
    val blockList: List<BlockListModel>?,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
