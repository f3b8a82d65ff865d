package amplify.call.activity.home

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.telnyx.CallOutGoingActivity
import amplify.call.databinding.ActivityHomeBinding
import amplify.call.models.responses.MessageLog
import amplify.call.telnyx.TelnyxManager
import amplify.call.telnyx.TelnyxSocketHandler
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.getSimpleNumber
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.android.play.core.review.ReviewManagerFactory

class HomeActivity : MainActivity() {

    private lateinit var binding: ActivityHomeBinding

    private val viewModel: HomeViewModel by viewModels()

    private val smsViewModel: SMSViewModel by viewModels()

    private val contactSendViewModel: ContactSendViewModel by viewModels()

    private val sharedViewModel: SharedViewModel by viewModels()
    var recentChat = arrayListOf<MessageLog>()
    var unreadChat = arrayListOf<MessageLog>()
    /**
     * Timestamp in milliseconds; 0 means no refresh has happened yet.
     */
    var lastRefreshTime: Long = 0

    private lateinit var singleToast: ShowToast

    var dialerParams: String = ""
    private var callingNumber: String? = null

    val addContactToPhoneLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    private val notificationPermission = Manifest.permission.POST_NOTIFICATIONS
    private val audioPermission = Manifest.permission.RECORD_AUDIO
    private val contactPermission = Manifest.permission.READ_CONTACTS

    /**
     * The result callback is empty: a grant or denial from the system prompt triggers no
     * follow-up, and the check runs again only when called anew.
     */
    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
    private val openNotificationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Re-checks on return from the settings screen, since the result code from app details
            // carries no grant information.
            checkNotificationPermission()
        }

    private val requestAudioPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
    private val openAudioSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            checkAudioPermission()
        }

    private val requestContactPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
    private val openContactSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            checkContactPermission()
        }

    fun showInAppRating() {
        val manager = ReviewManagerFactory.create(this)
        // The review dialog launches only when the request succeeds; failures are ignored so the
        // user sees nothing.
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
        val selectedLog = recentChat.filter { it.isSelected }
        // first() throws NoSuchElementException when no entry in recentChat is selected, so a
        // selection must exist before this runs; an empty number here means the selection sits in
        // unreadChat instead.
        number = selectedLog.first().number

        if (number.isEmpty()) {
            // Falls back to the unread list only when the recent entry's number is empty; this
            // also throws if nothing in unreadChat is selected.
            val selectedLog = unreadChat.filter { it.isSelected }
            number = selectedLog.first().number
        }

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
        if (ContextCompat.checkSelfPermission(
                this@HomeActivity, notificationPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Prefs.deniedNotification = false
            if (notificationPermissionAlertDialog != null && notificationPermissionAlertDialog!!.isShowing) notificationPermissionAlertDialog?.dismiss()
        } else {
            // The rationale flag is true only after an earlier denial, so the explanatory dialog
            // appears on a second attempt and the system prompt on the first.
            if (shouldShowRequestPermissionRationale(notificationPermission)) showNotificationAlertDialog()
            else requestNotificationPermission.launch(notificationPermission)
        }
    }

    /// display show notification dialog
    private var notificationPermissionAlertDialog: AlertDialog? = null
    private fun showNotificationAlertDialog() {
        // Dismisses any visible copy before building a new one so repeated checks never stack
        // dialogs; the same holds for the audio and contact dialogs.
        if (notificationPermissionAlertDialog != null && notificationPermissionAlertDialog!!.isShowing) notificationPermissionAlertDialog?.dismiss()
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
            // Stores the refusal so other code can avoid asking again; the audio and contact deny
            // listeners record nothing.
            Prefs.deniedNotification = true
        }
    }

    private fun openNotificationAppSettings() {
        openNotificationSettingsLauncher.launch(Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
            // NEW_TASK puts the settings screen in its own task, and the launcher callback fires
            // when it comes back.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    ///method for checking audio permission
    private fun checkAudioPermission() {
        if (ContextCompat.checkSelfPermission(
                this@HomeActivity, audioPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (audioPermissionAlertDialog != null && audioPermissionAlertDialog!!.isShowing) audioPermissionAlertDialog?.dismiss()
            // The outgoing call screen opens only once microphone access is granted, either
            // directly or after returning from settings.
            openOutGoingCallScreen()
        } else {
            if (shouldShowRequestPermissionRationale(audioPermission)) showAudioPermissionAlertDialog()
            else requestAudioPermission.launch(audioPermission)
        }
    }

    /// display show audio permission dialog
    private var audioPermissionAlertDialog: AlertDialog? = null
    private fun showAudioPermissionAlertDialog() {
        if (audioPermissionAlertDialog != null && audioPermissionAlertDialog!!.isShowing) audioPermissionAlertDialog?.dismiss()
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
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    ///method for checking contact permission
    private fun checkContactPermission() {
        if (ContextCompat.checkSelfPermission(
                this@HomeActivity, contactPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (contactPermissionAlertDialog != null && contactPermissionAlertDialog!!.isShowing) contactPermissionAlertDialog?.dismiss()
            // Saving a contact waits on READ_CONTACTS, so the selected log number is read only on
            // the granted path.
            saveContactFromTheList()
        } else {
            if (shouldShowRequestPermissionRationale(contactPermission)) showContactPermissionAlertDialog()
            else requestContactPermission.launch(contactPermission)
        }
    }

    /// display show contact permission dialog
    private var contactPermissionAlertDialog: AlertDialog? = null
    private fun showContactPermissionAlertDialog() {
        if (contactPermissionAlertDialog != null && contactPermissionAlertDialog!!.isShowing) contactPermissionAlertDialog?.dismiss()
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
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    private val callingOutGoingScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        }

    private fun openOutGoingCallScreen() {
        val intent = Intent(this, CallOutGoingActivity::class.java)
        // This action string and the CALLER_NUMBER extra key must match what CallOutGoingActivity
        // reads.
        intent.action = "FIRST_OUTGOING_CALL"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The number is passed through getSimpleNumber before handing it to the call screen;
        // callingNumber may be null here.
        intent.putExtra("CALLER_NUMBER", getSimpleNumber(callingNumber))
        callingOutGoingScreenLauncher.launch(intent)
    }

    ///method to connect with telnyx server.
    fun connectToSocketAndObserve() {
        // Guests and users without a stored SIP password never open the socket connection.
        if (!Prefs.isGuest && !Prefs.isTelnyxSipPass.isNullOrEmpty()) {
            // The connection manager gets the application context so it does not hold onto this
            // activity.
            TelnyxManager.initTelnyxConnection(applicationContext)

            TelnyxSocketHandler.initialize(this)
        }
    }

    private lateinit var fragmentNavigation: FragmentNavigation
    private var isBackPress = false

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })

    }

    private fun backPress() {
        // Back first closes the drawer, then restores a hidden header, and only then counts toward
        // exiting.
        if (binding.main.isDrawerOpen(binding.navDrawer)) binding.main.closeDrawer(binding.navDrawer)
        else if (binding.navMain.clHomeHeader.visibility == View.GONE) {
                showHomeHeader(binding.navMain.clHomeHeader)
            }
        else {
            // Two presses within 3000 ms close every activity in the task; the first press only
            // shows a hint.
            if (isBackPress) {
                finishAffinity()
            } else {
                singleToast.show(getString(R.string.back_press))

                isBackPress = true
                // Clears the flag after 3 seconds so a later single press shows the hint again
                // rather than exiting.
                Handler(Looper.getMainLooper()).postDelayed({
                    isBackPress = false
                }, 3000)
            }
        }
    }


    private fun showForceUpdateAlert(latestVersion: String) {
        val alertDialog = AlertDialog.Builder(this)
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
        // Neither back nor outside taps dismiss the update prompt, so the positive button is the
        // only way out.
        alertDialog.setCancelable(false)
        val alert12 = alertDialog.create()
        alert12.setCanceledOnTouchOutside(false)
        alert12.show()

        // The button exists only after show(), so the text size is applied after that call.
        alert12.getButton(AlertDialog.BUTTON_POSITIVE)?.let {
            it.textSize = 18F
        }
    }


}
