/*
 * Runs the in-call screen for a call handled by TelnyxManager and answers the call when it is
 * opened from an incoming-call notification. Start intents, new intents and the local
 * "END_ONGOING_CALL" broadcast all go through handleIntent. That method reads the caller extras,
 * accepts the call if needed, starts the view model timer and tells the matching notification
 * service to remove its notification. Caller details then come back through view model LiveData:
 * the result of the local name lookup triggers registerIncomingCall, and that result sets the
 * final name and number shown. Prefs flags shared with other code are set on create and restart,
 * and onStop posts an ongoing-call notification unless hang-up or the end broadcast has cleared
 * generateOnGoingCallNotification.
 */
package amplify.call.activity.telnyx

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivityCallOnGoingBinding
import amplify.call.firebase.FirebaseAnalyticsLog
import amplify.call.models.viewmodels.CallOnGoingViewModel
import amplify.call.services.FcmInComingCallService
import amplify.call.services.InComingCallNotification
import amplify.call.services.OnGoingCallNotification
import amplify.call.telnyx.TelnyxManager
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import amplify.call.utils.getFormattedNumber
import amplify.call.utils.getSimpleNumber
import amplify.call.utils.isContainsLetter
import amplify.call.utils.isValidNumber

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.util.UUID

class CallOnGoingActivity : MainActivity() {
    private lateinit var binding: ActivityCallOnGoingBinding
    /**
     * Assigned only in allowOnLockScreen on API 27 and above, so it stays null on older devices.
     */
    private var keyguardManager: KeyguardManager? = null
    private val TAG = "CallOnGoingActivity"
    private val viewModel: CallOnGoingViewModel by viewModels()
    private var callerName = ""
    private var callerNumber = ""
    /**
     * The call id must be UUID text, because acceptCall passes it to UUID.fromString.
     */
    private var callerId = ""

    /**
     * Both toggle flags hold this screen's own idea of the audio state; they are flipped by the
     * update methods on each press and never read back from TelnyxManager.
     */
    var isMute = false
    var isSpeaker = false
    /**
     * Set only on the FCM answer path and kept across recreation; it decides whether closing uses
     * finishAndRemoveTask or plain finish.
     */
    var isViewFromFCM = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallOnGoingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so the content stays clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // A screen recreated during the call shows what it showed; only a new start takes the call.
        if (savedInstanceState == null) {
            handleIntent(intent)
        } else {
            // These keys match the ones written in onSaveInstanceState, so the recreated screen
            // restores its state without answering the call again.
            callerId = savedInstanceState.getString("CALL_ID", "")
            callerName = savedInstanceState.getString("CALL_NAME", "")
            callerNumber = savedInstanceState.getString("CALL_NUMBER", "")
            isViewFromFCM = savedInstanceState.getBoolean("VIEW_FROM_FCM")
            binding.tvCallerName.text = savedInstanceState.getString("CALLER_SHOWN", "")
            binding.tvCallerNumber.text = savedInstanceState.getString("NUMBER_SHOWN", "")
            // If the key is absent, getInt returns 0, which equals View.VISIBLE.
            binding.tvCallerNumber.visibility = savedInstanceState.getInt("NUMBER_VISIBILITY")
        }
        manageClickListener()
        manageViewModelResponse()
        setupBackPress()
        FirebaseAnalyticsLog.logEvent(
            "calling",
            "call_direction",
            "on_going_call"
        )
        // Lets the call screen appear over the lock screen when the call is answered from a locked
        // device.
        allowOnLockScreen()

        Prefs.showCallRating = true
        Prefs.showMissCallNotification = false
        Prefs.isAllowDisconnect = false

        // While this stays true, onStop posts the ongoing-call notification when the screen leaves
        // view.
        Prefs.generateOnGoingCallNotification = true
    }

    /**
     * Saves both the caller fields and the texts currently shown, because the shown name may come
     * from a later server lookup rather than from the intent extras.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("CALL_ID", callerId)
        outState.putString("CALL_NAME", callerName)
        outState.putString("CALL_NUMBER", callerNumber)
        outState.putBoolean("VIEW_FROM_FCM", isViewFromFCM)
        outState.putString("CALLER_SHOWN", binding.tvCallerName.text.toString())
        outState.putString("NUMBER_SHOWN", binding.tvCallerNumber.text.toString())
        outState.putInt("NUMBER_VISIBILITY", binding.tvCallerNumber.visibility)
    }

    /**
     * Coming back from the background resets the flags and removes the notification that onStop
     * posted.
     */
    override fun onRestart() {
        super.onRestart()
        Prefs.showCallRating = true
        Prefs.showMissCallNotification = false
        Prefs.isAllowDisconnect = false
        Prefs.generateOnGoingCallNotification = true

        val intentStop = Intent(this, OnGoingCallNotification::class.java)
        intentStop.action = "REMOVE_ONGOING_CALL_NOTIFICATION"
        startService(intentStop)
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter()
        filter.addAction("END_ONGOING_CALL")
        // The receiver is removed only in onDestroy, so onStart after a restart would otherwise
        // register it a second time; unregistering first keeps exactly one registration.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(brOnGoingCall)
        LocalBroadcastManager.getInstance(this).registerReceiver(brOnGoingCall, filter)
    }

    override fun onDestroy() {
        // Because the receiver stays registered while the screen is stopped, an end broadcast can
        // close the screen from the background.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(brOnGoingCall)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Hang-up and the end broadcast clear the flag before finishing, so no notification is
        // posted for a call that has already ended.
        if (Prefs.generateOnGoingCallNotification) showOnCallNotification()
    }

    private fun showOnCallNotification() {
        val intent = Intent(this, OnGoingCallNotification::class.java)
        intent.action = "SHOW_ONGOING_CALL_NOTIFICATION"
        // Passes the current caller data to the notification service.
        intent.putExtra("CALL_ID", callerId)
        intent.putExtra("CALL_NAME", callerName)
        intent.putExtra("CALL_NUMBER", callerNumber)
        startService(intent)
    }

    private val brOnGoingCall: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(mContext: Context, mIntent: Intent) {
            // The filter admits only "END_ONGOING_CALL", so this path always reaches the end-call
            // branch.
            handleIntent(mIntent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Any other action, or a null intent, leaves the screen unchanged.
     */
    private fun handleIntent(mIntent: Intent?) {
        when (mIntent?.action) {
            "VIEW_ONGOING_CALL" -> {
                callerName = mIntent.getStringExtra("CALL_NAME").toString()
                callerNumber = mIntent.getStringExtra("CALL_NUMBER").toString()
                callerId = mIntent.getStringExtra("CALL_ID").toString()
                if (callerName.isNotEmpty()) {
                    binding.tvCallerName.text = getFormattedNumber(callerName)
                    binding.tvCallerNumber.visibility = View.GONE
                } else {
                    binding.tvCallerName.text = getFormattedNumber(callerNumber)
                    binding.tvCallerNumber.visibility = View.GONE
                }
                // The timer is started again here, as it is on the answer paths.
                viewModel.startTimer()
                val intentStop = Intent(this, OnGoingCallNotification::class.java)
                intentStop.action = "REMOVE_ONGOING_CALL_NOTIFICATION"
                startService(intentStop)
            }

            "ANSWER_INCOMING_CALL" -> {
                callerName = mIntent.getStringExtra("CALL_NAME").toString()
                callerNumber = mIntent.getStringExtra("CALL_NUMBER").toString()
                callerId = mIntent.getStringExtra("CALL_ID").toString()
                // The call is accepted before the name lookup starts, so audio does not wait for
                // the lookup.
                acceptCall()
                getDataFromLocal(callerNumber)
                viewModel.startTimer()

                val intentStop = Intent(this, InComingCallNotification::class.java)
                intentStop.action = "REMOVE_INCOMING_CALL_NOTIFICATION"
                startService(intentStop)
            }

            "FCM_ANSWER_INCOMING_CALL" -> {
                // Recorded first, so a later hang-up from this screen removes the whole task.
                isViewFromFCM = true
                callerName = mIntent.getStringExtra("CALL_NAME").toString()
                callerNumber = mIntent.getStringExtra("CALL_NUMBER").toString()
                callerId = mIntent.getStringExtra("CALL_ID").toString()
                acceptCall()
                viewModel.startTimer()
                getDataFromLocal(callerNumber)
                val intentStop = Intent(this, FcmInComingCallService::class.java)
                intentStop.action = "FCM_INCOMING_CALL_NOTIFICATION_REMOVE"
                startService(intentStop)
            }

            "END_ONGOING_CALL" -> {
                // Clearing the flag before finishing stops onStop from posting a fresh
                // ongoing-call notification.
                Prefs.generateOnGoingCallNotification = false
                val service = Intent(this, OnGoingCallNotification::class.java)
                service.action = "REMOVE_ONGOING_CALL_NOTIFICATION"
                startService(service)

                if (isViewFromFCM) {
                    finishAndRemoveTask()
                } else {
                    finish()
                }
            }
        }
    }

    private fun acceptCall() {
        // UUID.fromString throws IllegalArgumentException if callerId is not in UUID form.
        TelnyxManager.acceptCall(UUID.fromString(callerId), callerNumber)
    }

    private fun manageClickListener() {
        binding.clSpeaker.setOnClickListener {
            TelnyxManager.onLoudSpeakerPressed()
            // The icon is chosen from the state before the toggle. On the first press isSpeaker is
            // false, so ic_call_speaker is shown and isSpeaker becomes true.
            updateSpeakerIcon(isSpeaker)
        }

        binding.clDial.setOnClickListener { }

        binding.clMute.setOnClickListener {
            TelnyxManager.onMuteUnmutePressed()
            updateMuteIcon(isMute)
        }

        // Ends the call without a missed-call entry. It then removes the notification and clears
        // the flag before finishing, so onStop adds nothing.
        binding.ivHangUp.setOnClickListener {
            TelnyxManager.endCall(showMissCall = false)

            val service = Intent(this, OnGoingCallNotification::class.java)
            service.action = "REMOVE_ONGOING_CALL_NOTIFICATION"
            startService(service)
            Prefs.generateOnGoingCallNotification = false

            if (isViewFromFCM) {
                finishAndRemoveTask()
            } else {
                finish()
            }
        }
    }

    /**
     * The argument only picks the icon; the field is flipped whatever is passed. For example,
     * speakerOn true shows ic_call_speaker_off and turns isSpeaker from true to false.
     */
    fun updateSpeakerIcon(speakerOn: Boolean) {
        binding.ivSpeaker.setImageResource(
            if (speakerOn) {
                R.drawable.ic_call_speaker_off
            } else {
                R.drawable.ic_call_speaker
            }
        )
        isSpeaker = !isSpeaker
    }

    /**
     * Same pattern as the speaker: muted true shows ic_call_mic and turns isMute to false.
     */
    fun updateMuteIcon(muted: Boolean) {
        binding.ivMute.setImageResource(
            if (muted) {
                R.drawable.ic_call_mic
            } else {
                R.drawable.ic_call_mic_off
            }
        )
        isMute = !isMute
    }

    private fun getDataFromLocal(toNumber: String) {
        // The number is normalised with getSimpleNumber before the local lookup.
        viewModel.getReceiverNameFromLocal(getSimpleNumber(toNumber))
    }

    private fun callIncomingApi(toNumber: String, firstName: String, lastName: String) {
        // Sends the call id with the number and names, so the server registration refers to this
        // call.
        viewModel.registerIncomingCall(toNumber, firstName, lastName, callerId)
    }

    private fun manageViewModelResponse() {

        // If the lookup fails, the formatted number is shown and the call is still registered,
        // with empty names.
        viewModel.getReceiverNameError.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.tvCallerName.text = getFormattedNumber(callerNumber)
                binding.tvCallerNumber.visibility = View.INVISIBLE
                // Resetting to "" makes this observer ignore the value if LiveData delivers it
                // again, for example after the screen is recreated, so registration is not
                // repeated.
                viewModel.getReceiverNameError.value = ""
                callIncomingApi(callerNumber, "", "")
            }
        }

        viewModel.getReceiverName.observe(this) {
            if (!it.isNullOrEmpty()) {
                var firstname = ""
                var lastName = ""
                // A name with letters is split at its first space. "Ann Lee Smith" gives first
                // name "Ann" and last name "Lee Smith". A name with no space is sent whole as the
                // first name.
                if (isContainsLetter(it)) {
                    if (it.contains(" ")) {
                        val arrayList: List<String> = it.split(" ", limit = 2)
                        if (arrayList.size > 1) {
                            firstname = arrayList.get(0)
                            lastName = arrayList.get(1)
                        }
                    } else {
                        firstname = it
                    }
                    Logger.e(TAG, "getReceiverName callerUserName $it")
                    binding.tvCallerName.text = it
                    binding.tvCallerNumber.text = getFormattedNumber(callerNumber)
                    binding.tvCallerNumber.visibility = View.VISIBLE
                } else {
                    // A result without letters is treated as a number: a valid one is formatted
                    // and the number line is hidden. In both cases no names are sent.
                    if (isValidNumber(it)) {
                        Logger.e(TAG, "getReceiverName isValidNumber callerUserName $it")
                        binding.tvCallerName.text = getFormattedNumber(it)
                        binding.tvCallerNumber.visibility = View.INVISIBLE
                    } else {
                        Logger.e(TAG, "getReceiverName callerUserName $it")
                        binding.tvCallerName.text = it
                    }
                }

                // Cleared before registration so that a redelivered value does not register the
                // call twice.
                viewModel.getReceiverName.value = ""
                callIncomingApi(callerNumber, firstname, lastName)
            }
        }

        // If registration fails, the screen falls back to the formatted number, and the cleared
        // data keeps this from running again.
        viewModel.getIncomingCallError.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.tvCallerName.text = getFormattedNumber(callerNumber)
                binding.tvCallerNumber.visibility = View.INVISIBLE
                viewModel.clearIncomingCallData()
            }
        }

        viewModel.getIncomingCallSuccess.observe(this) {
            it?.let {
                // An anonymous result hides the number. A user name shows both lines. Otherwise
                // the formatted number becomes the name and the second line is hidden.
                if (it.isAnonymous == 1) {
                    callerName = "Anonymous"
                    binding.tvCallerNumber.visibility = View.GONE
                } else {
                    if (!it.userName.isNullOrEmpty()) {
                        callerName = it.userName.toString()
                        callerNumber = getFormattedNumber(it.number)
                        binding.tvCallerNumber.visibility = View.VISIBLE
                    } else {
                        callerName = getFormattedNumber(it.number)
                        binding.tvCallerNumber.visibility = View.GONE
                    }
                }
                binding.tvCallerName.text = callerName
                // callerNumber may already have been formatted above; it is passed through
                // getFormattedNumber again here.
                binding.tvCallerNumber.text = getFormattedNumber(callerNumber)
                viewModel.clearIncomingCallData()
            }
        }

        viewModel.getVerifyEmailError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        }

        viewModel.getTimer.observe(this) {
            // Splits the elapsed seconds into clock parts. For 3725: 3725 % 60 = 5, 3725 % 3600 /
            // 60 = 2 and 3725 / 3600 = 1, which shows "01:02:05". From 100 hours on, the hour part
            // has three digits.
            val seconds: Long = it % 60
            val minutes: Long = it % 3600 / 60
            val hours: Long = it / 3600

            val hh = if (hours < 10) "0$hours" else "$hours"
            val mm = if (minutes < 10) "0$minutes" else "$minutes"
            val ss = if (seconds < 10) "0$seconds" else "$seconds"

            binding.tvDuration.text = "$hh:$mm:$ss"
        }
    }

    fun allowOnLockScreen() {
        // API 27 and above use the activity methods and ask the keyguard to dismiss; older
        // versions set the equivalent window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            keyguardManager =
                getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager!!.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(
                (
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            )
        }
    }

    private fun setupBackPress() {
        // An enabled callback with an empty body uses up the back press, so back does not leave
        // the call screen; only hang-up or the end broadcast closes it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

            }
        })
    }
}
