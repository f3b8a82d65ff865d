package amplify.call.activity.home

import amplify.call.MainActivity
import amplify.call.R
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
import amplify.call.models.viewmodels.HomeViewModel
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telnyx.webrtc.sdk.CredentialConfig
import com.telnyx.webrtc.sdk.TokenConfig

class HomeActivity : MainActivity() {

    private val TAG = "HomeActivity"

    private lateinit var binding: ActivityHomeBinding
    private var toggle: ActionBarDrawerToggle? = null

    internal val viewModel: HomeViewModel by viewModels()

    private var favouriteAdapter: FavouritesListAdapter? = null

    val notificationPermission = Manifest.permission.POST_NOTIFICATIONS
    val audioPermission = Manifest.permission.RECORD_AUDIO
    val contactPermission = Manifest.permission.READ_CONTACTS

    private var notificationPermissionAlertDialog: AlertDialog? = null
    private var audioPermissionAlertDialog: AlertDialog? = null
    private var contactPermissionAlertDialog: AlertDialog? = null

    private var isActiveBye: Boolean = false
    internal var globalSearchKey = ""

    private val handler = Handler(Looper.getMainLooper())

    // Polls for new messages every ten seconds while a SIP password is set
    private val runnable = object : Runnable {
        override fun run() {
            if (!Prefs.isGuest && !Prefs.isTelnyxSipPass.isNullOrEmpty()) {
                viewModel.getMessageOnEveryTenSecond(globalSearchKey)
                // This removal keeps a single pending copy in the queue. Without it, a post from
                // onResume arriving alongside a self-post would leave two chains running, polling
                // twice as often.
                handler.removeCallbacks(this)
                // Re-posts itself only while the guard holds. Once the user is a guest or the SIP
                // password is cleared, the chain stops and stays stopped until onResume or
                // onCreate posts the runnable again.
                handler.postDelayed(this, 10000)
            }
        }
    }

    private var favouriteList = ArrayList<FavouritesModel>()

    internal var recentCallPage = 1
    private var recentCallAdapter: CallListAdapter? = null
    private var recentCalls = ArrayList<CallLog>()
    private var missedCallAdapter: CallMissedListAdapter? = null
    private var missedCalls = ArrayList<CallLog>()
    internal var missedCallNextPage = 0
    internal var recentCallNextPage = 0

    internal var recentChatPage = 1
    private var recentChatAdapter: ChatListAdapter? = null
    internal var recentChat = ArrayList<MessageLog>()
    internal var recentChatNextPage = 0
    internal var unreadChatNextPage = 0

    private var unreadChatAdapter: ChatUnreadListAdapter? = null
    internal var unreadChat = ArrayList<MessageLog>()
    var selectedChatDeleteNumber = ""
    var selectedChatDeleteName = ""

    private var purchaseNumberList = ArrayList<PhoneNumber?>()
    private var purchaseNumberAdapter: PurchaseNumberAdapter? = null


    private var callingName = ""
    private var callingNumber = ""

    /**
     * Any local broadcast with action "UPDATE_CALL_LOG" triggers a full refresh of both call and
     * message logs. Other actions are ignored.
     */
    private val updateCallLog = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            when (intent?.action) {
                "UPDATE_CALL_LOG" -> getCallAndMessageLogApi()
            }
        }
    }

    private var currentAlertDialog: AlertDialog? = null
    private var singleToast: ShowToast? = null
    private var notificationAcceptHandling: Boolean? = null

    private var isNumberChanged = false
    private var previousNumber: String? = null

    private var isBackPress = false

    private var txPushMetaData: String? = null
    private var credentialConfig: CredentialConfig? = null
    private var tokenConfig: TokenConfig? = null

    /**
     * Each launcher must be registered before the activity reaches STARTED, which is why they are
     * all initialised as properties. Most act only on RESULT_OK, so a cancelled screen leaves the
     * data as it was.
     */
    private val signInScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                getCallAndMessageLogApi()
            }
        }

    /**
     * This one refreshes the logs whatever the result code, because the message screen can change
     * the logs even when it returns a cancel.
     */
    private val messageActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            getCallAndMessageLogApi()
        }


    /**
     * The refresh runs only for a signed-in user who owns a number. Guests and users without a
     * number skip the log API.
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

    private val editFavouriteLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                viewModel.getFavouriteAfterEdit()
            }
        }

    private val settingScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            callLoginUserApiToUpdateData()
        }

    private val addNewFavouriteContact =
        registerForActivityResult(StartActivityForResult()) {
            viewModel.getFavouriteAfterAdd()
        }

    /**
     * Plan, sign-in and purchase screens feed back into the action that required them. After a
     * successful return, the original purchase, chat or call is retried.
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

    private val numberPurchaseScreenLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                callLoginUserApiToUpdateData()
            }
        }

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


    private val messageConversationActivityLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        getCallAndMessageLogApi()
    }

    private val addContactToPhoneLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                viewModel.getContactsFromDevice(contentResolver)
            }
        }

    /**
     * A denial shows an explanatory dialog instead of asking again. Re-requesting immediately
     * after a denial may be suppressed by the system.
     */
    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                showNotificationAlertDialog()
            }
        }

    /**
     * On return from the system settings screen, the permission is re-checked whatever the result
     * code, because settings does not report whether the user granted it.
     */
    private val openNotificationSettingsLauncher =
        registerForActivityResult(StartActivityForResult()) {
            checkNotificationPermission()
        }

    /**
     * Only a grant continues to the outgoing call screen. A denial never starts a call.
     */
    private val requestAudioPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                showAudioPermissionAlertDialog()
            } else {
                openOutGoingCallScreen()
            }
        }

    private val openAudioSettingsLauncher =
        registerForActivityResult(StartActivityForResult()) {
            checkAudioPermission()
        }



    /**
     * Saving the contact is deferred until READ_CONTACTS is granted.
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
        // Pads the root by the system bar insets so content is not drawn under the status and
        // navigation bars when edge-to-edge is in effect.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        checkPermissionForContact()
        connectToSocketAndObserve()

        checkNotificationPermission()
        initCallOrChat()
        initHomeClickListener()
        initDrawer()
        initAdapter()
        handleServiceIntent(intent)
        callApiToGetDataFromServerAndLocal()
        apiResponseHandler()
        checkForceUpdate()
        setupBackPress()
        // The first poll runs right away rather than after ten seconds.
        handler.post(runnable)
        // singleToast is assigned last in onCreate, so anything earlier in onCreate that shows a
        // toast through it still finds it null.
        singleToast = ShowToast(applicationContext)

    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered on every onStart. The shown onStop does not unregister it, so
        // it stays attached with LocalBroadcastManager across stop and start cycles.
        val filter = IntentFilter()
        filter.addAction("UPDATE_CALL_LOG")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(updateCallLog, filter)
    }

    override fun onRestart() {
        super.onRestart()
        Logger.e(TAG, "onRestart android5")
        checkPermissionForContact()
        // The notification permission is not re-requested on restart once the user has denied it,
        // which avoids prompting again on every return.
        if (!Prefs.isDeniedNotification) {
            checkNotificationPermission()
        }
        getCallAndMessageLogApi()
        connectToSocketAndObserve()
        checkForceUpdate()

        // If the home header was hidden, such as while searching, it is restored on restart.
        if (binding.navMain.clHomeHeader.visibility == View.GONE) {
            showHomeHeader(binding.navMain.clHomeHeader)
        }
        // A dialog left open when the activity stopped is dismissed on restart so stale state is
        // not shown.
        if (currentAlertDialog?.isShowing == true) {
            currentAlertDialog?.dismiss()
        }

    }

    override fun onResume() {
        super.onResume()
        // The runnable is posted in onCreate and again here, and onCreate is followed by onResume.
        // Removing first keeps those two posts from starting duplicate polling chains.
        handler.removeCallbacks(runnable)
        handler.post(runnable)
        callUserDetailApi(true)
        showDrawerData()
        val number = Prefs.phoneNumber
        // previousNumber starts as null, so the first onResume always reloads data right after
        // onCreate has already done so. Later resumes reload only when the stored phone number has
        // changed, such as after a purchase or account switch in another screen.
        if (previousNumber != number) {
            previousNumber = number
            callApiToGetDataFromServerAndLocal()
        }

        // The rating dialog is shown on every resume while Prefs.showCallRating stays true.
        if(Prefs.showCallRating){
            showRating()
        }
    }

    fun showRating(){
        this.showCallRatingDialog()
    }


    override fun onPause() {
        super.onPause()
        // Polling stops while the activity is not in the foreground. onResume restarts it with an
        // immediate run.
        handler.removeCallbacks(runnable)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending callbacks on the main-looper handler hold a reference to this activity. They are
        // dropped here so no poll runs after destruction.
        handler.removeCallbacks(runnable)
    }

}
