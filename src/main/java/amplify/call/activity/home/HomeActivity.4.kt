package amplify.call.activity.home

import amplify.call.MainActivity
import amplify.call.databinding.ActivityHomeBinding
import amplify.call.models.responses.MessageLog
import amplify.call.utils.Prefs
import android.view.View

class HomeActivity : MainActivity() {

    private lateinit var binding: ActivityHomeBinding

    // Chat variables
    lateinit var globalSearchKey: String
    lateinit var recentChat: ArrayList<MessageLog>
    lateinit var unreadChat: ArrayList<MessageLog>

    /**
     * Switches the nav panel between its call and chat sections, then shows exactly one chat
     * state: guest placeholder, empty placeholder, no-search-results placeholder, or one of the
     * two lists. Requires recentChat, unreadChat and globalSearchKey to be set first, or reading
     * them throws UninitializedPropertyAccessException.
     */
    private fun showChatSection() {

        if (binding.navMain.ivCall.isSelected) {
            binding.navMain.clCallSection.visibility = View.VISIBLE
            binding.navMain.clChatSection.visibility = View.GONE
        } else {
            binding.navMain.clCallSection.visibility = View.GONE
            binding.navMain.clChatSection.visibility = View.VISIBLE
        }

        // Guest status is checked before any tab state, so a guest sees the no-plan placeholder
        // whichever tab is selected and the chat lists are never read.
        if (Prefs.isGuest()) {
            binding.navMain.clNoChatNoPlan.visibility = View.VISIBLE
            binding.navMain.clChatLogSelection.visibility = View.GONE
            binding.navMain.clNoChat.visibility = View.GONE
            binding.navMain.clNoChatData.visibility = View.GONE
            binding.navMain.rvChatAllList.visibility = View.GONE
            binding.navMain.rvChatUnreadList.visibility = View.GONE
        } else {
            // If neither clAllChat nor clUnread is selected, no visibility below is set and the
            // chat section keeps whatever state it last had.
            if (binding.navMain.clAllChat.isSelected) {
                if (recentChat.isEmpty()) {
                    // An empty list with an empty search key means there are no chats at all; with
                    // a non-empty key it means the search matched nothing, so clNoChatData is
                    // shown instead of clNoChat.
                    if (globalSearchKey.isEmpty()) {
                        binding.navMain.clNoChatNoPlan.visibility = View.GONE
                        binding.navMain.clChatLogSelection.visibility = View.VISIBLE
                        binding.navMain.clNoChatData.visibility = View.GONE
                        binding.navMain.rvChatAllList.visibility = View.GONE
                        binding.navMain.rvChatUnreadList.visibility = View.GONE

                        binding.navMain.clNoChat.visibility = View.VISIBLE
                    } else {
                        binding.navMain.clNoChatNoPlan.visibility = View.GONE
                        binding.navMain.clChatLogSelection.visibility = View.VISIBLE
                        binding.navMain.clNoChat.visibility = View.GONE
                        binding.navMain.rvChatAllList.visibility = View.GONE
                        binding.navMain.rvChatUnreadList.visibility = View.GONE

                        binding.navMain.clNoChatData.visibility = View.VISIBLE
                    }
                    // tvChatDot is hidden only when the All list is empty; the Unread branch and a
                    // non-empty All list leave it unchanged.
                    binding.navMain.tvChatDot.visibility = View.GONE
                } else {
                    binding.navMain.clNoChatNoPlan.visibility = View.GONE
                    binding.navMain.clChatLogSelection.visibility = View.VISIBLE
                    binding.navMain.clNoChat.visibility = View.GONE
                    binding.navMain.clNoChatData.visibility = View.GONE
                    binding.navMain.rvChatUnreadList.visibility = View.GONE
                    binding.navMain.rvChatAllList.visibility = View.VISIBLE
                }
            } else if (binding.navMain.clUnread.isSelected) {
                // Same empty-state rules as the All tab, but driven by unreadChat, so an Unread
                // tab with no entries still shows a placeholder while recentChat has items.
                if (unreadChat.isEmpty()) {
                    if (globalSearchKey.isEmpty()) {
                        binding.navMain.clNoChatNoPlan.visibility = View.GONE
                        binding.navMain.clChatLogSelection.visibility = View.VISIBLE
                        binding.navMain.clNoChatData.visibility = View.GONE
                        binding.navMain.rvChatAllList.visibility = View.GONE
                        binding.navMain.rvChatUnreadList.visibility = View.GONE

                        binding.navMain.clNoChat.visibility = View.VISIBLE
                    } else {
                        binding.navMain.clNoChatNoPlan.visibility = View.GONE
                        binding.navMain.clChatLogSelection.visibility = View.VISIBLE
                        binding.navMain.clNoChat.visibility = View.GONE
                        binding.navMain.rvChatAllList.visibility = View.GONE
                        binding.navMain.rvChatUnreadList.visibility = View.GONE

                        binding.navMain.clNoChatData.visibility = View.VISIBLE
                    }
                } else {
                    binding.navMain.clNoChatNoPlan.visibility = View.GONE
                    binding.navMain.clChatLogSelection.visibility = View.VISIBLE
                    binding.navMain.clNoChat.visibility = View.GONE
                    binding.navMain.clNoChatData.visibility = View.GONE
                    binding.navMain.rvChatAllList.visibility = View.GONE
                    binding.navMain.rvChatUnreadList.visibility = View.VISIBLE
                }
            }
        }
    }
}
