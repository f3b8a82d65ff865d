/*
 * Carries an outgoing call from its first intent until it is answered, ended or hung up.
 * FIRST_OUTGOING_CALL starts a chain: a local name lookup, then callInviteApi with the split name
 * or none, then, on success, sendInvite places the call and reads its id back. After that the
 * screen waits on local broadcasts: ringing updates the state text, answer hands over to
 * CallOnGoingActivity, and end goes through closeCall. Prefs.generateOutGoingCallNotification
 * decides whether onStop posts the notification. The caller fields and state text survive
 * recreation through the saved instance state.
 */
package amplify.call.activity.telnyx

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivityCallOutGoingBinding
import amplify.call.models.viewmodels.CallOutGoingViewModel
import amplify.call.services.OutGoingCallNotification
import amplify.call.telnyx.TelnyxManager
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.getFormattedNumber
import amplify.call.utils.isContainsLetter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The outgoing call: logs it with the backend, sends the invite through TelnyxManager and follows
 * the socket's ringing, answer and end broadcasts; the answer moves on to CallOnGoingActivity.
 */
class CallOutGoingActivity : MainActivity() {
    private lateinit var binding: ActivityCallOutGoingBinding
    private val viewModel: CallOutGoingViewModel by viewModels()
    private lateinit var singleToast: ShowToast
    private var callerName = ""
    private var callerNumber = ""
    /**
     * Empty until sendInvite reads it from currentCall or a ringing or answer broadcast supplies
     * it.
     */
    private var callerId = ""

    /**
     * Local mute and speaker flags. They start false and are flipped by updateMuteIcon and
     * updateSpeakerIcon on each press, not read back from TelnyxManager.
     */
    var isMute = false
    var isSpeaker = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallOutGoingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        singleToast = ShowToast(applicationContext)
        // Registered for the whole life of the screen, so the end of the call also reaches it
        // while it is stopped behind its notification.
        LocalBroadcastManager.getInstance(this).registerReceiver(brOutGoingCall, IntentFilter().apply {
            addAction("RINGING_OUTGOING_CALL")
            addAction("ANSWER_OUTGOING_CALL")
            addAction("END_OUTGOING_CALL")
        })
        manageClickListener()
        manageViewModelResponse()
        setupBackPress()
        // On recreation the saved fields are restored and handleIntent is not run again, so the
        // lookup, backend call and invite are not repeated.
        if (savedInstanceState == null) {
            handleIntent(intent)
        } else {
            callerId = savedInstanceState.getString("CALL_ID", "")
            callerName = savedInstanceState.getString("CALL_NAME", "")
            callerNumber = savedInstanceState.getString("CALL_NUMBER", "")
            showCaller()
            binding.tvCallState.text = savedInstanceState.getString("CALL_STATE", "")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys match the ones read back in onCreate.
        outState.putString("CALL_ID", callerId)
        outState.putString("CALL_NAME", callerName)
        outState.putString("CALL_NUMBER", callerNumber)
        outState.putString("CALL_STATE", binding.tvCallState.text.toString())
    }

    override fun onRestart() {
        super.onRestart()
        // Back on screen, the notification posted by onStop is no longer needed.
        removeOutGoingCallNotification()
    }

    /**
     * While the call is still being placed, leaving the screen shows the outgoing-call
     * notification; it leads back here with VIEW_OUTGOING_CALL.
     */
    override fun onStop() {
        super.onStop()
        if (Prefs.generateOutGoingCallNotification) {
            // The four extras are the ones VIEW_OUTGOING_CALL reads back in handleIntent when the
            // notification reopens this screen.
            startService(Intent(this, OutGoingCallNotification::class.java).apply {
                action = "SHOW_OUTGOING_CALL_NOTIFICATION"
                putExtra("CALL_ID", callerId)
                putExtra("CALL_NAME", callerName)
                putExtra("CALL_NUMBER", callerNumber)
                putExtra("CALL_STATE", binding.tvCallState.text.toString())
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(brOutGoingCall)
    }

    private val brOutGoingCall: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(mContext: Context, mIntent: Intent) {
            when (mIntent.action) {
                "RINGING_OUTGOING_CALL" -> {
                    // The ringing broadcast carries the call id, which replaces whatever was set
                    // before.
                    callerId = mIntent.getStringExtra("CALL_ID").toString()
                    binding.tvCallState.text = getString(R.string.call_ringing)
                }

                "ANSWER_OUTGOING_CALL" -> {
                    callerId = mIntent.getStringExtra("CALL_ID").toString()
                    // Cleared before finish, so the onStop that follows posts no notification. The
                    // ongoing screen receives the id from this broadcast together with the caller
                    // details shown here.
                    Prefs.generateOutGoingCallNotification = false
                    removeOutGoingCallNotification()
                    startActivity(Intent(this@CallOutGoingActivity, CallOnGoingActivity::class.java).apply {
                        action = "VIEW_ONGOING_CALL"
                        putExtra("CALL_ID", callerId)
                        putExtra("CALL_NAME", callerName)
                        putExtra("CALL_NUMBER", callerNumber)
                    })
                    setResult(RESULT_OK)
                    finish()
                }

                "END_OUTGOING_CALL" -> closeCall()
            }
        }
    }

    private fun handleIntent(mIntent: Intent?) {
        when (mIntent?.action) {
            "FIRST_OUTGOING_CALL" -> {
                // This action reads its number from CALLER_NUMBER; every other path uses
                // CALL_NUMBER.
                callerNumber = mIntent.getStringExtra("CALLER_NUMBER").toString()
                // Ringing and media for this call are taken only while it is marked outgoing, and
                // the end of the call is sent to this screen.
                Prefs.outGoingCallActive = true
                Prefs.generateOutGoingCallNotification = true
                showCaller()
                binding.tvCallState.text = getString(R.string.call_calling)
                viewModel.getReceiverNameFromLocal(callerNumber)
            }

            "VIEW_OUTGOING_CALL" -> {
                callerId = mIntent.getStringExtra("CALL_ID").toString()
                callerName = mIntent.getStringExtra("CALL_NAME").toString()
                callerNumber = mIntent.getStringExtra("CALL_NUMBER").toString()
                showCaller()
                binding.tvCallState.text = mIntent.getStringExtra("CALL_STATE").toString()
                // Reopened from the notification: the state text is restored as it was when the
                // notification was posted, and the notification itself is removed.
                removeOutGoingCallNotification()
            }
        }
    }

    private fun showCaller() {
        // Example: with name "Ann", the title is "Ann" and the formatted number appears below it.
        // With no name, the formatted number is the title and the second line is hidden.
        if (callerName.isNotEmpty()) {
            binding.tvCallerName.text = callerName
            binding.tvCallerNumber.text = getFormattedNumber(callerNumber)
            binding.tvCallerNumber.visibility = View.VISIBLE
        } else {
            binding.tvCallerName.text = getFormattedNumber(callerNumber)
            binding.tvCallerNumber.visibility = View.GONE
        }
    }

    private fun manageClickListener() {
        binding.clSpeaker.setOnClickListener {
            // The icon is chosen from the flag's value before the press, then the flag flips. From
            // the start (false), ic_call_speaker is set and isSpeaker becomes true.
            TelnyxManager.onLoudSpeakerPressed()
            updateSpeakerIcon(isSpeaker)
        }

        binding.clDial.setOnClickListener { }

        binding.clMute.setOnClickListener {
            TelnyxManager.onMuteUnmutePressed()
            updateMuteIcon(isMute)
        }

        binding.ivHangUp.setOnClickListener {
            // The flag is cleared first, then the call is ended with showMissCall off and the
            // screen closes through closeCall.
            Prefs.generateOutGoingCallNotification = false
            TelnyxManager.endCall(showMissCall = false)
            closeCall()
        }
    }

    fun updateSpeakerIcon(speakerOn: Boolean) {
        binding.ivSpeaker.setImageResource(
            if (speakerOn) R.drawable.ic_call_speaker_off else R.drawable.ic_call_speaker
        )
        // Flips on every call, whatever speakerOn was.
        isSpeaker = !isSpeaker
    }

    fun updateMuteIcon(muted: Boolean) {
        binding.ivMute.setImageResource(if (muted) R.drawable.ic_call_mic else R.drawable.ic_call_mic_off)
        // Flips on every call, whatever muted was. Starting from false, the first press sets
        // ic_call_mic_off.
        isMute = !isMute
    }

    /** The call is over before it was answered: no notification is left, and the caller is told. */
    private fun closeCall() {
        // Both flags are cleared before finish, so the onStop that follows posts no notification.
        Prefs.outGoingCallActive = false
        Prefs.generateOutGoingCallNotification = false
        removeOutGoingCallNotification()
        setResult(RESULT_OK)
        finish()
    }

    private fun removeOutGoingCallNotification() {
        startService(Intent(this, OutGoingCallNotification::class.java).apply {
            action = "REMOVE_OUTGOING_CALL_NOTIFICATION"
        })
    }

    private fun sendInvite() {
        // Uses the caller id name and number stored in Prefs, dials callerNumber and passes an
        // empty fourth argument. The id is then taken from currentCall when one exists.
        TelnyxManager.sendInvite(
            Prefs.isTelnyxCallerIdName, Prefs.isTelnyxCallerIdNumber, callerNumber, ""
        )
        TelnyxManager.currentCall?.let { callerId = it.callId.toString() }
    }

    private fun manageViewModelResponse() {
        // A saved contact's name is shown and sent with the call; a name is split at its first
        // space into first and last name.
        viewModel.getReceiverName.observe(this) {
            if (!it.isNullOrEmpty()) {
                var firstName = it
                var lastName = ""
                // Example: "555 0100" contains no letters, so it is kept whole as the first name
                // even though it has a space.
                if (isContainsLetter(it) && it.contains(" ")) {
                    firstName = it.substringBefore(" ")
                    lastName = it.substringAfter(" ")
                }
                callerName = it
                showCaller()
                viewModel.removeReceiverName()
                viewModel.callInviteApi(callerNumber, firstName, lastName)
            }
        }

        viewModel.getReceiverNameError.observe(this) {
            if (!it.isNullOrEmpty()) {
                viewModel.removeReceiverName()
                viewModel.callInviteApi(callerNumber, "", "")
            }
        }

        // The backend has logged the call: the name it knows is shown and the invite goes out.
        viewModel.getInviteForCallSuccess.observe(this) {
            it?.let {
                if (!it.userName.isNullOrEmpty()) callerName = it.userName
                showCaller()
                viewModel.clearInviteData()
                // The invite is sent only after the backend has logged the call. The error path
                // below closes the screen without placing the call.
                sendInvite()
            }
        }

        viewModel.getInviteForCallError.observe(this) {
            if (!it.isNullOrEmpty()) {
                // The error text is shown, the data cleared, and the screen closed, ending the
                // flags and the notification.
                singleToast.show(it)
                viewModel.clearInviteData()
                closeCall()
            }
        }

        viewModel.getVerifyEmailError.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Only shows the email-verify popup. This observer neither clears the value nor
                // closes the call.
                showEmailVerifyPopup()
            }
        }
    }

    /** Back does nothing: the screen is left by hanging up or when the call moves on. */
    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
    }
}
