package amplify.call.activity.home

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.authenticate.SignInEmailActivity
import amplify.call.activity.drawer.NumberPurchaseActivity
import amplify.call.activity.intro.PricingActivity
import amplify.call.activity.message.MessageActivity
import amplify.call.adapters.CallMissedListAdapter
import amplify.call.adapters.ChatListAdapter
import amplify.call.adapters.ChatUnreadListAdapter
import amplify.call.adapters.PurchaseNumberAdapter
import amplify.call.databinding.ActivityHomeBinding
import amplify.call.models.responses.MessageLog
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Home screen that owns the missed-call, all-chat, unread-chat and purchased-number lists. The two
 * chat lists are kept in step when a chat is selected.
 */
class HomeActivity : MainActivity() {
    private lateinit var binding: ActivityHomeBinding

    private lateinit var missedCallAdapter: CallMissedListAdapter
    private lateinit var recentChatAdapter: ChatListAdapter
    private lateinit var unreadChatAdapter: ChatUnreadListAdapter
    private lateinit var purchaseNumberAdapter: PurchaseNumberAdapter
    private lateinit var singleToast: ShowToast
    internal lateinit var recentChat: ArrayList<MessageLog>
    internal lateinit var unreadChat: ArrayList<MessageLog>
    private var selectedChatDeleteNumber: String = ""

    private var callingName: String? = null
    private var callingNumber: String? = null

    private lateinit var purchasePlanScreenLauncher: ActivityResultLauncher<Intent>
    private lateinit var purchaseSignInScreenLauncher: ActivityResultLauncher<Intent>
    private lateinit var numberPurchaseScreenLauncher: ActivityResultLauncher<Intent>
    private lateinit var messageConversationActivityLauncher: ActivityResultLauncher<Intent>

    fun initCallLogForMissedListAdapter() {
        missedCallAdapter = CallMissedListAdapter({
            showCallOptionBottomSheet(it)
        }, {// Call Button
            callingName = it.userName
            callingNumber = it.number
            callFromCallLog()
        })

        binding.navMain.rvCallMissedList.adapter = missedCallAdapter
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.navMain.rvCallMissedList.layoutManager = linearLayoutManager
        // Scroll listeners get the layout manager and this activity, presumably to load more
        // entries as the end of the list nears.
        binding.navMain.rvCallMissedList.addOnScrollListener(CallLogScrollListener(linearLayoutManager, this))
    }

    fun initMessageLogForAllListAdapter() {
        recentChatAdapter = ChatListAdapter({
            // Stays empty when there is no first name, so MessageActivity gets "" and not null. A
            // last name alone is ignored.
            var name: String? = ""
            if (!it.contactDetails?.firstName.isNullOrEmpty()) {
                name = if (TextUtils.isEmpty(it.contactDetails?.lastName)) {
                    it.contactDetails?.firstName
                } else {
                    "${it.contactDetails?.firstName} ${it.contactDetails?.lastName}"
                }
            }
            // Blocked chats (block == 1) never open the conversation and only show a toast.
            if (it.block == 1) {
                singleToast.show(getString(R.string.home_block_number_message_error))
            } else {
                messageConversationActivityLauncher.launch(
                    Intent(
                        this, MessageActivity::class.java
                    ).putExtra("number", it.number).putExtra(
                        "keyChatUserName", name
                    )
                )
            }
        }, {
            // Highlight the long-pressed chat in both lists and show the chat options
            for (i in 0 until recentChat.size) {
                // Selection is matched on message time, not number, so only the long-pressed entry
                // is highlighted. Any other entry with the same time would be highlighted too.
                recentChat[i].isSelected = it.time == recentChat[i].time
                if (it.time == recentChat[i].time) {
                    // The matched number feeds checkPhoneSave once the options panel opens. If no
                    // time matches, the number left from the previous selection stays.
                    setSelectedChatDeleteNumber(recentChat[i].number)
                }
            }
            recentChatAdapter.addChatListData(recentChat)
            // The same entry is marked or cleared in the unread list so the two lists never show
            // different selections.
            for (i in 0 until unreadChat.size) {
                unreadChat[i].isSelected = it.time == unreadChat[i].time
            }
            unreadChatAdapter.addChatListData(unreadChat)
            // The header and search field are hidden while the chat options panel covers their
            // place.
            binding.navMain.clHomeHeader.visibility = View.GONE
            binding.navMain.etSearchLog.visibility = View.GONE
            showChatOption(binding.navMain.clChatOption)
        })
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.navMain.rvChatAllList.layoutManager = linearLayoutManager
        binding.navMain.rvChatAllList.adapter = recentChatAdapter
        binding.navMain.rvChatAllList.addOnScrollListener(AllChatScrollListener(linearLayoutManager, this))
    }

    fun initMessageLogForUnreadListAdapter() {
        unreadChatAdapter = ChatUnreadListAdapter({
            var name: String? = ""
            if (!it.contactDetails?.firstName.isNullOrEmpty()) {
                name = if (TextUtils.isEmpty(it.contactDetails?.lastName)) {
                    it.contactDetails?.firstName
                } else {
                    "${it.contactDetails?.firstName} ${it.contactDetails?.lastName}"
                }
            }
            if (it.block == 1) {
                singleToast.show(getString(R.string.home_block_number_message_error))
            } else {
                messageConversationActivityLauncher.launch(
                    Intent(
                        this, MessageActivity::class.java
                    ).putExtra("number", it.number).putExtra(
                        "keyChatUserName", name
                    )
                )
            }

        }, {
            // Highlight the long-pressed chat in both lists and show the chat options
            for (i in 0 until unreadChat.size) {
                // Mirror of the all-chat handler with the lists swapped. Only the unread list sets
                // the number to act on here.
                unreadChat[i].isSelected = it.time == unreadChat[i].time
                if (it.time == unreadChat[i].time) {
                    setSelectedChatDeleteNumber(unreadChat[i].number)
                }
            }
            unreadChatAdapter.addChatListData(unreadChat)
            for (i in 0 until recentChat.size) {
                recentChat[i].isSelected = it.time == recentChat[i].time
            }
            recentChatAdapter.addChatListData(recentChat)
            binding.navMain.clHomeHeader.visibility = View.GONE
            binding.navMain.etSearchLog.visibility = View.GONE
            showChatOption(binding.navMain.clChatOption)
        })
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.navMain.rvChatUnreadList.adapter = unreadChatAdapter
        binding.navMain.rvChatUnreadList.layoutManager = linearLayoutManager
        binding.navMain.rvChatUnreadList.addOnScrollListener(UnreadChatScrollListener(linearLayoutManager, this))
    }

    fun showChatOption(constraintLayout: ConstraintLayout) {
        constraintLayout.visibility = View.VISIBLE
        // The panel slides in from its own width to 0. A width of 0 before layout means no visible
        // slide.
        val animator = ObjectAnimator.ofFloat(
            constraintLayout, "translationX", constraintLayout.width.toFloat(), 0f
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.duration = 300
        animatorSet.start()
        // Runs after the panel is shown so the saved-contact lookup is for the chat just selected.
        checkPhoneSave()
    }

    private fun checkPhoneSave() {
        // An empty number means nothing has been selected yet, so no lookup is made.
        if (selectedChatDeleteNumber.isNotEmpty()) {
            viewModel.getSaveContactOfChat(selectedChatDeleteNumber)
        }
    }

    fun initNumberPurchaseListAdapter() {
        purchaseNumberAdapter = PurchaseNumberAdapter({
            // Only an item whose status is "-1" starts a purchase. Tapping an owned number does
            // nothing.
            if (it.status == "-1") {
                purchaseNewNumber()
            }
        }, {
            // Only a number not already selected ("0") is sent to become primary, which avoids a
            // repeated request.
            if (it.isSelected == "0") {
                viewModel.setPrimaryNumber(it.phoneNumber)
            }
        })

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvPurchasedNumber.layoutManager = linearLayoutManager
        binding.rvPurchasedNumber.adapter = purchaseNumberAdapter
    }

    private fun purchaseNewNumber() {
        // The order of these checks sets priority. A suspended plan blocks everything, then the
        // paywall, then guest sign-in, and only then the purchase limit. Moving a branch changes
        // which screen a user in several states sees.
        when {
            Prefs.isPlanSuspended -> {
                showPaymentIssueAlert()
            }

            Prefs.isShowPayWall -> {
                purchasePlanScreenLauncher.launch(Intent(this, PricingActivity::class.java))
            }

            Prefs.isGuest -> {
                purchaseSignInScreenLauncher.launch(Intent(this, SignInEmailActivity::class.java))
            }

            !Prefs.isNumberPurchaseReached -> {
                numberPurchaseScreenLauncher.launch(Intent(this, NumberPurchaseActivity::class.java))
            }

            else -> {
                // When the purchase limit has been reached, user data is refreshed instead of
                // opening the purchase screen.
                callLoginUserApiToUpdateData()
            }
        }
    }
}
