/*
 * Loads more message log entries as the unread-chats list scrolls, using paging state kept on
 * HomeActivity.
 */
package amplify.call.activity.home

import amplify.call.utils.RecyclerOnScrollListener

import androidx.recyclerview.widget.LinearLayoutManager

class MessageLogUnreadScrollListener (layoutManager : LinearLayoutManager, private var homeActivity : HomeActivity): RecyclerOnScrollListener(layoutManager) {
    override fun onLoadMore(currentPage : Int) {
        // Nothing is requested once unreadChatNextPage is 0. The argument currentPage is ignored
        // in favour of the activity's counter.
        if (homeActivity.unreadChatNextPage != 0){
            homeActivity.recentChatPage+=1
            homeActivity.viewModel.getMessageLogForScroll(homeActivity.globalSearchKey,homeActivity.recentChatPage)
        }

    }
}
