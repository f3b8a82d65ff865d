/*
 * Stand-in for the Telnyx WebRTC SDK's Call (com.telnyx.webrtc.sdk; the SDK is not served here),
 * with the members telnyx/TelnyxManager.kt calls. No audio: the call's state, mute, hold and
 * speaker flags live in LiveData; its state is moved on by TelnyxClient's stand-in server.
 */
package com.telnyx.webrtc.sdk

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnyx.webrtc.sdk.model.CallState
import java.util.UUID

class Call internal constructor(private val client: TelnyxClient, val callId: UUID) {

    private val state = MutableLiveData(CallState.NEW)
    private val mute = MutableLiveData(false)
    private val hold = MutableLiveData(false)
    private val loudSpeaker = MutableLiveData(false)

    val callState: LiveData<CallState> get() = state
    val isMuteStatus: LiveData<Boolean> get() = mute
    val isOnHoldStatus: LiveData<Boolean> get() = hold
    val isOnLoudSpeakerStatus: LiveData<Boolean> get() = loudSpeaker

    fun startDebug() {
        Log.d(TAG, "call $callId: ${state.value}, mute ${mute.value}, hold ${hold.value}")
    }

    fun onMuteUnmutePressed() {
        mute.value = mute.value != true
    }

    fun onLoudSpeakerPressed() {
        loudSpeaker.value = loudSpeaker.value != true
    }

    /**
     * The callId argument is ignored; this call is toggled.
     */
    fun onHoldUnholdPressed(callId: UUID) {
        val held = hold.value != true
        hold.value = held
        state.value = if (held) CallState.HELD else CallState.ACTIVE
    }

    /**
     * Only logs; the SDK sends the tone.
     */
    fun dtmf(callId: UUID, tone: String) {
        Log.d(TAG, "call $callId: tone $tone")
    }

    fun endCall(callId: UUID) {
        client.endCall(callId)
    }

    internal fun moveTo(callState: CallState) {
        state.value = callState
    }

    internal fun setLoudSpeaker(on: Boolean) {
        loudSpeaker.value = on
    }

    private companion object {
        const val TAG = "TelnyxCall"
    }
}
