package amplify.call.activity.home

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.call.DialPadActivity
import amplify.call.activity.message.MessageActivity
import amplify.call.activity.message.NewMessageActivity
import amplify.call.adapters.ChatListAdapter
import amplify.call.adapters.ChatUnreadListAdapter
import amplify.call.databinding.ActivityHomeBinding
import amplify.call.models.responses.MessageLog
import amplify.call.utils.Logger

import android.Manifest.permission
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.vanniktech.ui.Color
import com.vanniktech.ui.setBackgroundColor

/**
 * Home screen with a Calls tab (All / Missed) and a Chats tab (All / Unread) sharing one search
 * field; the Calls tab is shown first.
 */
class HomeActivity : MainActivity() {
    private lateinit var binding: ActivityHomeBinding

    private lateinit var recentChatAdapter: ChatListAdapter
    private lateinit var unreadChatAdapter: ChatUnreadListAdapter

    private val TAG: String = "HomeActivity"

    var globalSearchKey: String? = null
    var recentChat = arrayListOf<MessageLog>()
    var unreadChat = arrayListOf<MessageLog>()

    private var selectedChatDeleteNumber: String? = null
    private var selectedChatDeleteName: String? = null

    private val messageActivityLauncher: ActivityResultLauncher<Intent>
    private val dialerScreenForCallLauncher: ActivityResultLauncher<Intent>
    private val newChatLauncher: ActivityResultLauncher<Intent>

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleServiceIntent(intent)
    }

    private fun handleServiceIntent(intent: Intent?) {
        Logger.d(TAG, "handleNotificationIntent intent ${intent?.data}")
        Logger.d(TAG, "handleNotificationIntent intent ${intent?.extras}")
        // The rating prompt is shown only when the extra is present and true; a missing extra
        // defaults to false.
        if (intent?.hasExtra("keyShowRating") == true && intent.getBooleanExtra(
                "keyShowRating", false
            )
        ) showInAppRating()
        // A "number" extra opens the chat screen even if the number is empty, in which case
        // MessageActivity gets only the title and the "VIEW_SMS" action.
        if (intent != null && intent.hasExtra("number")) {
            var number = ""
            if (intent.hasExtra("number")) {
                number = intent.getStringExtra("number") ?: ""
                Logger.d(TAG, "handleNotificationIntent number $number")
            }
            var chatTitle = ""
            if (intent.hasExtra("keyChatUserName")) {
                chatTitle = intent.getStringExtra("keyChatUserName") ?: ""
                Logger.d(TAG, "handleNotificationIntent chatTitle $chatTitle")
            }
            // Empty values are left out of the intent rather than sent as empty strings, so
            // MessageActivity sees absent extras instead of "".
            messageActivityLauncher.launch(Intent(this, MessageActivity::class.java).apply {
                if (chatTitle.isNotEmpty()) {
                    putExtra("keyChatUserName", chatTitle)
                }
                if (number.isNotEmpty()) {
                    putExtra("number", number)
                }
                action = "VIEW_SMS"
            })
        }
        // Switching to the Chats tab happens after any chat launch, so returning from
        // MessageActivity lands on Chats.
        if (intent != null && intent.hasExtra("keyOpenChatSection")) {
            val isOpenChatSection = intent.getBooleanExtra("keyOpenChatSection", false)
            if (isOpenChatSection) {
                showNoUserNoData(
                    isCall = false,
                    isChat = true
                )
            }
        }
    }

    private fun checkPermissionForContact() {
        val contactPermission = ContextCompat.checkSelfPermission(
            this,
            permission.READ_CONTACTS
        )
        // Without READ_CONTACTS the stored contacts are cleared, so no data from a revoked
        // permission stays on screen.
        if (contactPermission == PackageManager.PERMISSION_DENIED) {
            Logger.e(TAG, "Contact permission not granted")
            viewModel.deleteAllContact()
        }
    }

    private fun initCallOrChat() {
        binding.navMain.clAll.isSelected = true
        binding.navMain.clAllChat.isSelected = true
        binding.navMain.ivCall.isSelected = true
        // Keeping the SearchView expanded and the search plate transparent makes it look like a
        // plain text field.
        binding.navMain.etSearchLog.setIconifiedByDefault(false)
        binding.navMain.etSearchLog.findViewById<View>(androidx.appcompat.R.id.search_plate).setBackgroundColor(
            Color.TRANSPARENT
        )
        val searchEditText = binding.navMain.etSearchLog.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText
        // Set text color
        searchEditText.setTextColor(resources.getColor(R.color.clr_text, null))
        searchEditText.setHintTextColor(resources.getColor(R.color.clr_text_hint, null))
        searchEditText.textSize = 16f
        // Set the input type
        searchEditText.inputType = InputType.TYPE_CLASS_TEXT
        // set custom font
        try {
            searchEditText.typeface = ResourcesCompat.getFont(this, R.font.product_sans_regular)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        searchEditText.maxLines = 1
        searchEditText.minLines = 1
        searchEditText.ellipsize = TextUtils.TruncateAt.END
        showNoUserNoData(true, false)
        binding.navMain.clHomeCall.setOnClickListener {
            showNoUserNoData(true, false)
            // The header is slid back in only when it was hidden, which avoids replaying the
            // animation on each tap.
            if (binding.navMain.clHomeHeader.visibility == View.GONE) {
                showHomeHeader(binding.navMain.clHomeHeader)
            }
        }
        binding.navMain.clAll.setOnClickListener {
            showCallAllMissed(true, false)
        }
        binding.navMain.clMissed.setOnClickListener {
            showCallAllMissed(false, true)
        }
        binding.navMain.ivHomeDialer.setOnClickListener {
            dialerScreenForCallLauncher.launch(Intent(this, DialPadActivity::class.java))
        }
        binding.navMain.clHomeChat.setOnClickListener {
            showNoUserNoData(false, true)
        }
        binding.navMain.clAllChat.setOnClickListener {
            showChatAllOrUnread(isAll = true, isUnread = false)
        }
        binding.navMain.clUnread.setOnClickListener {
            showChatAllOrUnread(isAll = false, isUnread = true)
        }
        binding.navMain.ivHomeChat.setOnClickListener {
            newChatLauncher.launch(Intent(this, NewMessageActivity::class.java))
        }
        binding.navMain.etSearchLog.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query becomes the string "null" through toString(), and that string is
                // what gets searched.
                globalSearchKey = newText.toString()
                viewModel.getCallAndMessageLog(globalSearchKey)
                // Returning false leaves default SearchView handling in place; the same search
                // runs on each keystroke and on submit.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                globalSearchKey = query.toString()
                viewModel.getCallAndMessageLog(globalSearchKey)
                return false
            }
        })
    }

    /**
     * The isCall and isChat flags are expected to be opposites; if both are true, only the call
     * section is loaded.
     */
    private fun showNoUserNoData(isCall: Boolean, isChat: Boolean) {
        val callSelectedColor = resources.getColor(R.color.clr_text, null)
        val unselectedColor = resources.getColor(R.color.clr_text_home_tab_unselect, null)
        val title: Int = if (isCall) {
            R.string.home_title_calls
        } else {
            R.string.home_title_chats
        }
        binding.navMain.tvPageTitle.setText(title)
        binding.navMain.ivHomeDialer.visibility = if (isCall) View.VISIBLE else View.GONE
        binding.navMain.ivHomeChat.visibility = if (isChat) View.VISIBLE else View.GONE
        binding.navMain.ivCall.isSelected = isCall
        binding.navMain.tvCall.setTextColor(if (isCall) callSelectedColor else unselectedColor)
        binding.navMain.ivChat.isSelected = isChat
        binding.navMain.tvChat.setTextColor(if (isChat) callSelectedColor else unselectedColor)
        binding.navMain.clCallSection.visibility = if (isCall) View.VISIBLE else View.GONE
        binding.navMain.clChatSection.visibility = if (isChat) View.VISIBLE else View.GONE
        if (isCall) {
            showCallSection()
        } else if (isChat) {
            showChatSection()
        }
    }

    fun showHomeHeader(constraintLayout: ConstraintLayout) {
        showHeaderWithRemoveSelection()
        // Make the view visible before starting animation
        constraintLayout.visibility = View.VISIBLE
        // Create ObjectAnimator for sliding in from the left
        val slideUp =
            ObjectAnimator.ofFloat(constraintLayout, "translationX", -constraintLayout.width.toFloat(), 0f)
        val animatorSet = android.animation.AnimatorSet()
        animatorSet.playTogether(slideUp)
        animatorSet.duration = 300
        animatorSet.start()
    }

    /**
     * Clears the long-press selection in both chat lists, drops the chosen delete target, hides
     * the chat options bar and shows search again.
     */
    fun showHeaderWithRemoveSelection() {
        for (data in recentChat) {
            data.isSelected = false
        }
        // The adapter is refreshed only after every item is cleared, so no row keeps its
        // highlight.
        recentChatAdapter.addChatListData(recentChat)
        for (data in unreadChat) {
            data.isSelected = false
        }
        // The delete target is reset to "" rather than null.
        selectedChatDeleteNumber = ""
        selectedChatDeleteName = ""
        unreadChatAdapter.addChatListData(unreadChat)
        binding.navMain.clChatOption.visibility = View.GONE
        binding.navMain.etSearchLog.setVisibility(View.VISIBLE)
    }

    /**
     * The isAll and isMissed flags are expected to be opposites. The call section reloads on each
     * tap to follow the new filter.
     */
    private fun showCallAllMissed(isAll: Boolean, isMissed: Boolean) {
        val selectedColor: Int = resources.getColor(R.color.clr_text_home_selected, null)
        val unselectedColor: Int = resources.getColor(R.color.clr_text_home_tab_unselect, null)
        binding.navMain.clAll.isSelected = isAll
        binding.navMain.clMissed.isSelected = isMissed
        binding.navMain.tvAll.setTextColor(if (isAll) selectedColor else unselectedColor)
        binding.navMain.tvMissed.setTextColor(if (isMissed) selectedColor else unselectedColor)
        showCallSection()
    }
}
