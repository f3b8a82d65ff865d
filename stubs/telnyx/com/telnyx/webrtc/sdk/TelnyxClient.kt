/*
 * Stand-in for the Telnyx WebRTC SDK's TelnyxClient (com.telnyx.webrtc.sdk; the SDK is not served
 * here) and for the calling server behind it, written from the app's calls in
 * telnyx/TelnyxManager.kt and from how telnyx/TelnyxSocketHandler.kt consumes the socket events.
 * No network or audio: the server answers on the main looper, one socket event per message.
 * Login needs a SIP user and password (or a token); an invite rings at the far end; ending a call
 * sends BYE. The far end is driven by the companion's hooks: deliverInvite, remoteAnswer,
 * remoteHangUp and incomingCallPush (the metadata a call push carries; connecting with it
 * delivers that call's INVITE).
 */
package com.telnyx.webrtc.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telnyx.webrtc.sdk.model.AudioDevice
import com.telnyx.webrtc.sdk.model.CallState
import com.telnyx.webrtc.sdk.model.SocketMethod
import com.telnyx.webrtc.sdk.model.SocketStatus
import com.telnyx.webrtc.sdk.model.TxServerConfiguration
import com.telnyx.webrtc.sdk.verto.receive.AnswerResponse
import com.telnyx.webrtc.sdk.verto.receive.ByeResponse
import com.telnyx.webrtc.sdk.verto.receive.InviteResponse
import com.telnyx.webrtc.sdk.verto.receive.ReceivedMessageBody
import com.telnyx.webrtc.sdk.verto.receive.ReceivedResult
import com.telnyx.webrtc.sdk.verto.receive.RingingResponse
import com.telnyx.webrtc.sdk.verto.receive.SocketResponse
import java.util.UUID

/**
 * The context is ignored.
 */
class TelnyxClient(context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    private val calls = LinkedHashMap<UUID, Call>()
    private val socket = MutableLiveData<SocketResponse<ReceivedMessageBody>>()
    private val wsMessages = MutableLiveData<JsonObject>()
    private var loggedIn = false

    val socketResponse: LiveData<SocketResponse<ReceivedMessageBody>> get() = socket
    val wsMessageResponse: LiveData<JsonObject> get() = wsMessages
    val activeCalls: Map<UUID, Call> get() = calls.toMap()
    var isSocketConnected = false
        private set

    fun connect(
        providedServerConfig: TxServerConfiguration = TxServerConfiguration(),
        credentialConfig: CredentialConfig,
        txPushMetaData: String? = null,
        autoLogin: Boolean = true
    ) {
        isSocketConnected = true
        send(SocketResponse(SocketStatus.ESTABLISHED, null, null))
        if (autoLogin) {
            // Any non-empty user and password log in; the real server checks them.
            login(credentialConfig.sipUser.isNotEmpty() && credentialConfig.sipPassword.isNotEmpty(),
                txPushMetaData)
        }
    }

    fun tokenLogin(tokenConfig: TokenConfig) {
        // Any non-empty token logs in.
        login(tokenConfig.sipToken.isNotEmpty(), null)
    }

    /**
     * The names, numbers, client state and headers are ignored.
     */
    fun newInvite(
        callerName: String,
        callerNumber: String,
        destinationNumber: String,
        clientState: String,
        customHeaders: Map<String, String>
    ): Call {
        val call = Call(this, UUID.randomUUID())
        if (!loggedIn) {
            call.moveTo(CallState.DONE)
            send(SocketResponse(SocketStatus.ERROR, null, "Not logged in"))
            return call
        }
        calls[call.callId] = call
        // The far end starts ringing.
        message(SocketMethod.RINGING, RingingResponse(call.callId)) { call.moveTo(CallState.RINGING) }
        return call
    }

    fun acceptCall(callId: UUID, destinationNumber: String, customHeaders: Map<String, String>) {
        // Sends nothing to the far end; only callId is used.
        calls[callId]?.moveTo(CallState.ACTIVE)
    }

    fun endCall(callId: UUID) {
        val call = calls.remove(callId) ?: return
        message(SocketMethod.BYE, ByeResponse(callId)) { call.moveTo(CallState.DONE) }
    }

    fun disablePushNotification(sipUserName: String, loginToken: String?, fcmToken: String) {
        // Arguments are ignored; any call gives the DISABLE_PUSH message.
        message(SocketMethod.DISABLE_PUSH, null)
    }

    fun setAudioOutputDevice(audioDevice: AudioDevice) {
        // Only sets each call's speaker flag; no audio is routed.
        calls.values.forEach { it.setLoudSpeaker(audioDevice == AudioDevice.LOUDSPEAKER) }
    }

    fun onDisconnect() {
        isSocketConnected = false
        loggedIn = false
        if (server === this) server = null
        val dropped = calls.values.toList()
        calls.clear()
        handler.post {
            dropped.forEach { it.moveTo(CallState.DONE) }
            socket.value = SocketResponse(SocketStatus.DISCONNECT, null, null)
        }
    }

    private fun login(accepted: Boolean, txPushMetaData: String?) {
        if (!accepted) {
            send(SocketResponse(SocketStatus.ERROR, null, "Login failed: wrong SIP credentials"))
            return
        }
        loggedIn = true
        server = this
        message(SocketMethod.LOGIN, null)
        message(SocketMethod.CLIENT_READY, null)
        // A client woken by a call push is handed the call that the push announced.
        txPushMetaData?.let { JsonParser.parseString(it).asJsonObject }?.let {
            invite(UUID.fromString(it["call_id"].asString), it["caller_name"].asString,
                it["caller_number"].asString)
        }
    }

    private fun invite(callId: UUID, callerName: String, callerNumber: String) {
        val call = Call(this, callId)
        calls[callId] = call
        message(SocketMethod.INVITE, InviteResponse(callId, callerName, callerNumber)) {
            call.moveTo(CallState.RINGING)
        }
    }

    private fun send(response: SocketResponse<ReceivedMessageBody>) {
        handler.post { socket.value = response }
    }

    /** One server message: [update] runs, then the raw message and the parsed event go out. */
    private fun message(method: SocketMethod, result: ReceivedResult?, update: () -> Unit = {}) {
        handler.post {
            update()
            wsMessages.value = JsonObject().apply {
                addProperty("method", method.methodName)
                add("params", Gson().toJsonTree(result))
            }
            socket.value = SocketResponse(SocketStatus.MESSAGERECEIVED,
                ReceivedMessageBody(method.methodName, result), null)
        }
    }

    companion object {
        /** The client the calling server talks to: the last one that logged in. */
        private var server: TelnyxClient? = null

        /** The far end calls the logged-in user; null when no client is logged in. */
        fun deliverInvite(callerName: String, callerNumber: String): UUID? =
            server?.let { client -> UUID.randomUUID().also { client.invite(it, callerName, callerNumber) } }

        /** The far end answers a call the user placed. */
        fun remoteAnswer(callId: UUID) {
            val client = server ?: return
            val call = client.calls[callId] ?: return
            client.message(SocketMethod.ANSWER, AnswerResponse(callId)) { call.moveTo(CallState.ACTIVE) }
        }

        /** The far end hangs up: the call ends with BYE, as when the user ends it. */
        fun remoteHangUp(callId: UUID) {
            server?.endCall(callId)
        }

        /** The "metadata" a call push carries while the user is offline. */
        fun incomingCallPush(callerName: String, callerNumber: String): String =
            JsonObject().apply {
                addProperty("call_id", UUID.randomUUID().toString())
                addProperty("caller_name", callerName)
                addProperty("caller_number", callerNumber)
            }.toString()
    }
}
