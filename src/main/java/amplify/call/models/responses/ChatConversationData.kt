/*
 * Holds one page of chat conversations, with its pagination details, as Gson reads them from JSON.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class ChatConversationData(
    @SerializedName("conversation")
    val conversation: List<ChatConversation>,
    @SerializedName("paginationCalculation")
    val pagination: Pagination
)
