/*
 * Loads the full call log page by page: when the base scroll listener asks for more, it requests
 * the next page through the activity's view model.
 */
package amplify.call.activity.home

import amplify.call.utils.RecyclerOnScrollListener

import androidx.recyclerview.widget.LinearLayoutManager

class CallLogAllScrollListener(layoutManager : LinearLayoutManager ,private var homeActivity : HomeActivity):RecyclerOnScrollListener(layoutManager) {

    override fun onLoadMore(currentPage : Int) {
        // A next-page value of 0 means there are no more pages. Otherwise the page counter moves
        // up first (for example from 2 to 3), so the request uses the new page.
        if(homeActivity.recentCallNextPage != 0){
            homeActivity.recentCallPage+=1
            homeActivity.viewModel.getCallLogForScroll(homeActivity.globalSearchKey ,homeActivity.recentCallPage)
        }

    }
}
