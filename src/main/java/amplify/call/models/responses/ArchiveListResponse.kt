package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * One page of archived calls.
 */
data class ArchiveListResponse(
    @SerializedName("data")
    val `data`: ArchiveListModel,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
