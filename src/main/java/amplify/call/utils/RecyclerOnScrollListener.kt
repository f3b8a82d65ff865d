/*
 * Triggers paging for a RecyclerView once the last item scrolls into view. Paging state lives in
 * the companion object, so it is shared by every instance, and subclasses supply onLoadMore.
 */
package amplify.call.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows asked for per page by the paged lists.
 */
const val listPerPageData = 20

abstract class RecyclerOnScrollListener(linearLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    private var linearLayoutManager: LinearLayoutManager? = linearLayoutManager
    private val TAG = "RecyclerOnScrollListener"

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (linearLayoutManager == null)
            return
        val itemCount = linearLayoutManager!!.itemCount
        val visibleItemCount = linearLayoutManager!!.childCount
        val position = linearLayoutManager!!.findFirstVisibleItemPosition()
        // Example: 20 items, 8 visible and the first at position 12 gives 8 + 12 >= 20, so the
        // offset goes from 0 to 1 and onLoadMore(1) runs. position >= 0 skips lists with no
        // visible row.
        if (!isLastPage && !isLoading && visibleItemCount + position >= itemCount && position >= 0) {
            currentPageOffset += 1
            onLoadMore(currentPageOffset)
        }

    }

    abstract fun onLoadMore(current_page: Int)

    companion object {
        // This class only reads isLastPage and isLoading, and it increments currentPageOffset.
        var isLastPage = false
        var isLoading = false
        var currentPageOffset = 0
        var totalItemCount = 0
    }

}
