/*
 * Predicate that keeps a conversation only when some entry in tempList has the same id; the id
 * list is rebuilt on every call.
 */
package amplify.call.activity.message

import amplify.call.models.responses.ChatConversation

class ChatConversationFilter(private val tempList: List<ChatConversation>) :
    (ChatConversation) -> Boolean {
    override fun invoke(ccl: ChatConversation): Boolean {
        return tempList.map { it.id }.contains(ccl.id)
    }
}
