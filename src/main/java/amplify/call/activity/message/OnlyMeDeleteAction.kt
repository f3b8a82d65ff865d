/*
 * Asks the view model to delete the chat's message, passing 1; skips a null chat or id.
 */
package amplify.call.activity.message

import amplify.call.models.responses.ChatConversation

class OnlyMeDeleteAction(private val chat: ChatConversation?, private val activity: MessageActivity) : () -> Unit {
    override fun invoke() {
        chat?.id?.let { activity.viewModel.deleteChatMessage(it, 1) }
    }
}
