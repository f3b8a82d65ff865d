/*
 * Holds one page of message logs plus pagination and the total of unread messages, read from JSON
 * by Gson.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class ChatLog(
    @SerializedName("messageLogs")
    val messageLogs: List<MessageLog>,
    @SerializedName("pagination")
    val pagination: Pagination,
    @SerializedName("TotalUnreadMessages")
    val totalUnreadMessages: Int
)
