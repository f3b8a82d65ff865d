/*
 * Shows the splash screen, waits for a network connection and then routes the user to the intro,
 * pricing or home screen. A NetworkManager callback and the setup in onCreate both ask the view
 * model for the IP location. Once that resolves, the user's or guest's data is loaded. LiveData
 * observers registered in handleApiResponse react to each result, and the plan-detail results end
 * in openNewScreen. Notification extras are stored in chatTitle and number, then forwarded to the
 * next screen.
 */
package amplify.call.activity.intro

import amplify.call.R
import amplify.call.activity.home.HomeActivity
import amplify.call.databinding.ActivitySplashBinding
import amplify.call.dialog.showRetryAlertDialog
import amplify.call.models.viewmodels.SplashViewModel
import amplify.call.utils.Logger
import amplify.call.utils.NetworkManager
import amplify.call.utils.Prefs
import amplify.call.utils.subscription.PurchaseHelper

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding
    private var isApiTriggered = false
    /**
     * The retry dialog that is showing now, kept so a later "connected" callback or onDestroy can
     * dismiss it.
     */
    private var networkDialog: AlertDialog? = null
    private val TAG = "SplashActivity"
    private var purchaseHelper = PurchaseHelper(this)
    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * chatTitle and number come from notification extras, and an empty string means the extra was
     * absent; openNewScreen forwards them only to the pricing screen or a signed-in home screen.
     */
    private var chatTitle = ""
    private var number = ""
    /**
     * Exposes the most recently created splash activity, which onCreate assigns.
     */
    companion object {
        internal var instance: SplashActivity? = null
        fun getInstance(): SplashActivity? {
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        instance = this
        Prefs.isAppInForeground = true
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The callback hops to the UI thread before touching dialogs; a disconnect shows a retry
        // dialog and a reconnect dismisses it and asks for the IP location again.
        NetworkManager.observe { isConnected ->
            runOnUiThread {
                if (!isConnected) {
                    // A dialog cannot be attached to a finishing or destroyed activity's window,
                    // so the disconnect case is ignored then.
                    if (!isFinishing && !isDestroyed) {
                        Logger.e(TAG, "internet is not connected")
                        networkDialog = showRetryAlertDialog(
                            mCtx = this,
                            title = R.string.dlg_network_connection_title,
                            message = R.string.dlg_network_connection_desc,
                            buttonPositive = R.string.dlg_network_connection_btn_retry,
                        ) {
                            // Recreating reruns onCreate, which registers a fresh network callback
                            // and observers and retries the whole startup.
                            recreate()
                        }
                    }
                } else {
                    Logger.e(TAG, "internet is connected")
                    networkDialog?.dismiss()
                    networkDialog = null
                    splashViewModel.getIpLocation(this)
                }
            }
        }
        purchaseHelper = PurchaseHelper(this)
        // Billing must be set up before purchases can be queried, hence this order.
        purchaseHelper.billingSetup()
        purchaseHelper.queryPurchases()
        Prefs.isAllowDisconnect = true
        // LiveData delivers values only once the activity is at least started, so the extras read
        // on the next line are stored before any observer can navigate.
        handleApiResponse()

        handleNotificationIntent(intent)
    }

    /**
     * Asks the view model to delete all contacts first; its success observer then clears local
     * contact data. Device contacts are read only when READ_CONTACTS is already granted, and no
     * permission request is made here.
     */
    private fun checkContactPermission() {
        splashViewModel.deleteAllContact()
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Logger.e(TAG, "Contact permission  granted")
            splashViewModel.canSendContacts = true
            Logger.e(TAG, "cansendcontacts : ${splashViewModel.canSendContacts}")
            splashViewModel.getContactsFromDevice(contentResolver)
        }


    }

    private fun handleApiResponse() {

        // Once the IP location is resolved, load the user or guest data
        Logger.e(TAG, "Registering IP observer")

        splashViewModel.getIpLocation(this)

        // A true value means the location step is done. Guests are signed in, while signed-in
        // users have their details, country list, plans and contacts loaded.
        splashViewModel.getIpLocation.observe(this) {
            Logger.e(TAG, "IP location observer triggered: $it")
            if (it) {
                if (Prefs.isGuest) {
                    splashViewModel.guestSignIn()
                } else {
                    splashViewModel.getUserDetails()
                    splashViewModel.getCountryLists()
                    splashViewModel.getPlanDetails()
                    checkContactPermission()
                }

            }
        }
        Logger.e(TAG, "Calling getIpLocation()")

        splashViewModel.getGuestResponse.observe(this) {
            // A userId of 0 is treated as a failed guest sign-in, so no guest details or plans are
            // fetched and the screen stays put.
            if (it.userId != 0) {
                splashViewModel.guestDetails()
                splashViewModel.getPlanDetails()
                splashViewModel.getCountryLists()
            }

        }

        splashViewModel.getGuestDetail.observe(this) {
            // The comparison is case sensitive: "Expired" sends an empty plan name, which leads to
            // the pricing screen, but "expired" passes the plan name through unchanged.
            if (it.status.equals("Expired", false)) {
                openNewScreen("")
            } else {
                openNewScreen(it.planName)
            }

        }

        splashViewModel.getUserDetails.observe(this) {
            if (it.status.equals("Expired", false)) {
                openNewScreen("")
            } else {
                openNewScreen(it.planName)
            }
        }

        // An authentication failure skips the plan check and goes straight to the home screen
        // without the notification extras.
        splashViewModel.getAuthFailError.observe(this) {
            if (it) {
                startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                finishAffinity()
            }
        }

        splashViewModel.getContactFromDeviceSuccess.observe(this) {
            if (!it.isNullOrEmpty()) Logger.e(TAG, "success message : $it")
        }

        splashViewModel.getContactFromDeviceError.observe(this) {
            if (!it.isNullOrEmpty()) Logger.e(TAG, "error message : $it")
        }
        splashViewModel.getContactAddToApi.observe(this) {
            if (!it.isNullOrEmpty()) Logger.e(TAG, "add contact to api success")
        }

        splashViewModel.getContactAddToApiError.observe(this) {
            if (!it.isNullOrEmpty()) Logger.e(TAG, "Error: $it")
        }

        // Only a non-empty success message from the server-side delete triggers clearing the
        // locally stored contacts.
        splashViewModel.getDeleteAllContact.observe(this) {
            if (!it.isNullOrEmpty()) {
                Logger.e(TAG, "success message : $it")
                splashViewModel.deleteContactData()
            }

        }

        splashViewModel.getDeleteAllContactError.observe(this) {
            if (!it.isNullOrEmpty()) Logger.e(TAG, "error message : $it")
        }
    }

    /**
     * Routing order is first launch to the intro screen, then a null or empty plan to pricing with
     * the rating flag, then home. For example, a non-guest with plan "Gold" and number "123" opens
     * home with that number.
     */
    private fun openNewScreen(planName: String?) {

        if (Prefs.isFirstTime) {
            startActivity(Intent(this@SplashActivity, IntroActivity::class.java))
            finishAffinity()
        } else {
            if (planName.isNullOrEmpty()) {
                val intent = Intent(this@SplashActivity, PricingActivity::class.java)
                intent.putExtra("keyShowRating", true)
                if (chatTitle.isNotEmpty()) {
                    intent.putExtra("keyChatUserName", chatTitle)
                }
                if (number.isNotEmpty()) {
                    intent.putExtra("number", number)
                }
                startActivity(intent)
                finishAffinity()
            } else {
                if (!Prefs.isGuest) {
                    val intent = Intent(this@SplashActivity, HomeActivity::class.java)
                    if (chatTitle.isNotEmpty()) {
                        intent.putExtra("keyChatUserName", chatTitle)
                    }
                    if (number.isNotEmpty()) {
                        intent.putExtra("number", number)
                    }
                    startActivity(intent)
                    finishAffinity()
                } else {
                    // Guests reach home without the chat name or number extras.
                    startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                    finishAffinity()
                }

            }
        }
    }

    /**
     * A notification tapped while this activity is reused updates the stored extras. These only
     * matter if navigation has not happened yet.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.d(TAG, "onNewIntent")
        handleNotificationIntent(intent)
    }

    /**
     * A field is overwritten only when its extra key is present, and a null value becomes an empty
     * string. Missing keys keep the earlier value.
     */
    private fun handleNotificationIntent(intent: Intent) {
        Logger.d(TAG, "handleNotificationIntent")
        if (intent.hasExtra("number")) {
            number = intent.getStringExtra("number") ?: ""
            Logger.d(TAG, "handleNotificationIntent number $number")
        }
        if (intent.hasExtra("keyChatUserName")) {
            chatTitle = intent.getStringExtra("keyChatUserName") ?: ""
            Logger.d(TAG, "handleNotificationIntent chatTitle $chatTitle")
        }
    }

    override fun onDestroy() {
        // Dismissing before the window is destroyed keeps the dialog from outliving the activity.
        networkDialog?.dismiss()
        networkDialog = null
        NetworkManager.removeObserver { isConnected ->
            runOnUiThread {
                networkDialog?.dismiss()
                networkDialog = null
            }
        }
        super.onDestroy()
    }

}
