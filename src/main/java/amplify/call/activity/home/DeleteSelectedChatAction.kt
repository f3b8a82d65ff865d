package amplify.call.activity.home

import amplify.call.models.responses.MessageLog
import amplify.call.utils.Prefs

class DeleteSelectedChatAction(private val homeActivity : HomeActivity):()->Unit {

    /**
     * Precondition: one chat is selected in either list; first() throws if the unread list has
     * none.
     */
    override fun invoke() {
        // The selected chat is looked up in the recent list first, then in the unread list
        val deleteChat = homeActivity.recentChat.filter {
            it.isSelected
        }
        // An empty string marks that no recent chat is selected, which triggers the unread lookup.
        homeActivity.selectedChatDeleteNumber = deleteChat.firstOrNull()?.number ?: ""
        if (homeActivity.selectedChatDeleteNumber.isEmpty()) {
            val deleteChat = homeActivity.unreadChat.filter {
                it.isSelected
            }
            homeActivity.selectedChatDeleteNumber = deleteChat.first().number

        }
        // Deletes the conversation between the stored own number and the selected number.
        homeActivity.viewModel.deleteConversation(Prefs.phoneNumber, homeActivity.selectedChatDeleteNumber)


    }
}
