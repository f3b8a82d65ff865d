/*
 * Orders conversations by id from highest to lowest, e.g. id 9 before id 5; a null argument
 * throws.
 */
package amplify.call.activity.message

import amplify.call.models.responses.ChatConversation

import java.util.Comparator

class ChatIdDescendingComparator2<T> : Comparator<ChatConversation?> {
    override fun compare(a: ChatConversation?, b: ChatConversation?): Int {
        return compareValues(b!!.id, a!!.id)
    }
}
