/*
 * Loads more call log entries as the missed-calls list scrolls, reading and changing paging state
 * that lives on HomeActivity.
 */
package amplify.call.activity.home

import amplify.call.utils.RecyclerOnScrollListener

import androidx.recyclerview.widget.LinearLayoutManager

class CallLogMissedScrollListener(layoutManager : LinearLayoutManager,private var homeActivity : HomeActivity) : RecyclerOnScrollListener(layoutManager) {

    override fun onLoadMore(currentPage : Int) {
        // A next-page value of 0 stops the request. The argument currentPage is ignored, because
        // the page number comes from the activity's counter.
        if(homeActivity.missedCallNextPage != 0){
            homeActivity.recentCallPage+=1
            homeActivity.viewModel.getCallLogForScroll(homeActivity.globalSearchKey ,homeActivity.recentCallPage)
        }
    }
}
