/*
 * Ties the screen's dialogs and toasts to network state and to results from MainViewModel.
 * onCreate registers the LiveData observers in handleResponse, creates the toast helper, then
 * starts watching connectivity. onResume reloads details, using the guest call or the user call
 * depending on Prefs.isGuest. Connectivity values go into showNoInternetPopup, whose retry button
 * restarts the watch and repeats the detail load. The loader LiveData shows or hides one reused
 * LoadingDialog, and error values are shown as toasts and then cleared in the ViewModel.
 */
package amplify.call

import amplify.call.dialog.CallRatingDialog
import amplify.call.dialog.LoadingDialog
import amplify.call.dialog.showAlertDialog
import amplify.call.dialog.showEmailAlertDialog
import amplify.call.models.viewmodels.MainViewModel
import amplify.call.utils.Logger
import amplify.call.utils.NetworkConnectionLiveData
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.internets.ConnectivityObserverImpl

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class MainActivity : Hilt_MainActivity() {
    private val viewModel: MainViewModel by viewModels()
    /**
     * One LoadingDialog is created with the activity and reused for every loader cycle;
     * showLoadingDialog and hideLoadingDialog only show or dismiss this same instance.
     */
    private var dialog: LoadingDialog? = LoadingDialog()
    private lateinit var singleToast: ShowToast
    private var noInternetDialog: AlertDialog? = null
    private var networkConnectionLiveData: NetworkConnectionLiveData? = null

    private val TAG = "MainActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleResponse()

        // The observers registered in handleResponse only receive values once the activity is
        // started, so singleToast is already assigned when an error toast first fires.
        singleToast = ShowToast(applicationContext)
        checkInternetConnection()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the background, so details are
        // reloaded each time the screen comes back.
        if (Prefs.isGuest) {
            viewModel.guestDetails()
        } else {
            viewModel.getUserDetails()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    fun checkInternetConnection() {
        val connectivityObserver = ConnectivityObserverImpl(applicationContext)
        lifecycleScope.launch {
            // stateIn with an initial value of false makes collect receive false first, so the
            // disconnected branch runs once before the observer's first real value arrives.
            connectivityObserver.observe()
                .stateIn(lifecycleScope, SharingStarted.Eagerly, false)
                .collect { isConnected ->
                    if (isConnected) {
                        // The Boolean becomes a string because showNoInternetPopup only checks for
                        // "ACTIVE", ignoring case; any other string, including an empty one,
                        // counts as disconnected.
                        showNoInternetPopup("ACTIVE")
                    } else {
                        showNoInternetPopup("")
                    }
                }
        }
    }

    fun showCallRatingDialog() {
        // The flag is cleared before the dialog appears, so the prompt is not shown again. Saving
        // passes the rating and review to saveCallRating, and cancelling does nothing.
        Prefs.showCallRating = false
        CallRatingDialog(this, onRatingSave = { rating, review ->
            viewModel.saveCallRating(rating, review)
        }, onRatingCancel = {
        }).show(supportFragmentManager, "CallRatingDialog")
    }

    /**
     * The default of false makes a call with no argument do nothing; only true sends the guest or
     * user detail request, chosen the same way as in onResume.
     */
    fun callUserDetailApi(isCallDetailApi: Boolean = false) {
        if (isCallDetailApi) {
            if (Prefs.isGuest) {
                viewModel.guestDetails()
            } else {
                viewModel.getUserDetails()
            }
        }
    }

    fun showPaymentIssueAlert() {
        showAlertDialog(
            this,
            R.string.subscription_suspend_title,
            R.string.subscription_suspend_description,
            R.string.subscription_suspend_btn_positive,
            R.string.subscription_suspend_btn_negative,
            onPositiveBtnClick = {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            },
            onNegativeBtnClick = {
                it.setOnDismissListener { dialog ->
                    dialog?.dismiss()
                }
            },
        )
    }

    /**
     * The email error is cleared right after the dialog is requested, whichever button is pressed
     * later; for guests no dialog appears, but the error is still cleared.
     */
    fun showEmailVerifyPopup() {
        showEmailAlert {
            viewModel.resendEmail()
        }
        viewModel.clearEmailError()
    }

    fun showNoInternetPopup(message: String) {
        if (message.contains("ACTIVE", ignoreCase = true)) {
            Logger.e(TAG, "internet is connected")
            // Only a showing dialog is dismissed, and the field keeps its reference, so the next
            // disconnect dismisses it again before replacing it.
            if (noInternetDialog != null && noInternetDialog!!.isShowing) {
                noInternetDialog!!.dismiss()
            }
        } else {
            Logger.e(TAG, "internet is not connected")
            noInternetDialog?.dismiss()
            // A new dialog replaces the field on every disconnect report; the one it replaces is
            // dismissed first, so only the most recent one shows.
            noInternetDialog = AlertDialog.Builder(this).setTitle(getString(R.string.dlg_network_connection_title))
                .setMessage(getString(R.string.dlg_network_connection_desc))
                .setPositiveButton(getString(R.string.dlg_network_connection_btn_retry)) { dialog, _ ->
                    noInternetDialog?.dismiss()
                    // Retry restarts the connectivity watch and repeats the detail load for guests
                    // or users.
                    checkInternetConnection()
                    if (Prefs.isGuest) {
                        viewModel.guestDetails()
                    } else {
                        viewModel.getUserDetails()
                    }
                }.create()
            // The dialog ignores back presses and outside touches, so it closes only through
            // retry, a later connected report or a newer disconnect dialog.
            noInternetDialog?.setCancelable(false)
            noInternetDialog?.setCanceledOnTouchOutside(false)
            noInternetDialog?.show()
        }
    }

    private fun handleResponse() {
        viewModel.getGuestDetail.observe(this) { resource ->
            resource?.let {
            }
        }

        viewModel.getGuestDetailError.observe(this) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                singleToast.show(errorMessage)
                // Both error observers clear through clearUserDetailError, which keeps the same
                // message from being shown again when LiveData redelivers its latest value, for
                // example after the activity is recreated.
                viewModel.clearUserDetailError()
            }
        }

        viewModel.getUserDetailError.observe(this) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                singleToast.show(errorMessage)
                viewModel.clearUserDetailError()
            }
        }

        viewModel.getUserDetails.observe(this) { resource ->
            resource?.let {
            }
        }

        viewModel.getForceLogOutError.observe(this) { errorMessage ->
            errorMessage?.let {
            }
        }

        viewModel.getAuthFailError.observe(this) { errorMessage ->
            errorMessage?.let {
            }
        }

        viewModel.getLoader.observe(this) { isLoading ->
            isLoading.let {
                // A true value shows the loading dialog and a false value hides it.
                if (it) showLoadingDialog() else hideLoadingDialog()
            }
        }
    }


    fun showLoadingDialog() {
        // isAdded is true while the fragment is attached, so a second true from the loader does
        // not add it twice.
        if (dialog?.isAdded == true) return
        dialog?.setCancelable(false)
        dialog?.show(supportFragmentManager, "loadingDialog")
    }

    fun hideLoadingDialog() {
        try {
            // dismiss can throw, for example after the activity's state is saved; the exception is
            // logged instead of crashing the screen.
            dialog?.dismiss()
        } catch (ex: Exception) {
            Logger.e(TAG, "hideLoadingDialog Exception " + ex.message)
            ex.printStackTrace()
        }
    }

    fun showEmailAlert(callResendApi: () -> Unit) {
        // Guests never see the dialog, so the resend callback cannot run for them.
        if (!Prefs.isGuest) {
            showEmailAlertDialog(this,
                R.string.email_verification_title,
                R.string.email_verification_message,
                R.string.email_verification_button,
                R.string.email_verification_button_cancel,
                onPositiveBtnClick = {
                    callResendApi.invoke()
                    it.setOnDismissListener {
                        it?.dismiss()
                    }
                },
                onNegativeBtnClick = {
                    it.setOnDismissListener {
                        it?.dismiss()
                    }
                },
            )
        }
    }

    fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null, and that case returns false.
        val runningAppProcesses = activityManager.runningAppProcesses
        if (runningAppProcesses != null) {
            // Only the first process entry matching this package is considered
            for (processInfo in runningAppProcesses) {
                if (processInfo.processName == context.packageName) {
                    // Only importance equal to IMPORTANCE_FOREGROUND counts; visible or service
                    // importance returns false, and so does finding no entry for this package.
                    return processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                }
            }
        }
        return false
    }

}
