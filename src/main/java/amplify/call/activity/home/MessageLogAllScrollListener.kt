/*
 * Loads the full message log page by page, using the activity's chat paging counter and its global
 * search key.
 */
package amplify.call.activity.home

import amplify.call.utils.RecyclerOnScrollListener

import androidx.recyclerview.widget.LinearLayoutManager

class MessageLogAllScrollListener (layoutManager : LinearLayoutManager, private var homeActivity : HomeActivity) : RecyclerOnScrollListener(layoutManager) {
    override fun onLoadMore(currentPage : Int) {
        // A next-page value of 0 means the end has been reached. Otherwise the page counter moves
        // up by one, for example from 1 to 2, before the fetch.
        if (homeActivity.recentChatNextPage != 0){
            homeActivity.recentChatPage+=1
            homeActivity.viewModel.getMessageLogForScroll(homeActivity.globalSearchKey,homeActivity.recentChatPage)
        }

    }

}
