/*
 * Runs the app's home screen: a side drawer with the user's numbers, a favourites strip, and a
 * call section and a chat section, each switching between an all list and a filtered list (missed
 * or unread). Lifecycle callbacks, click handlers and activity-result launchers ask HomeViewModel
 * to load data, and the observers in apiResponseHandler receive the results, replace or extend the
 * activity's ArrayLists, hand them to the adapters and then call showCallSection or
 * showChatSection to pick the visible list or empty-state view. Calls and chats started from
 * favourites or logs pass through a chain of checks (suspended plan, paywall, guest, purchased
 * number), and each blocked step opens a screen whose OK result re-runs the same action.
 * callingName/callingNumber and selectedChatDeleteNumber/Name are shared state that click handlers
 * set before the gated or dialog-driven actions read them. A main-looper handler polls for
 * messages every ten seconds between onResume and onPause.
 */
package amplify.call.activity.home

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.authenticate.ChangePasswordActivity
import amplify.call.activity.authenticate.SignInEmailActivity
import amplify.call.activity.call.DialPadActivity
import amplify.call.activity.contacts.AddToFavouriteActivity
import amplify.call.activity.contacts.ContactActivity
import amplify.call.activity.drawer.ContactSupportActivity
import amplify.call.activity.drawer.NumberPurchaseActivity
import amplify.call.activity.favourites.FavouritesActivity
import amplify.call.activity.intro.PricingActivity
import amplify.call.activity.intro.SplashActivity
import amplify.call.activity.message.MessageActivity
import amplify.call.activity.message.NewMessageActivity
import amplify.call.activity.settings.SettingActivity
import amplify.call.activity.telnyx.CallOutGoingActivity
import amplify.call.adapters.CallListAdapter
import amplify.call.adapters.CallMissedListAdapter
import amplify.call.adapters.ChatListAdapter
import amplify.call.adapters.ChatUnreadListAdapter
import amplify.call.adapters.FavouritesListAdapter
import amplify.call.adapters.PurchaseNumberAdapter
import amplify.call.databinding.ActivityHomeBinding
import amplify.call.dialog.showAlertDialog
import amplify.call.dialog.showAlertWarningDialog
import amplify.call.dialog.showBlockAlertWarningDialog
import amplify.call.models.model.FavouritesModel
import amplify.call.models.responses.CallLog
import amplify.call.models.responses.MessageLog
import amplify.call.models.responses.PhoneNumber
import amplify.call.models.viewmodels.CallOptionViewModel
import amplify.call.models.viewmodels.HomeViewModel
import amplify.call.services.FcmInComingCallService
import amplify.call.sheets.RecentCallOptionBottomSheet
import amplify.call.telnyx.TelnyxManager
import amplify.call.telnyx.TelnyxSocketHandler
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.getFormattedNumber
import amplify.call.utils.getSimpleNumber
import amplify.call.utils.isOwnNumber
import amplify.call.utils.isValidNumber
import amplify.call.utils.notifications.ChatNotificationHelper
import android.Manifest
import android.Manifest.permission
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.InputType
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.review.ReviewManagerFactory
import com.telnyx.webrtc.sdk.CredentialConfig
import com.telnyx.webrtc.sdk.TokenConfig
import com.vanniktech.ui.Color
import com.vanniktech.ui.setBackgroundColor

/**
 * Every view goes through binding, so onCreate must inflate it before any init method runs. The
 * adapters are lateinit and are only created in initAdapter, so the observers and chat-selection
 * code need initAdapter to have run first.
 */
class HomeActivity : MainActivity() {

    private val TAG = "HomeActivity"

    private lateinit var binding: ActivityHomeBinding
    /**
     * Created in initHomeClickListener and added as a DrawerLayout listener, which keeps its
     * drawer-indicator state in line with the drawer.
     */
    private lateinit var toggle: ActionBarDrawerToggle

    /**
     * Activity-scoped view model. The requests made below only start loads; their results arrive
     * through the LiveData observed once in apiResponseHandler.
     */
    internal val viewModel: HomeViewModel by viewModels()

    private lateinit var favouriteAdapter: FavouritesListAdapter

    /**
     * Runtime permission names checked by checkNotificationPermission, checkAudioPermission and
     * checkContactPermission.
     */
    val notificationPermission = Manifest.permission.POST_NOTIFICATIONS
    val audioPermission = Manifest.permission.RECORD_AUDIO
    val contactPermission = Manifest.permission.READ_CONTACTS

    /**
     * Kept so that each show…AlertDialog method can close a dialog that is still on screen before
     * building a new one, and so that the check methods can close it once the permission has been
     * granted.
     */
    private var notificationPermissionAlertDialog: AlertDialog? = null
    private var audioPermissionAlertDialog: AlertDialog? = null
    private var contactPermissionAlertDialog: AlertDialog? = null

    private var isActiveBye: Boolean = false
    /**
     * Current search text. Every first-load, poll and reload request passes it. showCallSection
     * and showChatSection use its emptiness to choose between the "no calls/chats yet" view and
     * the "no results" view.
     */
    internal var globalSearchKey = ""

    /**
     * Main-looper handler that drives the message poll. onCreate and onResume post runnable, and
     * onPause and onDestroy remove it.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Polls for new messages every ten seconds while a SIP password is set
    private val runnable = object : Runnable {
        override fun run() {
            if (!Prefs.isGuest && !Prefs.isTelnyxSipPass.isNullOrEmpty()) {
                viewModel.getMessageOnEveryTenSecond(globalSearchKey)
                // Pending copies are removed before the re-post, so there is only one poll chain
                // even when onResume posts runnable again, and polls stay ten seconds apart.
                handler.removeCallbacks(this)
                // 10000 ms is ten seconds. When the user is a guest or has no SIP password, run
                // does nothing and posts nothing more, so polling stops until the next onResume
                // posts it again.
                handler.postDelayed(this, 10000)
            }
        }
    }

    /**
     * Backing list for favouriteAdapter. It is cleared and rebuilt on every getFavourite emission,
     * with an "ADD" placeholder (contactId -1) placed last.
     */
    private var favouriteList = ArrayList<FavouritesModel>()

    /**
     * Current page of the recent call list, taken from each response's pagination. First-load and
     * search results reset it, and scroll results advance it.
     */
    internal var recentCallPage = 1
    private lateinit var recentCallAdapter: CallListAdapter
    /**
     * A fresh ArrayList replaces it on first-load, search and error results, while scroll results
     * append to it. After each change the adapter is handed the current reference.
     */
    private var recentCalls = ArrayList<CallLog>()
    private lateinit var missedCallAdapter: CallMissedListAdapter
    private var missedCalls = ArrayList<CallLog>()
    /**
     * Next-page numbers taken from each response's pagination. The scroll listeners are given this
     * activity, and the scroll-error observer for recent calls sets recentCallNextPage to 0.
     */
    internal var missedCallNextPage = 0
    internal var recentCallNextPage = 0

    /**
     * Paging state for the chat lists. It mirrors the call fields and is updated by the message
     * observers in the same way.
     */
    internal var recentChatPage = 1
    private lateinit var recentChatAdapter: ChatListAdapter
    /**
     * The isSelected flag on an entry marks the chat chosen by a long-press. The same chat is also
     * marked in unreadChat, matched by time.
     */
    internal var recentChat = ArrayList<MessageLog>()
    internal var recentChatNextPage = 0
    internal var unreadChatNextPage = 0

    private lateinit var unreadChatAdapter: ChatUnreadListAdapter
    internal var unreadChat = ArrayList<MessageLog>()
    /**
     * Number and name of the chat chosen by a long-press or the block button. Block/unblock, the
     * delete observer and checkPhoneSave read them, and showHeaderWithRemoveSelection resets both
     * to empty.
     */
    var selectedChatDeleteNumber = ""
    var selectedChatDeleteName = ""

    /**
     * Drawer list of owned numbers. A PhoneNumber whose status is "-1" is the purchase
     * placeholder; a tap on it in the adapter leads to purchaseNewNumber.
     */
    private var purchaseNumberList = ArrayList<PhoneNumber>()
    private lateinit var purchaseNumberAdapter: PurchaseNumberAdapter


    /**
     * Set by the favourite and call-log click handlers just before callFromCallLog or
     * chatFromFavourite runs. The paywall, sign-in and purchase launchers re-run those methods on
     * OK and rely on these fields still holding the same contact.
     */
    private var callingName = ""
    private var callingNumber = ""

    /**
     * A local broadcast with action UPDATE_CALL_LOG reloads the call log, the message log and the
     * number list. Other actions are ignored.
     */
    private val updateCallLog = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            when (intent?.action) {
                "UPDATE_CALL_LOG" -> getCallAndMessageLogApi()
            }
        }
    }

    /**
     * The most recent chat delete, block or unblock dialog. onRestart dismisses it if it is still
     * showing.
     */
    private var currentAlertDialog: AlertDialog? = null
    private lateinit var singleToast: ShowToast
    private var notificationAcceptHandling: Boolean? = null

    private var isNumberChanged = false
    /**
     * The last Prefs.phoneNumber that onResume saw. It starts null, so the first onResume reloads
     * everything again, right after onCreate has already loaded, unless the stored number is null
     * too. A later change of number, for example after setting a primary number, triggers a full
     * reload.
     */
    private var previousNumber: String? = null

    /**
     * Double-back-to-exit flag. The first back press on the home header sets it, and a post three
     * seconds later clears it.
     */
    private var isBackPress = false

    private var txPushMetaData: String? = null
    private var credentialConfig: CredentialConfig? = null
    private var tokenConfig: TokenConfig? = null

    var lastRefreshTime: Long = 0

    var dialerParams: String = ""

    /**
     * Logs are reloaded only when sign-in returns RESULT_OK. A cancelled sign-in leaves the lists
     * unchanged.
     */
    private val signInScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                getCallAndMessageLogApi()
            }
        }

    /**
     * Reloads logs whatever the result code, unlike the sign-in launcher above.
     */
    private val messageActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            getCallAndMessageLogApi()
        }


    /**
     * Reloads only on an OK return from the dial pad, and only for a signed-in user who has a
     * purchased number.
     */
    private val dialerScreenForCallLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                if (!Prefs.isGuest) {
                    if (Prefs.isNumberPurchased) {
                        getCallAndMessageLogApi()
                    }
                }
            }
        }

    private val newChatLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                getCallAndMessageLogApi()
            }
        }

    /**
     * Only an OK result from FavouritesActivity refreshes the favourites.
     */
    private val editFavouriteLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                viewModel.getFavouriteAfterEdit()
            }
        }

    /**
     * Any return from settings, OK or not, refreshes the user detail and the number list.
     * callLoginUserApiToUpdateData skips both for guests.
     */
    private val settingScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            callLoginUserApiToUpdateData()
        }

    /**
     * Favourites are refreshed on every return, whether or not a contact was added.
     */
    private val addNewFavouriteContact =
        registerForActivityResult(StartActivityForResult()) {
            viewModel.getFavouriteAfterAdd()
        }

    /**
     * The plan and sign-in launchers re-enter purchaseNewNumber on OK, so its checks run again
     * with the updated Prefs. For example, a guest who completes the paywall comes back and then
     * reaches the sign-in branch.
     */
    private val purchasePlanScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                purchaseNewNumber()
            }
        }

    private val purchaseSignInScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                purchaseNewNumber()
            }
        }

    /**
     * A completed number purchase refreshes the profile and the drawer number list.
     */
    private val numberPurchaseScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                callLoginUserApiToUpdateData()
            }
        }

    /**
     * Together with the two launchers below, this re-runs chatFromFavourite after paywall, sign-in
     * or purchase, so the user is taken through each remaining check with the same callingNumber.
     */
    private val chatPlanScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                chatFromFavourite()
            }
        }

    private val chatSignInScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                chatFromFavourite()
            }
        }

    private val chatPurchaseScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                chatFromFavourite()
            }
        }

    /**
     * Together with the two launchers below, this re-runs callFromCallLog after paywall, sign-in
     * or purchase, using the same callingName and callingNumber.
     */
    private val callPlanScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                callFromCallLog()
            }
        }

    private val callSignInScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                callFromCallLog()
            }
        }

    private val callPurchaseScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                callFromCallLog()
            }
        }


    /**
     * Every return from a conversation reloads both logs and the number list, whatever the result
     * code.
     */
    private val messageConversationActivityLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        getCallAndMessageLogApi()
    }

    /**
     * After the contacts app returns OK from the insert form, the device contacts are read again
     * through contentResolver.
     */
    private val addContactToPhoneLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                viewModel.getContactsFromDevice(contentResolver)
            }
        }

    /**
     * If the system dialog is refused, the explanation dialog is shown; its Allow button opens the
     * app's settings page.
     */
    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                showNotificationAlertDialog()
            }
        }

    /**
     * When the user comes back from app settings the permission is checked again, so it is asked
     * for again if it is still missing.
     */
    private val openNotificationSettingsLauncher =
        registerForActivityResult(StartActivityForResult()) {
            checkNotificationPermission()
        }

    /**
     * If granted, it goes straight to the outgoing call screen for callingNumber; if refused, the
     * explanation dialog is shown.
     */
    private val requestAudioPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                showAudioPermissionAlertDialog()
            } else {
                openOutGoingCallScreen()
            }
        }

    /**
     * When the user comes back from settings, checkAudioPermission runs again; if the permission
     * is now granted, it opens the call screen.
     */
    private val openAudioSettingsLauncher =
        registerForActivityResult(StartActivityForResult()) {
            checkAudioPermission()
        }



    /**
     * If granted, it continues to saveContactFromTheList for the selected chat; if refused, the
     * explanation dialog is shown.
     */
    private val requestContactPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                showContactPermissionAlertDialog()
            } else {
                saveContactFromTheList()
            }
        }

    private val openContactSettingsLauncher =
        registerForActivityResult(StartActivityForResult()) {
            checkContactPermission()
        }

    /**
     * An OK return from the outgoing call screen reloads the logs so the new call appears.
     */
    private val callingOutGoingScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                getCallAndMessageLogApi()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system-bar insets so that content is not drawn under the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Runs first, so that a denied READ_CONTACTS permission leads to
        // viewModel.deleteAllContact before anything else loads.
        checkPermissionForContact()
        connectToSocketAndObserve()

        checkNotificationPermission()
        initCallOrChat()
        initHomeClickListener()
        initDrawer()
        // initAdapter must run before apiResponseHandler, because the observers push data into the
        // lateinit adapters.
        initAdapter()
        handleServiceIntent(intent)
        // Loads start before the observers are registered. LiveData gives a new active observer
        // its latest value, so results that arrive earlier are still delivered.
        callApiToGetDataFromServerAndLocal()
        apiResponseHandler()
        checkForceUpdate()
        setupBackPress()
        // Starts the first poll straight away. onResume removes and re-posts it, so only one chain
        // runs.
        handler.post(runnable)
        // singleToast is assigned last in onCreate; nothing earlier in onCreate shows a toast, and
        // the observers deliver only once the activity has started.
        singleToast = ShowToast(applicationContext)

    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered on every onStart and unregistered in onStop, so it stays
        // attached with LocalBroadcastManager only while the activity is started.
        val filter = IntentFilter()
        filter.addAction("UPDATE_CALL_LOG")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(updateCallLog, filter)
    }

    override fun onRestart() {
        super.onRestart()
        Logger.e(TAG, "onRestart android5")
        checkPermissionForContact()
        // Notification permission is checked again only if the user has not pressed Deny in the
        // explanation dialog, which sets Prefs.isDeniedNotification.
        if (!Prefs.isDeniedNotification) {
            checkNotificationPermission()
        }
        getCallAndMessageLogApi()
        connectToSocketAndObserve()
        checkForceUpdate()

        // A hidden header means a chat is still selected; showHomeHeader shows it again and clears
        // that selection.
        if (binding.navMain.clHomeHeader.visibility == View.GONE) {
            showHomeHeader(binding.navMain.clHomeHeader)
        }
        if (currentAlertDialog?.isShowing == true) {
            currentAlertDialog?.dismiss()
        }

    }

    override fun onResume() {
        super.onResume()
        // Restarting the poll on every resume fetches messages at once and keeps a single chain.
        handler.removeCallbacks(runnable)
        handler.post(runnable)
        callUserDetailApi(true)
        showDrawerData()
        val number = Prefs.phoneNumber
        // Reloads all data only when the stored phone number has changed since the last resume.
        if (previousNumber != number) {
            previousNumber = number
            callApiToGetDataFromServerAndLocal()
        }

        // Shows the call rating dialog whenever Prefs.showCallRating is set at resume time.
        if(Prefs.showCallRating){
            showRating()
        }
    }

    fun showRating(){
        this.showCallRatingDialog()
    }


    override fun onPause() {
        super.onPause()
        // Stops polling while the activity is not in the foreground.
        handler.removeCallbacks(runnable)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so call-log broadcasts are only handled while
        // the activity is started.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateCallLog)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }

    /**
     * Intents delivered to an existing instance go through the same routing as the launch intent
     * in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleServiceIntent(intent)
    }

    private fun handleServiceIntent(intent: Intent?) {
        Logger.d(TAG, "handleNotificationIntent intent ${intent?.data}")
        Logger.d(TAG, "handleNotificationIntent intent ${intent?.extras}")
        // A true keyShowRating extra starts the in-app review flow. A missing or false extra does
        // nothing.
        if (intent?.hasExtra("keyShowRating") == true && intent.getBooleanExtra(
                "keyShowRating", false
            )
        ) showInAppRating()
        // A "number" extra opens MessageActivity with action VIEW_SMS. The name and number are
        // only copied when not empty, and because messageActivityLauncher is used, coming back
        // reloads the logs.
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
        // keyOpenChatSection set to true switches to the chat tab. False or missing leaves the
        // current tab.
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
        // Only the denied state clears stored contacts; a granted permission leaves them as they
        // are.
        if (contactPermission == PackageManager.PERMISSION_DENIED) {
            Logger.e(TAG, "Contact permission not granted")
            viewModel.deleteAllContact()
        }
    }

    private fun initCallOrChat() {
        // Initial state: All is selected in both sections and the Call tab is selected.
        // showCallSection and showChatSection read these isSelected flags, so they must be set
        // before showNoUserNoData below.
        binding.navMain.clAll.isSelected = true
        binding.navMain.clAllChat.isSelected = true
        binding.navMain.ivCall.isSelected = true
        // Keeps the search field expanded instead of collapsing to an icon, and makes the
        // search_plate background transparent so the layout's own background shows through.
        binding.navMain.etSearchLog.setIconifiedByDefault(false)
        binding.navMain.etSearchLog.findViewById<View>(androidx.appcompat.R.id.search_plate).setBackgroundColor(
            Color.TRANSPARENT
        )
        // Looks up SearchView's inner text field through the appcompat search_src_text id so it
        // can be styled directly.
        val searchEditText = binding.navMain.etSearchLog.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText
        // Set text color
        searchEditText.setTextColor(resources.getColor(R.color.clr_text, null))
        searchEditText.setHintTextColor(resources.getColor(R.color.clr_text_hint, null))
        searchEditText.textSize = 16f
        // Set the input type
        searchEditText.inputType = InputType.TYPE_CLASS_TEXT
        // set custom font
        try {
            // If the font fails to load, the error is only logged and the default typeface stays.
            searchEditText.typeface = ResourcesCompat.getFont(this, R.font.product_sans_regular)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        searchEditText.maxLines = 1
        searchEditText.minLines = 1
        searchEditText.ellipsize = TextUtils.TruncateAt.END
        showNoUserNoData(true, false)
        // Tapping the Calls tab also brings the header back if a chat selection had hidden it,
        // which clears that selection.
        binding.navMain.clHomeCall.setOnClickListener {
            showNoUserNoData(true, false)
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
        // Each keystroke and each submit stores the text and reloads both logs filtered by it.
        // Returning false leaves SearchView's default handling in place.
        binding.navMain.etSearchLog.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                globalSearchKey = newText.toString()
                viewModel.getCallAndMessageLog(globalSearchKey)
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
     * Switches tabs: page title, the action icon (dialer for calls, compose for chats), tab icons
     * and tab text colours, then fills the chosen section. If both flags are false, both sections
     * are hidden and neither is filled.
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
        // Clears any chat selection first. The header then slides in from -width to 0 over 300 ms;
        // for example, with width 1080 it starts at -1080. A header that has not been laid out yet
        // has width 0 and appears without moving.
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

    fun showHeaderWithRemoveSelection() {
        // Unselects every chat in both lists, resets the selected number and name, hides the chat
        // options bar and shows the search field again. It uses the chat adapters, so it must not
        // run before initAdapter.
        for (data in recentChat) {
            data.isSelected = false
        }
        recentChatAdapter.addChatListData(recentChat)
        for (data in unreadChat) {
            data.isSelected = false
        }
        selectedChatDeleteNumber = ""
        selectedChatDeleteName = ""
        unreadChatAdapter.addChatListData(unreadChat)
        binding.navMain.clChatOption.visibility = View.GONE
        binding.navMain.etSearchLog.setVisibility(View.VISIBLE)
    }

    /**
     * Sets the All/Missed flags that showCallSection reads, then refreshes the call section.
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

    private fun showCallSection() {
        // Picks which section is visible from the Call tab icon, then which view is visible inside
        // it from guest state, the All/Missed flag, whether the list is empty and the search key.
        // For example, signed in, Missed selected, missedCalls empty and globalSearchKey "ab"
        // shows clNoData (no results) instead of clNoCall. If neither All nor Missed is selected,
        // only the section visibility changes.
        if (binding.navMain.ivCall.isSelected) {
            binding.navMain.clCallSection.visibility = View.VISIBLE
            binding.navMain.clChatSection.visibility = View.GONE
        } else {
            binding.navMain.clCallSection.visibility = View.GONE
            binding.navMain.clChatSection.visibility = View.VISIBLE
        }

        // Guests see only the no-plan view. The All/Missed selector and both lists are hidden.
        if (Prefs.isGuest) {
            binding.navMain.clNoCallNoPlan.visibility = View.VISIBLE
            binding.navMain.clCallLogSelection.visibility = View.GONE
            binding.navMain.clNoCall.visibility = View.GONE
            binding.navMain.clNoData.visibility = View.GONE
            binding.navMain.rvCallAllList.visibility = View.GONE
            binding.navMain.rvCallMissedList.visibility = View.GONE
        } else {
            if (binding.navMain.clAll.isSelected) {
                //ALL Section
                if (recentCalls.isEmpty()) {
                    /*NO Calls*/
                    if (globalSearchKey.isEmpty()) {
                        binding.navMain.clNoCallNoPlan.visibility = View.GONE
                        binding.navMain.clCallLogSelection.visibility = View.VISIBLE
                        binding.navMain.clNoCall.visibility = View.VISIBLE
                        binding.navMain.clNoData.visibility = View.GONE
                        binding.navMain.rvCallAllList.visibility = View.GONE
                        binding.navMain.rvCallMissedList.visibility = View.GONE
                    } else {
                        /*No Data*/
                        binding.navMain.clNoCallNoPlan.visibility = View.GONE
                        binding.navMain.clCallLogSelection.visibility = View.VISIBLE
                        binding.navMain.clNoCall.visibility = View.GONE
                        binding.navMain.clNoData.visibility = View.VISIBLE
                        binding.navMain.rvCallAllList.visibility = View.GONE
                        binding.navMain.rvCallMissedList.visibility = View.GONE
                    }
                } else {
                    binding.navMain.clNoCallNoPlan.visibility = View.GONE
                    binding.navMain.clCallLogSelection.visibility = View.VISIBLE
                    binding.navMain.clNoCall.visibility = View.GONE
                    binding.navMain.clNoData.visibility = View.GONE
                    binding.navMain.rvCallAllList.visibility = View.VISIBLE
                    binding.navMain.rvCallMissedList.visibility = View.GONE
                }
            } else if (binding.navMain.clMissed.isSelected) {
                //MISSED Section
                if (missedCalls.isEmpty()) {
                    /*NO Calls*/
                    if (globalSearchKey.isEmpty()) {
                        binding.navMain.clNoCallNoPlan.visibility = View.GONE
                        binding.navMain.clCallLogSelection.visibility = View.VISIBLE
                        binding.navMain.clNoCall.visibility = View.VISIBLE
                        binding.navMain.clNoData.visibility = View.GONE
                        binding.navMain.rvCallAllList.visibility = View.GONE
                        binding.navMain.rvCallMissedList.visibility = View.GONE
                    } else {
                        /*No Data*/
                        binding.navMain.clNoCallNoPlan.visibility = View.GONE
                        binding.navMain.clCallLogSelection.visibility = View.VISIBLE
                        binding.navMain.clNoCall.visibility = View.GONE
                        binding.navMain.clNoData.visibility = View.VISIBLE
                        binding.navMain.rvCallAllList.visibility = View.GONE
                        binding.navMain.rvCallMissedList.visibility = View.GONE
                    }
                } else {
                    binding.navMain.clNoCallNoPlan.visibility = View.GONE
                    binding.navMain.clCallLogSelection.visibility = View.VISIBLE
                    binding.navMain.clNoCall.visibility = View.GONE
                    binding.navMain.clNoData.visibility = View.GONE
                    binding.navMain.rvCallAllList.visibility = View.GONE
                    binding.navMain.rvCallMissedList.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sets the All/Unread flags that showChatSection reads, then refreshes the chat section.
     */
    private fun showChatAllOrUnread(isAll: Boolean, isUnread: Boolean) {
        val selectedClr =
            resources.getColor(R.color.clr_text_home_selected, null)
        val deselectClr =
            resources.getColor(R.color.clr_text_home_tab_unselect, null)

        binding.navMain.clAllChat.isSelected = isAll
        binding.navMain.clUnread.isSelected = isUnread
        binding.navMain.tvAllChat.setTextColor(if (isAll) selectedClr else deselectClr)
        binding.navMain.tvUnread.setTextColor(if (isUnread) selectedClr else deselectClr)

        showChatSection()
    }

    private fun showChatSection() {

        // Same decision as showCallSection, for chats. tvChatDot is hidden here only when All is
        // selected and recentChat is empty; in every other branch it keeps the value the message
        // observers set from totalUnreadMessages.
        if (binding.navMain.ivCall.isSelected) {
            binding.navMain.clCallSection.visibility = View.VISIBLE
            binding.navMain.clChatSection.visibility = View.GONE
        } else {
            binding.navMain.clCallSection.visibility = View.GONE
            binding.navMain.clChatSection.visibility = View.VISIBLE
        }

        if (Prefs.isGuest) {
            binding.navMain.clNoChatNoPlan.visibility = View.VISIBLE
            binding.navMain.clChatLogSelection.visibility = View.GONE
            binding.navMain.clNoChat.visibility = View.GONE
            binding.navMain.clNoChatData.visibility = View.GONE
            binding.navMain.rvChatAllList.visibility = View.GONE
            binding.navMain.rvChatUnreadList.visibility = View.GONE
        } else {
            if (binding.navMain.clAllChat.isSelected) {
                if (recentChat.isEmpty()) {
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

    private fun initHomeClickListener() {
        toggle = ActionBarDrawerToggle(
            this,
            binding.main,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // Adding the toggle as a listener and syncing it keeps the drawer indicator matched to
        // whether the drawer is open.
        binding.main.addDrawerListener(toggle)
        toggle.syncState()

        binding.main.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Drawer is sliding
            }

            override fun onDrawerOpened(drawerView: View) {
                // Opening the drawer by swiping refreshes the number list. The menu button below
                // also asks for it when it opens the drawer.
                viewModel.getPurchaseNumberList()
            }

            override fun onDrawerClosed(drawerView: View) {
                // Drawer is closed
            }

            override fun onDrawerStateChanged(newState: Int) {
                // Drawer state changed
            }
        })


        binding.navMain.ivDrawerMenu.setOnClickListener {
            binding.main.openDrawer(binding.navDrawer)
            viewModel.getPurchaseNumberList()
        }

        binding.navMain.ivContact.setOnClickListener {
            startActivity(Intent(this, ContactActivity::class.java))
        }
        binding.navMain.ivCloseChat.setOnClickListener {
            showHomeHeader(binding.navMain.clHomeHeader)
        }
        binding.navMain.ivBlockChat.setOnClickListener {
            // The first selected recent chat supplies number, name and block state; if no recent
            // chat is selected the number is empty, so the unread fallback below runs when no
            // recent chat is selected or that item's number is empty.
            selectedChatDeleteNumber = recentChat.filter { it.isSelected }.firstOrNull()?.number ?: ""
            // When a recent chat is selected and has contact details, the name is "first last";
            // otherwise it is empty, and the dialogs then show the number.
            selectedChatDeleteName =
                if (recentChat.filter { it.isSelected }.firstOrNull()?.contactDetails != null) {
                    recentChat.filter { it.isSelected }.first().contactDetails.firstName + " " + recentChat.filter { it.isSelected }
                        .first().contactDetails.lastName
                } else {
                    ""
                }
            // block == 1 means blocked. Any other value, or no selected recent chat, counts as not
            // blocked.
            var isBlocked: Boolean =
                recentChat.filter { it.isSelected }.firstOrNull()?.block == 1
            if (selectedChatDeleteNumber.isEmpty()) {
                // first() needs a selected entry in unreadChat and throws NoSuchElementException
                // if there is none. This branch runs when no recent chat is selected or the
                // selected one has an empty number.
                selectedChatDeleteNumber = unreadChat.filter { it.isSelected }.first().number
                selectedChatDeleteName =
                    if (unreadChat.filter { it.isSelected }.first().contactDetails != null) {
                        unreadChat.filter { it.isSelected }.first().contactDetails.firstName + " " + unreadChat.filter { it.isSelected }
                            .first().contactDetails.lastName
                    } else {
                        ""
                    }
                isBlocked =
                    unreadChat.filter { it.isSelected }.first().block == 1
            }
            if (isBlocked) {
                // Number is already blocked, show unblock dialog
                showUnBlockDialog()
            } else {
                // Show block dialog
                showBlockDialog()
            }
        }
        // Saving the selected chat as a contact first checks READ_CONTACTS; once it is granted,
        // saveContactFromTheList opens the contacts app.
        binding.navMain.ivAddUserChat.setOnClickListener {
            checkContactPermission()
        }
        binding.navMain.ivDeleteChat.setOnClickListener {
            // Stored in currentAlertDialog so that onRestart can dismiss it. The delete result
            // comes back through getDeleteChatResponse or getDeleteChatError.
            currentAlertDialog = showAlertWarningDialog(
                this,
                R.string.dlg_chat_delete_title,
                R.string.dlg_chat_delete_desc,
                R.string.dlg_chat_delete_btn_yes,
                R.string.dlg_chat_delete_btn_no,
                // Deletes the conversation of the chat selected in either list.
                DeleteSelectedChatAction(this),
                ChatDialogConfigurer
            )
            currentAlertDialog?.show()
        }

        binding.navMain.tvFavouriteEdit.setOnClickListener {
            editFavouriteLauncher.launch(Intent(this, FavouritesActivity::class.java))
        }
    }

    private fun showBlockDialog() {
        // Shows the resolved name if there is one, otherwise the number, passed through
        // getFormattedNumber. Confirming sends block state 1 for selectedChatDeleteNumber, and the
        // outcome arrives in getBlockCallLog or getBlockError.
        currentAlertDialog = showBlockAlertWarningDialog(
            this,
            getFormattedNumber(selectedChatDeleteName.takeIf { !it.isNullOrEmpty() }
                ?: selectedChatDeleteNumber),
            R.string.dlg_block_call_desc,
            R.string.dlg_block_call_btn_block,
            R.string.dlg_block_call_btn_cancel,
            {
                viewModel.numberBlockUnblock(selectedChatDeleteNumber, 1)
            },
            BlockDialogConfigurer
        )
        currentAlertDialog?.show()
    }

    private fun showUnBlockDialog() {
        // Same as showBlockDialog, except that confirming sends state 0 to unblock the number.
        currentAlertDialog = showBlockAlertWarningDialog(
            this,
            getFormattedNumber(selectedChatDeleteName.takeIf { !it.isNullOrEmpty() }
                ?: selectedChatDeleteNumber),
            R.string.dlg_unblock_call_desc,
            R.string.dlg_unblock_call_btn_unblock,
            R.string.dlg_unblock_call_btn_cancel,
            {
                viewModel.numberBlockUnblock(selectedChatDeleteNumber, 0)
            },
            UnblockDialogConfigurer
        )
        currentAlertDialog?.show()
    }


    private fun initDrawer() {
        binding.clSetting.setOnClickListener {
            openSettingScreen()
        }
        binding.clChangePassword.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
        binding.clContactSupport.setOnClickListener {
            startActivity(Intent(this, ContactSupportActivity::class.java))
        }
        // Guests are sent to sign-in. Signed-in users get a logout confirmation first, and the
        // getLogOutResponse observer handles a successful logout.
        binding.clLogin.setOnClickListener {

            if (Prefs.isGuest) {
                openLoginScreen()
            } else {
                showAlertDialog(
                    this,
                    R.string.dialogue_logout_title,
                    R.string.dialogue_logout_desc,
                    R.string.dialogue_btn_yes,
                    R.string.dialogue_btn_no,
                    LogoutAction(this),
                    DrawerDialogConfigurer
                )
            }
        }
    }

    private fun openLoginScreen() {
        signInScreenLauncher.launch(Intent(this, SignInEmailActivity::class.java))
    }

    fun openSettingScreen() {
        settingScreenLauncher.launch(Intent(this, SettingActivity::class.java))
    }

    private fun showDrawerData() {
        // Called on every resume and after each user-detail load, so the drawer follows Prefs.
        // Change password is shown only for manual logins, and the login row shows the user name
        // for signed-in users.
        binding.tvAppVersion.text =
            getString(R.string.version) + " 1.1.8 (25)"
        binding.clChangePassword.isVisible = Prefs.isManualLogin
        binding.tvLogin.text =
            if (Prefs.isGuest) getString(R.string.drawer_login) else Prefs.userName
    }

    /*Adapters*/
    private fun initAdapter() {
        // Creates every adapter and list layout, each with its own scroll listener. Both chat
        // adapters must exist before either chat long-press handler runs, because each handler
        // refreshes both lists.
        initFavouriteListAdapter()
        initCallLogForAllListAdapter()
        initCallLogForMissedListAdapter()

        initMessageLogForAllListAdapter()
        initMessageLogForUnreadListAdapter()

        initNumberPurchaseListAdapter()
    }

    private fun initFavouriteListAdapter() {
        // The first callback is the ADD tile and opens AddToFavouriteActivity. The second stores
        // the contact, then opens a chat if the chat section is visible and otherwise starts a
        // call.
        favouriteAdapter = FavouritesListAdapter(
            {
                addNewFavouriteContact.launch(Intent(this, AddToFavouriteActivity::class.java))
            },
            {
                callingName = it.contactName
                callingNumber = it.contactNumber

                if (binding.navMain.clChatSection.isVisible) {
                    chatFromFavourite()
                } else {
                    callFromCallLog()
                }
            }
        )
        binding.navMain.rvFavouritesHomeList.apply {
            layoutManager =
                LinearLayoutManager(this@HomeActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = favouriteAdapter
        }
    }

    fun initCallLogForAllListAdapter() {
        // A row tap opens the options sheet for that log. The call button stores the log's name
        // and number, then goes through the callFromCallLog checks.
        recentCallAdapter = CallListAdapter(
            {
                showCallOptionBottomSheet(it)
            },
            {
                callingName = it.userName
                callingNumber = it.number
                callFromCallLog()
            }
        )

        // Initialize the LayoutManager and set a scroll listener
        val layoutManager = LinearLayoutManager(this@HomeActivity, LinearLayoutManager.VERTICAL, false)
        binding.navMain.rvCallAllList.apply {
            this.layoutManager = layoutManager
            adapter = recentCallAdapter
        }

        // Requests the next page of call logs once the end of the list is reached
        binding.navMain.rvCallAllList.addOnScrollListener(CallLogAllScrollListener(layoutManager, this))
    }

    fun initCallLogForMissedListAdapter() {
        // Same callbacks as the recent list: a row opens the options sheet and the call button
        // goes through callFromCallLog.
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
        binding.navMain.rvCallMissedList.addOnScrollListener(CallLogMissedScrollListener(linearLayoutManager, this))
    }

    fun initMessageLogForAllListAdapter() {
        recentChatAdapter = ChatListAdapter({
            // Display name: the first name alone when the last name is empty, "first last"
            // otherwise, and "" when there is no first name. For example, "Ann" with a null last
            // name gives "Ann". A blocked chat (block == 1) shows a toast instead of opening.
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
            for (i in 0 until recentChat.size) {
                // Chats are matched across the two lists by time, so the same chat is selected in
                // both. selectedChatDeleteNumber takes the number of the recentChat match and is
                // left unchanged if nothing matches.
                recentChat[i].isSelected = it.time == recentChat[i].time
                if (it.time == recentChat[i].time) {
                    selectedChatDeleteNumber = recentChat[i].number
                }
            }
            recentChatAdapter.addChatListData(recentChat)
            for (i in 0 until unreadChat.size) {
                unreadChat[i].isSelected = it.time == unreadChat[i].time
            }
            unreadChatAdapter.addChatListData(unreadChat)
            binding.navMain.clHomeHeader.visibility = View.GONE
            binding.navMain.etSearchLog.visibility = View.GONE
            showChatOption(binding.navMain.clChatOption)
        })
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.navMain.rvChatAllList.layoutManager = linearLayoutManager
        binding.navMain.rvChatAllList.adapter = recentChatAdapter
        binding.navMain.rvChatAllList.addOnScrollListener(MessageLogAllScrollListener(linearLayoutManager, this))
    }

    fun initMessageLogForUnreadListAdapter() {
        unreadChatAdapter = ChatUnreadListAdapter({
            // Same name rule and block check as the all-chats tap handler.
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
                // Mirrors the all-list long-press: the unread match supplies
                // selectedChatDeleteNumber, and the entry with the same time is selected in
                // recentChat.
                unreadChat[i].isSelected = it.time == unreadChat[i].time
                if (it.time == unreadChat[i].time) {
                    selectedChatDeleteNumber = unreadChat[i].number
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
        binding.navMain.rvChatUnreadList.addOnScrollListener(MessageLogUnreadScrollListener(linearLayoutManager, this))
    }

    fun showChatOption(constraintLayout: ConstraintLayout) {
        // Slides the options bar in from the right (+width to 0) over 300 ms, then asks whether
        // the selected number is a saved contact; the answer shows or hides ivAddUserChat through
        // getIsSavedContact.
        constraintLayout.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(
            constraintLayout, "translationX", constraintLayout.width.toFloat(), 0f
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.duration = 300
        animatorSet.start()
        checkPhoneSave()
    }

    private fun checkPhoneSave() {
        // Nothing is asked for when no number was captured, for example when the long-pressed time
        // matched no entry in the list that supplies the number.
        if (selectedChatDeleteNumber.isNotEmpty()) {
            viewModel.getSaveContactOfChat(selectedChatDeleteNumber)
        }
    }

    fun initNumberPurchaseListAdapter() {
        // First callback: only the placeholder row (status "-1") starts a purchase. Second
        // callback: a row whose isSelected is "0" is made primary, and getPrimaryNumber then
        // disconnects Telnyx and reloads the user details.
        purchaseNumberAdapter = PurchaseNumberAdapter({
            if (it.status == "-1") {
                purchaseNewNumber()
            }
        }, {
            if (it.isSelected == "0") {
                viewModel.setPrimaryNumber(it.phoneNumber)
            }
        })

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvPurchasedNumber.layoutManager = linearLayoutManager
        binding.rvPurchasedNumber.adapter = purchaseNumberAdapter
    }

    private fun purchaseNewNumber() {
        // Conditions are checked in this order: suspended plan, paywall, guest, purchase limit not
        // reached. When the limit has been reached, it only refreshes the profile and the number
        // list. For example, a guest with the paywall on sees pricing first.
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
                callLoginUserApiToUpdateData()
            }
        }
    }

    /**
     * this function is used to move chat screen if data required for chat available
     */
    private fun chatFromFavourite() {
        // An invalid number only shows a toast. A valid number then meets the paywall, guest and
        // no-phone-number checks in that order, and the conversation opens only when all of them
        // pass and the number is not the user's own.
        if (isValidNumber(callingNumber)) {
            if (Prefs.isShowPayWall) {
                chatPlanScreenLauncher.launch(Intent(this, PricingActivity::class.java))
            } else if (Prefs.isGuest) {
                chatSignInScreenLauncher.launch(
                    Intent(
                        this,
                        SignInEmailActivity::class.java
                    )
                )
            } else if (Prefs.phoneNumber.isNullOrEmpty()) {
                chatPurchaseScreenLauncher.launch(
                    Intent(
                        this,
                        NumberPurchaseActivity::class.java
                    )
                )
            } else {
                if (isOwnNumber(callingNumber)) {
                    singleToast.show(getString(R.string.validation_own_fav_number))
                } else {
                    val i =
                        Intent(this, MessageActivity::class.java).putExtra("number", callingNumber)
                            .putExtra("keyChatUserName", callingName)
                    messageConversationActivityLauncher.launch(i)
                }
            }
        } else {
            singleToast.show(getString(R.string.validation_fav_number))
        }
    }

    /**
     * this function is used to start outgoing call from call section recent call and missed call section
     */
    private fun callFromCallLog() {
        // Checks run in this order: suspended plan, number validity, own number, paywall, guest,
        // purchased number, then microphone permission. A granted permission leads to
        // openOutGoingCallScreen.
        if (Prefs.isPlanSuspended) {
            showPaymentIssueAlert()
        } else {
            if (isValidNumber(callingNumber)) {
                if (!isOwnNumber(callingNumber)) {
                    if (Prefs.isShowPayWall) {
                        callPlanScreenLauncher.launch(Intent(this, PricingActivity::class.java))
                    } else if (Prefs.isGuest) {
                        callSignInScreenLauncher.launch(
                            Intent(
                                this,
                                SignInEmailActivity::class.java
                            )
                        )
                    } else {
                        if (!Prefs.isNumberPurchased) {
                            callPurchaseScreenLauncher.launch(
                                Intent(
                                    this,
                                    NumberPurchaseActivity::class.java
                                )
                            )
                        } else {
                            if (!isOwnNumber(callingNumber)) {
                                checkAudioPermission()
                            } else {
                                singleToast.show(getString(R.string.own_number_call_validation))
                            }
                        }
                    }
                } else {
                    singleToast.show(getString(R.string.own_number_call_validation))
                }
            } else {
                singleToast.show(getString(R.string.validation_dial_number_select))
            }
        }
    }

    /**
     * this function is perform all action related to call log option like archive log, delete log, restrict number
     */
    private fun showCallOptionBottomSheet(callLogs: CallLog) {
        // viewModels() returns the activity-scoped instance, so each sheet shares one
        // CallOptionViewModel; clearData resets whatever an earlier sheet left in it.
        val viewModel: CallOptionViewModel by viewModels()
        viewModel.clearData()
        val callLogOptionBottomSheet = RecentCallOptionBottomSheet(callLogs, viewModel)
        callLogOptionBottomSheet.show(supportFragmentManager, "")

        // If the archived log is in a list, that list is rebuilt without every entry that has the
        // same id. For example, recentCalls [a, b] after archiving a becomes [b].
        callLogOptionBottomSheet.setOnArchiveDismissListener {
            val updateRecentCallPosition = recentCalls.indexOf(callLogs)
            val updateMissedCallPosition = missedCalls.indexOf(callLogs)

            if (updateRecentCallPosition != -1) {
                val updatedList = recentCalls.filter { it.id != callLogs.id }

                if (updatedList.isNotEmpty()) {
                    recentCalls = arrayListOf()
                    recentCalls.addAll(updatedList)
                    recentCallAdapter.addCallListData(recentCalls)
                } else {
                    // Reached when every entry had this id. For a single-entry list, the list
                    // becomes empty and showCallSection switches to the empty-state view.
                    if (recentCalls.size == 1 && updatedList.isEmpty()) {
                        recentCalls = arrayListOf()
                        recentCallAdapter.addCallListData(recentCalls)
                        showCallSection()
                    }
                }
            }

            if (updateMissedCallPosition != -1) {
                val updatedList = missedCalls.filter { it.id != callLogs.id }
                if (updatedList.isNotEmpty()) {
                    missedCalls = arrayListOf()
                    missedCalls.addAll(updatedList)
                    missedCallAdapter.addCallListData(missedCalls)
                } else {
                    if (missedCalls.size == 1 && updatedList.isEmpty()) {
                        missedCalls = arrayListOf()
                        missedCallAdapter.addCallListData(missedCalls)
                        showCallSection()
                    }
                }
            }

            callLogOptionBottomSheet.dismiss()
        }

        // Deletion updates both lists the same way archiving does, matching on the log's id.
        callLogOptionBottomSheet.setOnDeleteDismissListener {
            val updateRecentCallPosition = recentCalls.indexOf(callLogs)
            val updateMissedCallPosition = missedCalls.indexOf(callLogs)

            if (updateRecentCallPosition != -1) {
                val updatedList = recentCalls.filter { it.id != callLogs.id }
                if (updatedList.isNotEmpty()) {
                    recentCalls = arrayListOf()
                    recentCalls.addAll(updatedList)
                    recentCallAdapter.addCallListData(recentCalls)
                } else {
                    if (recentCalls.size == 1 && updatedList.isEmpty()) {
                        recentCalls = arrayListOf()
                        recentCallAdapter.addCallListData(recentCalls)
                        showCallSection()
                    }
                }
            }
            if (updateMissedCallPosition != -1) {
                val updatedList = missedCalls.filter { it.id != callLogs.id }
                if (updatedList.isNotEmpty()) {
                    missedCalls = arrayListOf()
                    missedCalls.addAll(updatedList)
                    missedCallAdapter.addCallListData(missedCalls)
                } else {
                    if (missedCalls.size == 1 && updatedList.isEmpty()) {
                        missedCalls = arrayListOf()
                        missedCallAdapter.addCallListData(missedCalls)
                        showCallSection()
                    }
                }
            }

            callLogOptionBottomSheet.dismiss()
        }

        callLogOptionBottomSheet.setOnBlockDismissListener {
            // The listener's value is the new block state. Every entry with the same number is
            // updated, because one number can appear in several logs, and each changed row is
            // redrawn by its index.
            recentCalls.forEachIndexed { index, call ->
                if (call.number == callLogs.number) {
                    recentCalls[index].block = it
                    recentCallAdapter.notifyItemChanged(index)
                }
            }
            missedCalls.forEachIndexed { index, call ->
                if (call.number == callLogs.number) {
                    missedCalls[index].block = it
                }
            }
            // The missed adapter keeps its own copy sorted by date, so its rows are redrawn from
            // the list rather than by this list's indices.
            missedCallAdapter.addCallListData(missedCalls)
            callLogOptionBottomSheet.dismiss()
        }

        callLogOptionBottomSheet.setOnDismissListener {
        }
    }

    /**
     * this function is used to call user profile api and number list api to
     * refresh the user plan configuration.
     */
    private fun callLoginUserApiToUpdateData() {
        // Guests are skipped, because both requests need a signed-in account.
        if (!Prefs.isGuest) {
            viewModel.getUserDetail()
            viewModel.getPurchaseNumberList()
        }
    }

    /**
     * this function is used to load favourites, user detail, call log, message log and user numbers.
     */
    private fun callApiToGetDataFromServerAndLocal() {
        // Favourites load for everyone; the profile and the logs load only for signed-in users.
        viewModel.getAllFavourite()

        if (!Prefs.isGuest) {
            viewModel.getUserDetail()

            getCallAndMessageLogApi()
        }

    }

    /**
     * this function is used to call call log , message log and user number list
     */
    private fun getCallAndMessageLogApi() {
        // Both first pages are requested with the current search key, together with the drawer
        // number list.
        viewModel.getCallLogForTheFirstTime(globalSearchKey)
        viewModel.getMessageLogForTheFirstTime(globalSearchKey)

        viewModel.getPurchaseNumberList()
    }

    /**
     * this function is used to clear focus and hide the keyboard when touching outside the focused text field
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val rect = Rect()
                currentFocus.getGlobalVisibleRect(rect)
                // Only a touch outside the focused field's on-screen bounds clears focus and hides
                // the keyboard. The event is still passed on afterwards.
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    currentFocus.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }


    private fun checkForceUpdate() {
        viewModel.forceUpdate()
    }

    /**
     * Observes the view model's results and routes them to the lists,
     * adapters, header and toasts.
     */
    private fun apiResponseHandler() {
        viewModel.getForceUpdateSuccess.observe(this) {
            // The value is cleared after the dialog is shown, so the same response does not show
            // it again.
            if (it?.forceUpdate == true) {
                showForceUpdateAlert(it.latestVersion)
                viewModel.clearForceUpdate()
            }
        }

        viewModel.getFavourite.observe(this) {
            // The edit link is shown only when there is at least one favourite.
            binding.navMain.tvFavouriteEdit.isVisible = it.isNotEmpty()
            val favouriteEmptyList = ArrayList<FavouritesModel>()

            favouriteEmptyList.add(
                FavouritesModel(
                    contactId = -1,
                    isCallFavourite = false,
                    isNetworkFavourite = false,
                    contactName = "ADD",
                    contactNumber = ""
                )
            )
            // The list is cleared and then rebuilt so that the ADD placeholder always comes last:
            // an empty result gives [ADD], and [A, B] gives [A, B, ADD].
            favouriteList.clear()
            if (it.isEmpty()) {
                if (favouriteList.isEmpty()) {
                    favouriteList.addAll(favouriteEmptyList)
                }
            } else {
                if (favouriteList.isNotEmpty()) {
                    favouriteList.removeAll(favouriteEmptyList)
                }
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
                // A failed first load empties both call lists and shows the empty-state view.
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
                // A first-page result replaces the list and resets the paging.
                // clearFirstTimeCallListData stops the same value from being applied again.
                recentCalls = ArrayList()
                recentCalls.addAll(allCallList.callLogs)
                recentCallAdapter.addCallListData(recentCalls)
                recentCallPage = allCallList.pagination.currentPage
                recentCallNextPage = allCallList.pagination.nextPage
                showCallSection()
                viewModel.clearFirstTimeCallListData()
            }
        }

        viewModel.getCallMissedLogList.observe(this) { allCallMissedList ->
            if (allCallMissedList != null) {
                // Missed-call results carry no current page; only the next page is stored.
                missedCalls = ArrayList()
                missedCalls.addAll(allCallMissedList.callLogs)
                missedCallAdapter.addCallListData(missedCalls)
                missedCallNextPage = allCallMissedList.pagination.nextPage
                showCallSection()
                viewModel.clearFirstTimeCallListData()
            }
        }

        viewModel.getMessageLogListError.observe(this) { text ->
            if (!text.isNullOrEmpty()) {
                // A failed message load empties both chat lists.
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
                // The unread dot is hidden when totalUnreadMessages is 0 and shown otherwise.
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
                // A failed search empties both call lists, so showCallSection can show the
                // no-results view while the search key is not empty.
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
                // Search results replace the list the same way first-page results do, then clear
                // the search value.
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

        viewModel.getSearchMessageLogListError.observe(this) { text ->
            if (!text.isNullOrEmpty()) {
                // A failed message search empties both chat lists and shows the chat empty-state
                // view.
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
                // A failed next-page load sets recentCallNextPage to 0 and keeps the rows already
                // loaded.
                recentCallNextPage = 0
                viewModel.clearScrollCallListData()
            }
        }

        viewModel.getScrollCallAllLogList.observe(this) { allCallList ->
            if (allCallList != null) {
                // Scroll results are appended to the existing list instead of replacing it, and
                // paging moves to the returned page.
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
                // A failed next page of chats sets recentChatNextPage to 0 and keeps the loaded
                // rows.
                recentChatNextPage = 0
                viewModel.clearScrollMessageListData()
            }
        }

        viewModel.getScrollMessageAllLogList.observe(this) { allMessageList ->
            if (allMessageList != null) {
                // Appends the next page of chats and moves paging forward.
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
                // A failed load leaves the chat lists unchanged and only refreshes the section.
                viewModel.clearMessageListDataNew()
                showChatSection()
            }
        }

        viewModel.getMessageAllLogListNew.observe(this) { allMessageList ->
            if (allMessageList != null) {
                // If a chat is selected, only that entry is swapped for the entry with the same
                // time from the new page, marked selected, so the selection survives; the rest of
                // the list is kept. If nothing is selected, the list is replaced. If the list is
                // empty, the page is appended.
                if (recentChat.isNotEmpty()) {
                    val selectedLastItem = recentChat.indexOfLast { item ->
                        item.isSelected
                    }
                    if (selectedLastItem != -1) {
                        val item = recentChat[selectedLastItem]
                        val data =
                            allMessageList.messageLogs.filter { it.time == item.time }
                        if (data.isNotEmpty()) {
                            data[0].isSelected = true
                            recentChat.removeAt(selectedLastItem)
                            recentChat.add(selectedLastItem, data[0])
                        }
                    } else {
                        recentChat = ArrayList()
                        recentChat.addAll(allMessageList.messageLogs)
                    }
                    recentChatAdapter.addChatListData(recentChat)
                    recentChatPage = allMessageList.pagination.currentPage
                    recentChatNextPage = allMessageList.pagination.nextPage
                    viewModel.clearMessageListDataNew()
                } else {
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
                // Same rule for unread chats: a selected entry is swapped in place by time;
                // otherwise the list is replaced, or appended to when empty.
                if (unreadChat.isNotEmpty()) {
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
                // On error the drawer shows only the purchase placeholder (status "-1").
                purchaseNumberList.clear()
                val purchaseNumberEmptyList = ArrayList<PhoneNumber>()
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
            purchaseNumberList.clear()
            // No numbers gives [placeholder]. One number gives [number, placeholder]. Two or more
            // give the numbers only, with no purchase row.
            if (data.isNullOrEmpty()) {
                if (purchaseNumberList.isEmpty()) {
                    purchaseNumberList.addAll(purchaseNumberEmptyList)
                }
            } else {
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
                // Every row for the deleted number is removed from both lists, and its stored
                // conversation is deleted too, so a later reload stays consistent.
                val filteredData = recentChat.filter {
                    it.number != selectedChatDeleteNumber
                }
                val filteredUnreadData = unreadChat.filter {
                    it.number != selectedChatDeleteNumber
                }
                // Filtering runs before showHomeHeader below, because showHomeHeader resets
                // selectedChatDeleteNumber to empty.
                viewModel.deleteFromLocal(selectedChatDeleteNumber)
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
                // Restoring the header also clears the chat selection and hides the options bar.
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

        // After a successful block or unblock, the logs are reloaded so that block flags and the
        // chat options reflect the change.
        viewModel.getBlockCallLog.observe(this) {
            if (!it.isNullOrEmpty()) {
                viewModel.clearBlockResponse()
                showHomeHeader(binding.navMain.clHomeHeader)
                getCallAndMessageLogApi()
            }
        }

        // On error the toast shows the message and the header is restored, which clears the chat
        // selection.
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
                // A saved contact hides the add-user icon; an unsaved one shows it.
                if (it) {
                    // A saved contact hides the add-contact icon; an unsaved one shows it.
                    binding.navMain.ivAddUserChat.isGone = true
                } else {
                    binding.navMain.ivAddUserChat.isGone = false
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

        // Any verify-email error opens the email verification popup.
        viewModel.getVerifyEmailError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        }

        viewModel.getLogOutResponse.observe(this) {
            if (it != null) {

                // Cancels chat notifications, tells FcmInComingCallService to remove its call
                // notification, disconnects Telnyx, then starts SplashActivity and finishes every
                // activity in this task.
                val chatNotificationHelper = ChatNotificationHelper(applicationContext)
                chatNotificationHelper.cancelAllNotifications()
                val serviceIntent = Intent(
                    this,
                    FcmInComingCallService::class.java
                )
                serviceIntent.action = "FCM_INCOMING_CALL_NOTIFICATION_REMOVE"
                startService(serviceIntent)
                TelnyxManager.disconnect()
                viewModel.clearLogoutResponse()
                startActivity(
                    Intent(this, SplashActivity::class.java)
                )
                finishAffinity()
            }
        }

        viewModel.getLogoutError.observe(this) {
            if (!it.isNullOrEmpty()) {
                singleToast.show(it)
                viewModel.clearLogoutResponse()
            }
        }

        // Success and error both lead to deleteContactData; they differ only in how the message is
        // logged.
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

        viewModel.getPrimaryNumber.observe(this) {
            // A new primary number disconnects Telnyx and reloads the user details. getUserDetails
            // then runs onRestart's refresh (permissions, logs, reconnect) and reloads the number
            // list.
            if (it) {
                viewModel.clearPrimaryNumber()
                TelnyxManager.disconnect()
                viewModel.getUserDetails()
            }
        }

        viewModel.getUserDetails.observe(this) {
            if (it != null) {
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

    fun showInAppRating() {
        // Requests review info and launches the review flow only when that request succeeds.
        // Failures of either step are ignored.
        val manager = ReviewManagerFactory.create(this)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(this, task.result)
                    .addOnCompleteListener {}
                    .addOnFailureListener {}
            }
        }
    }

    ///method for saving the selected message log number as a phone contact
    private fun saveContactFromTheList() {
        var number: String
        // The number comes from the selected recent chat. If none is selected, it comes from the
        // selected unread chat.
        val selectedLog = recentChat.filter { it.isSelected }
        // The number is empty when no entry in recentChat is selected; an empty number here means
        // the selection sits in unreadChat instead.
        number = selectedLog.firstOrNull()?.number ?: ""

        if (number.isEmpty()) {
            val selectedLog = unreadChat.filter { it.isSelected }
            // first() throws NoSuchElementException when neither list has a selected entry.
            number = selectedLog.first().number
        }

        // ACTION_INSERT with the raw-contact type opens the contacts app's new-contact form, with
        // the number filled in as a home phone.
        val intent = Intent(
            Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI
        )
        intent.type = ContactsContract.RawContacts.CONTENT_TYPE
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, number)
        intent.putExtra(
            ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_HOME
        )
        addContactToPhoneLauncher.launch(intent)
    }

    ///method for checking notifications permission
    private fun checkNotificationPermission() {
        // Granted: clears the deny flag and closes the explanation dialog. Not granted: shows the
        // explanation dialog when the system advises a rationale, otherwise asks directly.
        if (ContextCompat.checkSelfPermission(
                this@HomeActivity, notificationPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Prefs.isDeniedNotification = false
            if (notificationPermissionAlertDialog != null && notificationPermissionAlertDialog!!.isShowing) notificationPermissionAlertDialog?.dismiss()
        } else {
            if (shouldShowRequestPermissionRationale(notificationPermission)) showNotificationAlertDialog()
            else requestNotificationPermission.launch(notificationPermission)
        }
    }

    /// display show notification dialog
    private fun showNotificationAlertDialog() {
        if (notificationPermissionAlertDialog != null && notificationPermissionAlertDialog!!.isShowing) notificationPermissionAlertDialog?.dismiss()
        // Cancelling the dialog, for example with the back key, finishes the activity. Touching
        // outside does not cancel it.
        notificationPermissionAlertDialog =
            AlertDialog.Builder(this@HomeActivity).setTitle(R.string.dlg_notification_title)
                .setMessage(R.string.dlg_notification_desc)
                .setPositiveButton(R.string.dlg_notification_btn_allow) { _, _ -> openNotificationAppSettings() }
                .setNegativeButton(
                    R.string.dlg_notification_btn_deny, NotificationDenyClickListener()
                ).setOnCancelListener { finish() }.create()

        notificationPermissionAlertDialog?.setCanceledOnTouchOutside(false)
        notificationPermissionAlertDialog?.show()
    }

    /// deny the notification permission
    private class NotificationDenyClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
            // Recording the refusal stops onRestart from checking notification permission again
            // until a later grant clears the flag.
            Prefs.isDeniedNotification = true
        }
    }

    private fun openNotificationAppSettings() {
        openNotificationSettingsLauncher.launch(Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI opens this app's own settings page, where the permission can be
            // turned on.
            data = Uri.fromParts("package", packageName, null)
            // The launcher callback fires when the settings screen comes back.
        })
    }

    ///method for checking audio permission
    private fun checkAudioPermission() {
        // Granted: closes any explanation dialog and opens the call screen. Not granted: shows the
        // explanation dialog when a rationale is advised, otherwise asks the system directly.
        if (ContextCompat.checkSelfPermission(
                this@HomeActivity, audioPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (audioPermissionAlertDialog != null && audioPermissionAlertDialog!!.isShowing) audioPermissionAlertDialog?.dismiss()
            openOutGoingCallScreen()
        } else {
            if (shouldShowRequestPermissionRationale(audioPermission)) showAudioPermissionAlertDialog()
            else requestAudioPermission.launch(audioPermission)
        }
    }

    /// display show audio permission dialog
    private fun showAudioPermissionAlertDialog() {
        if (audioPermissionAlertDialog != null && audioPermissionAlertDialog!!.isShowing) audioPermissionAlertDialog?.dismiss()
        // Cancelling the dialog finishes the activity; Deny only closes it and no call is placed.
        audioPermissionAlertDialog =
            AlertDialog.Builder(this@HomeActivity).setTitle(R.string.dlg_record_title)
                .setMessage(R.string.dlg_record_dec)
                .setPositiveButton(R.string.dlg_record_btn_allow) { _, _ -> openAudioAppSettings() }
                .setNegativeButton(
                    R.string.dlg_contact_btn_deny, AudioDenyClickListener()
                ).setOnCancelListener { finish() }.create()

        audioPermissionAlertDialog?.setCanceledOnTouchOutside(false)
        audioPermissionAlertDialog?.show()
    }

    /// deny the audio permission
    private class AudioDenyClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    private fun openAudioAppSettings() {
        openAudioSettingsLauncher.launch(Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        })
    }

    ///method for checking contact permission
    private fun checkContactPermission() {
        // Granted: closes any explanation dialog and opens the new-contact form. Not granted:
        // explains or asks, following the same rule as the audio check.
        if (ContextCompat.checkSelfPermission(
                this@HomeActivity, contactPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (contactPermissionAlertDialog != null && contactPermissionAlertDialog!!.isShowing) contactPermissionAlertDialog?.dismiss()
            saveContactFromTheList()
        } else {
            if (shouldShowRequestPermissionRationale(contactPermission)) showContactPermissionAlertDialog()
            else requestContactPermission.launch(contactPermission)
        }
    }

    /// display show contact permission dialog
    private fun showContactPermissionAlertDialog() {
        if (contactPermissionAlertDialog != null && contactPermissionAlertDialog!!.isShowing) contactPermissionAlertDialog?.dismiss()
        // Cancelling the dialog finishes the activity; Deny only closes it.
        contactPermissionAlertDialog =
            AlertDialog.Builder(this@HomeActivity).setTitle(R.string.dlg_contact_title)
                .setMessage(R.string.dlg_contact_dec)
                .setPositiveButton(R.string.dlg_contact_btn_allow) { _, _ -> openContactAppSettings() }
                .setNegativeButton(
                    R.string.dlg_contact_btn_deny, ContactDenyClickListener()
                ).setOnCancelListener { finish() }.create()

        contactPermissionAlertDialog?.setCanceledOnTouchOutside(false)
        contactPermissionAlertDialog?.show()
    }

    /// deny the contact permission
    private class ContactDenyClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    private fun openContactAppSettings() {
        openContactSettingsLauncher.launch(Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        })
    }

    private fun openOutGoingCallScreen() {
        val intent = Intent(this, CallOutGoingActivity::class.java)
        // The call screen receives action FIRST_OUTGOING_CALL and the number in CALLER_NUMBER. An
        // OK result reloads the logs.
        intent.action = "FIRST_OUTGOING_CALL"
        // The number is passed through getSimpleNumber before handing it to the call screen.
        intent.putExtra("CALLER_NUMBER", getSimpleNumber(callingNumber))
        callingOutGoingScreenLauncher.launch(intent)
    }

    ///method to connect with telnyx server.
    fun connectToSocketAndObserve() {
        // Runs on create, on each restart and from the primary-number flow. Guests and users
        // without a SIP password do not connect.
        if (!Prefs.isGuest && !Prefs.isTelnyxSipPass.isNullOrEmpty()) {
            TelnyxManager.initTelnyxConnection(applicationContext)

            TelnyxSocketHandler.initialize(applicationContext)
        }
    }

    private fun setupBackPress() {
        // Enabled for the activity's whole life, so every back press goes through backPress.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })

    }

    private fun backPress() {
        // Order: close the drawer; otherwise restore the header, which clears the chat selection;
        // otherwise require a second press within three seconds to exit. For example, a press at 0
        // s shows the toast, a press at 2 s finishes the task, and a press at 4 s shows the toast
        // again.
        if (binding.main.isDrawerOpen(binding.navDrawer)) binding.main.closeDrawer(binding.navDrawer)
        else if (binding.navMain.clHomeHeader.visibility == View.GONE) {
                showHomeHeader(binding.navMain.clHomeHeader)
            }
        else {
            if (isBackPress) {
                finishAffinity()
            } else {
                singleToast.show(getString(R.string.back_press))

                isBackPress = true
                // A fresh main-looper handler clears the flag after 3000 ms, separately from the
                // poll handler.
                Handler(Looper.getMainLooper()).postDelayed({
                    isBackPress = false
                }, 3000)
            }
        }
    }

    private fun showForceUpdateAlert(latestVersion: String) {
        val alertDialog = AlertDialog.Builder(this)
        // The title is bold HTML with latestVersion inserted into the string resource. The dialog
        // cannot be cancelled by back or by touching outside.
        alertDialog.setTitle(
            HtmlCompat.fromHtml(
                "<b>${resources.getString(R.string.dlg_force_update_title, latestVersion)} </b>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        alertDialog.setMessage(R.string.dlg_force_update_desc)
        alertDialog.setPositiveButton(
            R.string.dlg_force_update_btn_ok
        ) { dialog, _ ->
            try {
                // Opens this package's store details page and finishes the activity. If no app
                // handles the link, startActivity throws, the exception is logged and the dialog
                // stays open.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("market://details?id=" + this@HomeActivity.packageName)
                startActivity(intent)
                finish()
                dialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        alertDialog.setCancelable(false)
        val alert12 = alertDialog.create()
        alert12.setCanceledOnTouchOutside(false)
        alert12.show()

        // getButton returns the button only after show(), so the text size is set afterwards.
        alert12.getButton(AlertDialog.BUTTON_POSITIVE)?.let {
            it.textSize = 18F
        }
    }
}
