package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * A page of archived calls and its paging state.
 */
data class ArchiveListModel(
    @SerializedName("archiveList")
    val archiveList: List<CallLog>?,
    @SerializedName("pagination")
    val pagination: Pagination
)
