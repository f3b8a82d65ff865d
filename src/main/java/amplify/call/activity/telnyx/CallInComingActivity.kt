/*
 * Drives one incoming call from its VIEW_INCOMING_CALL intent until it is answered, declined or
 * ended by the caller. The intent's id, name and number fill the screen, then a local contact
 * lookup runs. Either a found name or a lookup error leads to registerIncomingCall, and the reply
 * to that can rename the caller or mark them anonymous. A local broadcast receiver is registered
 * in onCreate and unregistered in onDestroy.
 */
package amplify.call.activity.telnyx

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivityCallInComingBinding
import amplify.call.models.viewmodels.CallInComingViewModel
import amplify.call.services.InComingCallNotification
import amplify.call.telnyx.TelnyxManager
import amplify.call.utils.Prefs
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

import java.util.UUID

/**
 * The incoming call: shows the caller, registers the call with the backend, and answers (on to
 * CallOnGoingActivity) or declines it; END_INCOMING_CALL (the caller gave up) closes it.
 */
class CallInComingActivity : MainActivity() {
    private lateinit var binding: ActivityCallInComingBinding
    private val viewModel: CallInComingViewModel by viewModels()
    private var callerName = ""
    private var callerNumber = ""
    /**
     * Taken from the intent. It is passed on when answering and parsed as a UUID when declining.
     */
    private var callerId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallInComingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Lets the ringing screen appear over the lock screen and wake the display.
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        // Registered before the intent is handled, so a caller who gives up at once still closes
        // the screen.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(brInComingCall, IntentFilter("END_INCOMING_CALL"))
        manageClickListener()
        manageViewModelResponse()
        setupBackPress()
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(brInComingCall)
    }

    private val brInComingCall: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(mContext: Context, mIntent: Intent) {
            // The caller has already hung up, so nothing is ended on TelnyxManager here. Only the
            // notification and the screen go away.
            removeInComingCallNotification()
            finish()
        }
    }

    private fun handleIntent(mIntent: Intent?) {
        // Any other action leaves the fields empty and starts no lookup.
        if (mIntent?.action == "VIEW_INCOMING_CALL") {
            // toString on a missing extra yields the text "null", not an empty string.
            callerId = mIntent.getStringExtra("CALL_ID").toString()
            callerName = mIntent.getStringExtra("CALL_NAME").toString()
            callerNumber = mIntent.getStringExtra("CALL_NUMBER").toString()
            // The end of this call is sent to this screen while it shows.
            Prefs.generateInComingCallNotification = true
            binding.tvCallerName.text = callerName.ifEmpty { getFormattedNumber(callerNumber) }
            binding.tvCallerNumber.text = getFormattedNumber(callerNumber)
            // With no name yet, the number is the title and the second line is hidden. A name from
            // the lookup or the backend shows that line again.
            binding.tvCallerNumber.visibility = if (callerName.isEmpty()) View.GONE else View.VISIBLE
            viewModel.getReceiverNameFromLocal(callerNumber)
        }
    }

    private fun manageClickListener() {
        // Hands the call to CallOnGoingActivity with ANSWER_INCOMING_CALL and the same three
        // extras. Nothing is called on TelnyxManager from this screen when accepting.
        binding.ivAccept.setOnClickListener {
            Prefs.generateInComingCallNotification = false
            startActivity(Intent(this, CallOnGoingActivity::class.java).apply {
                action = "ANSWER_INCOMING_CALL"
                putExtra("CALL_ID", callerId)
                putExtra("CALL_NAME", callerName)
                putExtra("CALL_NUMBER", callerNumber)
            })
            finish()
        }

        binding.ivHangUp.setOnClickListener {
            Prefs.generateInComingCallNotification = false
            // The id string must parse as a UUID; the call is ended with false as its second
            // argument.
            TelnyxManager.endCall(UUID.fromString(callerId), false)
            removeInComingCallNotification()
            finish()
        }
    }

    private fun removeInComingCallNotification() {
        startService(Intent(this, InComingCallNotification::class.java).apply {
            action = "REMOVE_INCOMING_CALL_NOTIFICATION"
        })
    }

    private fun manageViewModelResponse() {
        // A saved contact's name is shown and sent with the call, split at its first space.
        viewModel.getReceiverName.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Example: "Ann Lee Smith" gives first name "Ann" and last name "Lee Smith". A
                // name without letters, or without a space, goes whole as the first name.
                var firstName = it
                var lastName = ""
                if (isContainsLetter(it) && it.contains(" ")) {
                    firstName = it.substringBefore(" ")
                    lastName = it.substringAfter(" ")
                }
                callerName = it
                binding.tvCallerName.text = it
                binding.tvCallerNumber.visibility = View.VISIBLE
                // Reset to empty, so the isNullOrEmpty check skips the value if it is delivered
                // again.
                viewModel.getReceiverName.value = ""
                viewModel.registerIncomingCall(callerNumber, firstName, lastName, callerId)
            }
        }

        viewModel.getReceiverNameError.observe(this) {
            if (!it.isNullOrEmpty()) {
                viewModel.getReceiverNameError.value = ""
                // A failed lookup still registers the call, just with empty names.
                viewModel.registerIncomingCall(callerNumber, "", "", callerId)
            }
        }

        // The backend's answer decides what is shown: an anonymous caller hides the number.
        viewModel.getIncomingCallSuccess.observe(this) {
            it?.let {
                // An isAnonymous value of 1 wins over any name. Otherwise a non-empty userName
                // replaces the name, and with neither, the current name stays.
                if (it.isAnonymous == 1) {
                    callerName = "Anonymous"
                    binding.tvCallerNumber.visibility = View.GONE
                } else if (!it.userName.isNullOrEmpty()) {
                    callerName = it.userName
                    binding.tvCallerNumber.visibility = View.VISIBLE
                }
                binding.tvCallerName.text = callerName.ifEmpty { getFormattedNumber(callerNumber) }
                viewModel.clearIncomingCallData()
            }
        }

        viewModel.getIncomingCallError.observe(this) {
            // On error only the data is cleared; the screen keeps showing what it already has.
            if (!it.isNullOrEmpty()) viewModel.clearIncomingCallData()
        }
    }

    /** Back does nothing: the call is answered or declined. */
    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
    }
}
