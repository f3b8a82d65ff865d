package amplify.call.activity.home

import amplify.call.MainActivity
import amplify.call.activity.intro.SplashActivity
import amplify.call.adapters.CallListAdapter
import amplify.call.adapters.CallMissedListAdapter
import amplify.call.adapters.ChatListAdapter
import amplify.call.adapters.ChatUnreadListAdapter
import amplify.call.adapters.FavouritesListAdapter
import amplify.call.adapters.PurchaseNumberAdapter
import amplify.call.databinding.ActivityHomeBinding
import amplify.call.models.model.FavouritesModel
import amplify.call.models.responses.CallLog
import amplify.call.models.responses.MessageLog
import amplify.call.models.responses.PhoneNumber
import amplify.call.services.FcmInComingCallService
import amplify.call.telnyx.TelnyxManager
import amplify.call.utils.Logger
import amplify.call.utils.ShowToast
import amplify.call.utils.notifications.ChatNotificationHelper
import android.content.Intent
import androidx.core.view.isGone
import androidx.core.view.isVisible

/**
 * Home screen activity; apiResponseHandler wires view-model results into the favourites, call,
 * chat and purchased-number lists and the home header.
 */
class HomeActivity  : MainActivity() {
    /*VARIABLES*/
    private lateinit var binding: ActivityHomeBinding
    private val TAG = HomeActivity::class.java.simpleName
    private lateinit var favouriteAdapter: FavouritesListAdapter
    private var recentCalls: ArrayList<CallLog> = ArrayList()
    private var missedCalls: ArrayList<CallLog> = ArrayList()
    private lateinit var recentCallAdapter: CallListAdapter
    private lateinit var missedCallAdapter: CallMissedListAdapter
    private lateinit var recentChatAdapter: ChatListAdapter
    private lateinit var unreadChatAdapter: ChatUnreadListAdapter
    var recentChat: ArrayList<MessageLog> = ArrayList()
    var unreadChat: ArrayList<MessageLog> = ArrayList()
    private var favouriteList: ArrayList<FavouritesModel> = ArrayList()
    private lateinit var singleToast: ShowToast
    /**
     * Page counters hold the values from the last response's pagination; a next page of 0 is what
     * the scroll error observers write back.
     */
    private var recentCallPage = 0
    private var recentChatPage = 0
    private var recentCallNextPage = 0
    private var missedCallNextPage = 0
    private var recentChatNextPage = 0
    private var unreadChatNextPage = 0
    private var purchaseNumberList: ArrayList<PhoneNumber> = ArrayList()
    private lateinit var purchaseNumberAdapter: PurchaseNumberAdapter

    /**
     * Observes the view model's results and routes them to the lists,
     * adapters, header and toasts.
     */
    private fun apiResponseHandler() {
        // The force-update flag is cleared after the alert is shown, so the alert is not shown a
        // second time when the observer is re-delivered.
        viewModel.getForceUpdateSuccess.observe(this) {
            if (it?.forceUpdate == true) {
                showForceUpdateAlert(it.latestVersion)
                viewModel.clearForceUpdate()
            }
        }

        viewModel.getFavourite.observe(this) {
            // The edit action shows only when at least one real favourite exists; the ADD tile
            // does not count.
            binding.navMain.tvFavouriteEdit.isVisible = it.isNotEmpty()
            val favouriteEmptyList = ArrayList<FavouritesModel>()

            // Sentinel entry with id -1 and name "ADD"; it is always kept last so the adapter can
            // draw an add tile after the real favourites.
            favouriteEmptyList.add(
                FavouritesModel(
                    -1,
                    isSelected = false,
                    isSelectable = false,
                    isName = "ADD",
                    isNumber = ""
                )
            )
            // favouriteList is cleared first, so the isEmpty and isNotEmpty checks below always
            // see an empty list, and the removeAll never runs.
            favouriteList.clear()
            if (it.isEmpty()) {
                if (favouriteList.isEmpty()) {
                    favouriteList.addAll(favouriteEmptyList)
                }
            } else {
                if (favouriteList.isNotEmpty()) {
                    favouriteList.removeAll(favouriteEmptyList)
                }
                // Since favouriteList is empty at this point, every item counts as unique; the
                // else branch adds the same items either way.
                val uniqueFavorites = it.filter { newItem ->
                    favouriteList.none { existingItem ->
                        existingItem.contactId == newItem.contactId
                    }
                }
                if (uniqueFavorites.isNotEmpty()) {
                    favouriteList.addAll(uniqueFavorites)
                    favouriteList.addAll(favouriteEmptyList)
                } else {
                    favouriteList.addAll(it)
                    favouriteList.addAll(favouriteEmptyList)
                }
            }
            favouriteAdapter.addFavouritesList(favouriteList)
        }

        viewModel.getCallLogListError.observe(this) { text ->
            if (!text.isNullOrEmpty()) {
                // On error both call lists are replaced with new empty lists, so the adapters show
                // empty states instead of stale rows.
                recentCalls = ArrayList()
                missedCalls = ArrayList()
                recentCallAdapter.addCallListData(recentCalls)
                missedCallAdapter.addCallListData(missedCalls)
                showCallSection()
                viewModel.clearFirstTimeCallListData()
            }
        }

        viewModel.getCallAllLogList.observe(this) { allCallList ->
            if (allCallList != null) {
                // A first-page load replaces the list with a new one; scroll loads below append to
                // the existing list instead.
                recentCalls = ArrayList()
                recentCalls.addAll(allCallList.callLogs)
                recentCallAdapter.addCallListData(recentCalls)
                // Page values are stored so the scroll loader can ask for nextPage; the scroll
                // error observer resets it to 0.
                recentCallPage = allCallList.pagination.currentPage
                recentCallNextPage = allCallList.pagination.nextPage
                showCallSection()
                viewModel.clearFirstTimeCallListData()
            }
        }

        viewModel.getCallMissedLogList.observe(this) { allCallMissedList ->
            if (allCallMissedList != null) {
                missedCalls = ArrayList()
                missedCalls.addAll(allCallMissedList.callLogs)
                missedCallAdapter.addCallListData(missedCalls)
                missedCallNextPage = allCallMissedList.pagination.nextPage
                showChatSection()
                viewModel.clearFirstTimeCallListData()
            }
        }

        viewModel.getMessageLogListError.observe(this) { text ->
            if (!text.isNullOrEmpty()) {
                recentChat = ArrayList()
                unreadChat = ArrayList()
                recentChatAdapter.addChatListData(recentChat)
                unreadChatAdapter.addChatListData(unreadChat)
                showChatSection()
                viewModel.clearFirstTimeMessageListData()
            }
        }

        viewModel.getMessageAllLogList.observe(this) { allMessageList ->
            if (allMessageList != null) {
                recentChat = ArrayList()
                recentChat.addAll(allMessageList.messageLogs)
                recentChatAdapter.addChatListData(recentChat)
                recentChatPage = allMessageList.pagination.currentPage
                recentChatNextPage = allMessageList.pagination.nextPage
                showChatSection()
                // The chat dot hides only when the server reports zero unread messages in total,
                // not based on the page size.
                binding.navMain.tvChatDot.isGone = allMessageList.totalUnreadMessages == 0
                viewModel.clearFirstTimeMessageListData()
            }
        }

        viewModel.getMessageUnreadLogList.observe(this) { allMessageUnread ->
            if (allMessageUnread != null) {
                unreadChat = ArrayList()
                unreadChat.addAll(allMessageUnread.messageLogs)
                unreadChatAdapter.addChatListData(unreadChat)
                unreadChatNextPage = allMessageUnread.pagination.nextPage
                binding.navMain.tvChatDot.isGone = allMessageUnread.totalUnreadMessages == 0
                showChatSection()
                viewModel.clearFirstTimeMessageListData()
            }
        }

        viewModel.getSearchCallLogListError.observe(this) { text ->
            if (!text.isNullOrEmpty()) {
                recentCalls = ArrayList()
                missedCalls = ArrayList()
                recentCallAdapter.addCallListData(recentCalls)
                missedCallAdapter.addCallListData(missedCalls)
                showCallSection()
                viewModel.clearSearchCallAndMessageLog()
            }
        }

        viewModel.getSearchCallAllLogList.observe(this) { allCallList ->
            if (allCallList != null) {
                recentCalls = ArrayList()
                recentCalls.addAll(allCallList.callLogs)
                recentCallAdapter.addCallListData(recentCalls)
                recentCallPage = allCallList.pagination.currentPage
                recentCallNextPage = allCallList.pagination.nextPage
                showCallSection()
                viewModel.clearSearchCallAndMessageLog()
            }
        }

        viewModel.getSearchCallMissedLogList.observe(this) { allCallMissedList ->
            if (allCallMissedList != null) {
                missedCalls = ArrayList()
                missedCalls.addAll(allCallMissedList.callLogs)
                missedCallAdapter.addCallListData(missedCalls)
                missedCallNextPage = allCallMissedList.pagination.nextPage
                showCallSection()
                viewModel.clearSearchCallAndMessageLog()
            }
        }

        // Unlike the other search handlers, this one does not clear the search state.
        viewModel.getSearchMessageLogListError.observe(this) { text ->
            if (!text.isNullOrEmpty()) {
                recentChat = ArrayList()
                unreadChat = ArrayList()
                recentChatAdapter.addChatListData(recentChat)
                unreadChatAdapter.addChatListData(unreadChat)
                showChatSection()
            }
        }

        viewModel.getSearchMessageAllLogList.observe(this) { allMessageList ->
            if (allMessageList != null) {
                recentChat = ArrayList()
                recentChat.addAll(allMessageList.messageLogs)
                recentChatAdapter.addChatListData(recentChat)
                recentChatPage = allMessageList.pagination.currentPage
                recentChatNextPage = allMessageList.pagination.nextPage
                showChatSection()
                binding.navMain.tvChatDot.isGone = allMessageList.totalUnreadMessages == 0
                viewModel.clearSearchCallAndMessageLog()
            }
        }

        viewModel.getSearchMessageUnreadLogList.observe(this) { allMessageUnread ->
            if (allMessageUnread != null) {
                unreadChat = ArrayList()
                unreadChat.addAll(allMessageUnread.messageLogs)
                unreadChatAdapter.addChatListData(unreadChat)
                unreadChatNextPage = allMessageUnread.pagination.nextPage
                showChatSection()
                binding.navMain.tvChatDot.isGone = allMessageUnread.totalUnreadMessages == 0
                viewModel.clearSearchCallAndMessageLog()
            }
        }

        viewModel.getScrollCallLogListError.observe(this) { text ->
            if (!text.isNullOrEmpty()) {
                // Setting the next page to 0 after a failed scroll sets the recent-call page
                // counter to 0 but leaves the list as it was.
                recentCallNextPage = 0
                viewModel.clearScrollCallListData()
            }
        }

        viewModel.getScrollCallAllLogList.observe(this) { allCallList ->
            if (allCallList != null) {
                // Appends to the list built by the first load; a duplicate delivery of the same
                // page would add its rows twice.
                recentCalls.addAll(allCallList.callLogs)
                recentCallAdapter.addCallListData(recentCalls)
                recentCallPage = allCallList.pagination.currentPage
                recentCallNextPage = allCallList.pagination.nextPage
                viewModel.clearScrollCallListData()
            }
        }

        viewModel.getScrollCallMissedLogList.observe(this) { allCallMissedList ->
            if (allCallMissedList != null) {
                missedCalls.addAll(allCallMissedList.callLogs)
                missedCallAdapter.addCallListData(missedCalls)
                missedCallNextPage = allCallMissedList.pagination.nextPage
                viewModel.clearScrollCallListData()
            }
        }

        viewModel.getScrollMessageLogListError.observe(this) { text ->
            if (!text.isNullOrEmpty()) {
                recentChatNextPage = 0
                viewModel.clearScrollMessageListData()
            }
        }

        viewModel.getScrollMessageAllLogList.observe(this) { allMessageList ->
            if (allMessageList != null) {
                recentChat.addAll(allMessageList.messageLogs)
                recentChatAdapter.addChatListData(recentChat)
                recentChatPage = allMessageList.pagination.currentPage
                recentChatNextPage = allMessageList.pagination.nextPage
                viewModel.clearScrollMessageListData()
            }
        }

        viewModel.getScrollMessageUnreadLogList.observe(this) { allMessageUnread ->
            if (allMessageUnread != null) {
                unreadChat.addAll(allMessageUnread.messageLogs)
                unreadChatAdapter.addChatListData(unreadChat)
                unreadChatNextPage = allMessageUnread.pagination.nextPage
                viewModel.clearScrollMessageListData()
            }
        }

        viewModel.getMessageLogListErrorNew.observe(this) { text ->
            if (!text.isNullOrEmpty()) {
                viewModel.clearMessageListDataNew()
                showChatSection()
            }
        }

        // Refresh path: when a chat row is selected, only that row is swapped for the fresh copy
        // with the same time, so the rest of the list and the selection stay put.
        viewModel.getMessageAllLogListNew.observe(this) { allMessageList ->
            if (allMessageList != null) {
                if (recentChat.isNotEmpty()) {
                    // indexOfLast returns -1 when no row is selected, which sends the code to the
                    // full replace branch below.
                    val selectedLastItem = recentChat.indexOfLast { item ->
                        item.isSelected
                    }
                    if (selectedLastItem != -1) {
                        val item = recentChat[selectedLastItem]
                        // Rows are matched by time alone; when several share a time, only the
                        // first match is used.
                        val data =
                            allMessageList.messageLogs.filter { it.time == item.time }
                        if (data.isNotEmpty()) {
                            // The flag is set on the new object before it is put in, so the
                            // adapter still shows the row as selected.
                            data[0].isSelected = true
                            recentChat.removeAt(selectedLastItem)
                            recentChat.add(selectedLastItem, data[0])
                        }
                    } else {
                        // With nothing selected, the whole list is replaced by the fresh page
                        // rather than appended to.
                        recentChat = ArrayList()
                        recentChat.addAll(allMessageList.messageLogs)
                    }
                    recentChatAdapter.addChatListData(recentChat)
                    recentChatPage = allMessageList.pagination.currentPage
                    recentChatNextPage = allMessageList.pagination.nextPage
                    viewModel.clearMessageListDataNew()
                } else {
                    // The list is empty here, so addAll gives the same result as replacing it.
                    recentChat.addAll(allMessageList.messageLogs)
                    recentChatAdapter.addChatListData(recentChat)
                    recentChatPage = allMessageList.pagination.currentPage
                    recentChatNextPage = allMessageList.pagination.nextPage
                    viewModel.clearMessageListDataNew()
                }
                showChatSection()
                binding.navMain.tvChatDot.isGone = allMessageList.totalUnreadMessages == 0
            }
        }

        viewModel.getMessageUnreadLogListNew.observe(this) { allMessageUnread ->
            if (allMessageUnread != null) {
                if (unreadChat.isNotEmpty()) {
                    // Same selection-keeping swap as for recent chats, applied to the unread list.
                    val selectedLastItem =  unreadChat.indexOfLast { item ->
                        item.isSelected
                    }
                    if (selectedLastItem != -1) {
                        val item = unreadChat[selectedLastItem]
                        val filteredData =
                            allMessageUnread.messageLogs.filter { it.time == item.time }
                        if (filteredData.isNotEmpty()) {
                            filteredData[0].isSelected = true
                            unreadChat.removeAt(selectedLastItem)
                            unreadChat.add(selectedLastItem, filteredData[0])
                        }
                    } else {
                        unreadChat = ArrayList()
                        unreadChat.addAll(allMessageUnread.messageLogs)
                    }
                    unreadChatAdapter.addChatListData(unreadChat)
                    unreadChatNextPage = allMessageUnread.pagination.nextPage
                    // This branch clears the scroll message data, not the "new" message data that
                    // the recent-chat refresh clears.
                    viewModel.clearScrollMessageListData()
                } else {
                    unreadChat.addAll(allMessageUnread.messageLogs)
                    unreadChatAdapter.addChatListData(unreadChat)
                    unreadChatNextPage = allMessageUnread.pagination.nextPage
                    viewModel.clearScrollMessageListData()
                }
                showChatSection()
            }
        }

        viewModel.getPurchaseNumberError.observe(this) { text ->
            if (!text.isNullOrEmpty()) {
                purchaseNumberList.clear()
                val purchaseNumberEmptyList = ArrayList<PhoneNumber>()
                // Purchase-number sentinel with id "-1", used by the adapter as an extra "add/buy"
                // slot.
                purchaseNumberEmptyList.add(PhoneNumber("", "", "", "-1", ""))
                if (purchaseNumberList.isEmpty()) {
                    purchaseNumberList.addAll(purchaseNumberEmptyList)
                }
                purchaseNumberAdapter.addPhoneNumberList(purchaseNumberList)
            }
        }

        viewModel.getPurchaseNumberLists.observe(this) { data ->
            val purchaseNumberEmptyList = ArrayList<PhoneNumber>()
            purchaseNumberEmptyList.add(PhoneNumber("", "", "", "-1", ""))
            // Clearing first makes the isEmpty check below always true when data is null or empty,
            // so only the sentinel is shown.
            purchaseNumberList.clear()
            if (data.isNullOrEmpty()) {
                if (purchaseNumberList.isEmpty()) {
                    purchaseNumberList.addAll(purchaseNumberEmptyList)
                }
            } else {
                // With two or more numbers no sentinel is appended; with exactly one, the sentinel
                // follows it.
                if (data.size > 1) {
                    purchaseNumberList.addAll(data)
                } else {
                    purchaseNumberList.addAll(data)
                    purchaseNumberList.addAll(purchaseNumberEmptyList)
                }
            }
            purchaseNumberAdapter.addPhoneNumberList(purchaseNumberList)
        }

        viewModel.getDeleteChatResponse.observe(this) { deleteChatResponse ->
            if (deleteChatResponse != null) {
                // Every row for the deleted number is removed from both lists, and the local store
                // is cleared too, so a later reload stays consistent.
                val filteredData = recentChat.filter {
                    it.number != selectedChatDeleteNumber
                }
                val filteredUnreadData = unreadChat.filter {
                    it.number != selectedChatDeleteNumber
                }
                viewModel.deleteFromLocal(selectedChatDeleteNumber)
                // Both outcomes push a list to the adapter; an empty result shows the empty state.
                recentChat = ArrayList()
                if (filteredData.isNotEmpty()) {
                    recentChat.addAll(filteredData)
                    recentChatAdapter.addChatListData(recentChat)
                } else if (filteredData.isEmpty()) {
                    recentChatAdapter.addChatListData(recentChat)
                }
                unreadChat = ArrayList()
                if (filteredUnreadData.isNotEmpty()) {
                    unreadChat.addAll(filteredUnreadData)
                    unreadChatAdapter.addChatListData(unreadChat)
                } else if (filteredUnreadData.isEmpty()) {
                    unreadChatAdapter.addChatListData(unreadChat)
                }
                singleToast.show(deleteChatResponse.message)
                // The header goes back to the normal home view, leaving any selection mode.
                showHomeHeader(binding.navMain.clHomeHeader)
                showChatSection()
                viewModel.clearDeleteChatResponse()
            }
        }

        viewModel.getDeleteChatError.observe(this) { deleteChatResponse ->
            if (!deleteChatResponse.isNullOrEmpty()) {
                singleToast.show(deleteChatResponse)
                viewModel.clearDeleteChatResponse()
            }
        }

        viewModel.getBlockCallLog.observe(this) {
            if (!it.isNullOrEmpty()) {
                viewModel.clearBlockResponse()
                showHomeHeader(binding.navMain.clHomeHeader)
                // After a block succeeds, both logs are fetched again so the blocked number's
                // entries are refreshed.
                getCallAndMessageLogApi()
            }
        }

        viewModel.getBlockError.observe(this) {
            if (!it.isNullOrEmpty()) {
                singleToast.show(it)
                viewModel.clearBlockResponse()
                showHomeHeader(binding.navMain.clHomeHeader)
            }
        }

        viewModel.getUserDetail.observe(this) {
            if (it != null) {
                showDrawerData()
                viewModel.clearUserDetail()
            }
        }

        viewModel.getIsSavedContact.observe(this) {
            if (it != null) {
                // Both outcomes hide the add-user icon.
                if (it) {
                    binding.navMain.ivAddUserChat.isGone = true
                } else {
                    binding.navMain.ivAddUserChat.isGone = true
                }
                viewModel.clearIsSaveContact()
            }
        }

        viewModel.getEmailVerifySuccess.observe(this) {
            if (!it.isNullOrEmpty()) {
                singleToast.show(it)
                viewModel.clearResendEmail()
            }
        }

        viewModel.getVerifyEmailError.observe(this) {
            if (!it.isNullOrEmpty()) {
                // The verify error is not cleared here, so the popup opens again each time the
                // observer is re-delivered a non-empty value.
                showEmailVerifyPopup()
            }
        }

        viewModel.getLogOutResponse.observe(this) {
            if (it != null) {

                // Logout teardown order: clear chat notifications, tell the call service to drop
                // its incoming-call notification, disconnect the Telnyx session, then clear the
                // response before leaving.
                val chatNotificationHelper = ChatNotificationHelper(applicationContext)
                chatNotificationHelper.cancelAllNotifications()
                val serviceIntent = Intent(
                    this,
                    FcmInComingCallService::class.java
                )
                // This action string must match the one FcmInComingCallService checks for.
                serviceIntent.action = "FCM_INCOMING_CALL_NOTIFICATION_REMOVE"
                startService(serviceIntent)
                TelnyxManager.disconnect()
                viewModel.clearLogoutResponse()
                startActivity(
                    Intent(this, SplashActivity::class.java)
                )
                // finishAffinity closes every activity in the task, so Back cannot return to the
                // logged-in screens after the splash opens.
                finishAffinity()
            }
        }

        viewModel.getLogoutError.observe(this) {
            if (!it.isNullOrEmpty()) {
                singleToast.show(it)
                viewModel.clearLogoutResponse()
            }
        }

        // Success and error both clear local contact data.
        viewModel.getDeleteAllContact.observe(this) {
            if (!it.isNullOrEmpty()) {
                Logger.e(TAG, "success message : $it")
                viewModel.deleteContactData()
            }
        }

        viewModel.getDeleteAllContactError.observe(this) {
            if (!it.isNullOrEmpty()) {
                Logger.d(TAG, "Error message: $it")
                viewModel.deleteContactData()
            }
        }

        // Changing the primary number disconnects the current Telnyx session before user details
        // are fetched again for the new number.
        viewModel.getPrimaryNumber.observe(this) {
            if (it) {
                viewModel.clearPrimaryNumber()
                TelnyxManager.disconnect()
                viewModel.getUserDetails()
            }
        }

        viewModel.getUserDetails.observe(this) {
            if (it != null) {
                // onRestart is called directly to re-run its refresh with the new user details,
                // then the purchased numbers are reloaded.
                this.onRestart()
                viewModel.getPurchaseNumberList()
            }
        }

        viewModel.getPrimaryNumberError.observe(this) {
            if (!it.isNullOrEmpty()) {
                singleToast.show(it)
                viewModel.clearPrimaryNumber()
            }
        }
    }

}
