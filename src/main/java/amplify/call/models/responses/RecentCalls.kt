package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * A page of the call log and its paging state.
 */
data class RecentCalls(
    @SerializedName("callLogs")
    val callLogs: List<CallLog>,
    @SerializedName("pagination")
    val pagination: Pagination
)
