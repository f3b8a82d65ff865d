/*
 * Keeps one process-wide Telnyx WebRTC client and the call it acts on, built from credentials
 * stored in Prefs. saveUserData writes those credentials, initTelnyxConnection reads them and
 * connects with auto login, and observeSocketResponses passes socket and websocket messages to the
 * registered TelnyxSocketListener. setCurrentCall picks a call from the client's active calls. The
 * mute, hold, speaker and DTMF actions go through currentCall and do nothing while it is null, and
 * endCall moves back to the previous call.
 */
package amplify.call.telnyx

import amplify.call.R
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import android.content.Context
import android.media.RingtoneManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.telnyx.webrtc.sdk.Call
import com.telnyx.webrtc.sdk.CredentialConfig
import com.telnyx.webrtc.sdk.TelnyxClient
import com.telnyx.webrtc.sdk.TokenConfig
import com.telnyx.webrtc.sdk.model.AudioDevice
import com.telnyx.webrtc.sdk.model.CallState
import com.telnyx.webrtc.sdk.model.LogLevel
import com.telnyx.webrtc.sdk.model.TxServerConfiguration
import com.telnyx.webrtc.sdk.verto.receive.ReceivedMessageBody
import com.telnyx.webrtc.sdk.verto.receive.SocketResponse
import java.util.UUID

/**
 * @Description: This is Telnyx management.
 */


object TelnyxManager {

    private const val TAG = "TelnyxManager"
    private var telnyxClient: TelnyxClient? = null

    /**
     * False before any client has been created, as well as when the socket is down.
     */
    val isConnect: Boolean
        get() = telnyxClient?.isSocketConnected ?: false

    private var socketListener: TelnyxSocketListener? = null

    fun setSocketListener(listener: TelnyxSocketListener) {
        socketListener = listener
    }

    private var calls: Map<UUID, Call> = mapOf()

    var currentCall: Call? = null
    private var previousCall: Call? = null

    /**
     * Throws NullPointerException if called before initConnection has created a client.
     */
    fun getClient(): TelnyxClient {
        return telnyxClient!!
    }

    fun initTelnyxConnection(applicationContext: Context, txPushMetaData: String? = null) {
        // With do-not-disturb active, null is passed in place of the default ringtone URI.
        val uri = if (Prefs.isActiveDND) null
        else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        val userCredentials = CredentialConfig(
            Prefs.isTelnyxSipUsername,
            Prefs.isTelnyxSipPass,
            Prefs.isTelnyxCallerIdName,
            Prefs.isTelnyxCallerIdNumber,
            Prefs.isTelnyxFcmToken,
            uri,
            R.raw.ringback_tone,
            LogLevel.ALL
        )

        // Nothing happens unless saveUserData stored a non-empty user name, and a client whose
        // socket is still connected is left alone, so repeated calls do not reconnect.
        if (Prefs.isValidTelnyxData) {
            if (telnyxClient == null){
                initConnection(applicationContext, null, userCredentials, txPushMetaData)
            } else {
                if (telnyxClient?.isSocketConnected == false) {
                    Prefs.isAllowDisconnect = true
                    initConnection(applicationContext, null, userCredentials, txPushMetaData)
                }
            }
        }
    }

    fun initConnection(
        context: Context,
        providedServerConfig: TxServerConfiguration?,
        credentialConfig: CredentialConfig?,
        txPushMetaData: String?
    ) {
        // Every call builds a new client and drops the reference to the previous one. Both connect
        // paths throw if credentialConfig is null.
        telnyxClient = TelnyxClient(context)
        if (telnyxClient != null) {
            // Connect with the custom server configuration when one is provided
            providedServerConfig?.let {
                telnyxClient?.connect(it, credentialConfig!!, txPushMetaData, true)
                return
            }
            telnyxClient?.connect(
                credentialConfig = credentialConfig!!,
                txPushMetaData = txPushMetaData,
                autoLogin = true
            )
        }
    }

    fun startDebugStats() {
        currentCall?.startDebug()
    }

    fun saveUserData(userName: String, password: String, fcmToken: String?, callerIdName: String,
                     callerIdNumber: String, isDev: Boolean) {
        Prefs.isTelnyxSipUsername = userName
        Prefs.isTelnyxSipPass = password
        Prefs.isTelnyxFcmToken = fcmToken ?: ""
        Prefs.isTelnyxCallerIdName = callerIdName
        Prefs.isTelnyxCallerIdNumber = callerIdNumber
        Prefs.isTelnyxIsDev = isDev
        Prefs.isValidTelnyxData = userName.isNotEmpty()
    }

    /**
     * Returns null until a client exists.
     */
    fun getSocketResponse(): LiveData<SocketResponse<ReceivedMessageBody>>? {
        return telnyxClient?.socketResponse
    }

    fun getWsMessageResponse(): LiveData<JsonObject>? {
        return telnyxClient?.wsMessageResponse
    }

    private var socketResponseData: LiveData<SocketResponse<ReceivedMessageBody>>? = null

    /**
     * Held in a field so that observeSocketResponses can remove this same instance before adding
     * it again.
     */
    private val socketResponseObserver = Observer<SocketResponse<ReceivedMessageBody>> { response ->
        Logger.e(TAG, "observeSocketResponses")
        socketListener?.onVertoEventReceived(response)
    }

    /**
     * Call after the client is created, because getSocketResponse returns null before then and
     * nothing would be observed.
     */
    fun observeSocketResponses(owner: LifecycleOwner) {
        // This uses observeForever, which is not tied to owner; the observer from an earlier call
        // is removed first. The ws message observer below stops with the owner's lifecycle.
        socketResponseData?.removeObserver(socketResponseObserver)
        socketResponseData = getSocketResponse()
        socketResponseData?.observeForever(socketResponseObserver)

        // Each call adds another observer to the websocket stream, so calling this twice with the
        // same owner delivers each message twice.
        getWsMessageResponse()?.observe(owner) { response ->
            response?.let { socketListener?.onSocketMessageReceived(it) }
        }
    }

    fun setCurrentCall(callId: UUID) {
        // Throws if no client exists. If two calls A (current) and B are active, setCurrentCall(B)
        // stores A in previousCall and makes B current; with only one active call, previousCall is
        // left unchanged. An id not in the map sets currentCall to null.
        calls = telnyxClient?.activeCalls!!
        if (calls.size >1) previousCall = currentCall
        currentCall = calls[callId]
    }

    fun getCallState(): LiveData<CallState>? {
        return currentCall?.callState
    }

    fun getIsMuteStatus(): LiveData<Boolean>? {
        return currentCall?.isMuteStatus
    }

    fun getIsOnHoldStatus(): LiveData<Boolean>? {
        return currentCall?.isOnHoldStatus
    }

    fun getIsOnLoudSpeakerStatus(): LiveData<Boolean>? {
        return currentCall?.isOnLoudSpeakerStatus
    }

    /**
     * Perform a User Login with the provided Token
     * @param tokenConfig token configuration used to log in
     */
    fun doLoginWithToken(tokenConfig: TokenConfig) {
        telnyxClient?.tokenLogin(tokenConfig)
    }

    fun sendInvite(callerName: String, callerNumber: String, destinationNumber: String, clientState: String) {
        // When Prefs.isAnonymous is 1, the caller name is replaced by "Anonymous". The destination
        // number is also sent in a custom header.
        val cName = if (Prefs.isAnonymous == 1) "Anonymous" else callerName
        val customHeaders = mapOf("X-Custom-DestinationNumber" to destinationNumber)
        val call = telnyxClient?.newInvite(cName, callerNumber, destinationNumber, clientState, customHeaders)
        // currentCall changes only when newInvite returns a call.
        call?.let { setCurrentCall(it.callId) }
    }

    fun acceptCall(callId: UUID, destinationNumber: String) {
        Logger.e(TAG, "acceptCall callId $callId")
        Logger.e(TAG, "acceptCall destinationNumber $destinationNumber")
        // Any exception is logged and swallowed, so the caller cannot tell that answering failed.
        // currentCall is not set here.
        try {
            telnyxClient?.acceptCall(callId, destinationNumber, mapOf("X-testAndroid" to "123456"))
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e(TAG, "acceptCall exception ${e.message}")
        }
    }

    fun disablePushNotifications(sipUserName: String, fcmToken: String) {
        telnyxClient?.disablePushNotification(sipUserName, null, fcmToken)
    }

    fun endCall(callId: UUID? = null, showMissCall: Boolean = true) {
        // These flags are written before hanging up, so they are already set when the call ends.
        Prefs.isAllowDisconnect = true
        Prefs.showMissCallNotification = showMissCall
        // An explicit id ends only that call. Without an id, the current call is ended instead.
        callId?.let {
            telnyxClient?.endCall(it)
        } ?: run {
            currentCall?.let { call ->
                telnyxClient?.endCall(call.callId)
            }
            currentCall?.run { endCall(this.callId) }
        }
        // If A was stored as previous when B became current, ending B makes A current again.
        // previousCall is not cleared, so it still points at A afterwards.
        previousCall?.let { currentCall = it }
    }

    /**
     * Uses the callId given by the caller, which may differ from currentCall's own id.
     */
    fun onHoldUnholdPressed(callId: UUID) {
        currentCall?.onHoldUnholdPressed(callId)
    }

    fun onMuteUnmutePressed() {
        currentCall?.onMuteUnmutePressed()
    }

    fun onLoudSpeakerPressed() {
        currentCall?.onLoudSpeakerPressed()
    }

    fun dtmfPressed(callId: UUID, tone: String) {
        currentCall?.dtmf(callId, tone)
    }

    /**
     * Marks the user as logged out in Prefs but keeps the client reference, so isConnect now
     * depends on that client's socket state.
     */
    fun disconnect() {
        Logger.e(TAG, "disconnect **************************************************************")
        telnyxClient?.onDisconnect()
        Prefs.isTelnyxUserLogin = false
    }

    fun changeAudioOutput(audioDevice: AudioDevice) {
        telnyxClient?.setAudioOutputDevice(audioDevice)
    }
}
