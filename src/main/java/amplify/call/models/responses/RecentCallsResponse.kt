package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * One page of the call log.
 */
data class RecentCallsResponse(
    @SerializedName("data")
    val `data`: RecentCalls,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
