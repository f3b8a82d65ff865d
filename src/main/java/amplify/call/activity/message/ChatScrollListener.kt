/*
 * Pages the message list: when the base scroll listener asks for more, it advances the activity's
 * page counter and fetches that page of the chat with the current destination number.
 */
package amplify.call.activity.message

import amplify.call.utils.Prefs
import amplify.call.utils.RecyclerOnScrollListener

import androidx.recyclerview.widget.LinearLayoutManager

class ChatScrollListener(
    manager: LinearLayoutManager,
    private val activity: MessageActivity
) : RecyclerOnScrollListener(manager) {
    override fun onLoadMore(currentPage: Int) {
        if (activity.page < activity.totalPages) {
            // The counter is raised before the request so the view model gets the new page, e.g.
            // page 2 of 5 leads to a fetch of page 3.
            activity.page = activity.page.plus(1)
            activity.viewModel.getChatOnScroll(
                Prefs.phoneNumber,
                activity.destinationNumber,
                activity.page
            )
        }
    }
}
