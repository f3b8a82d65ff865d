/*
 * Routes Telnyx WebRTC socket events into the app's broadcasts, notifications and call screens.
 * After initialize registers this singleton with TelnyxManager and starts observation on the
 * process lifecycle, each event arrives at onVertoEventReceived. Connection statuses are only
 * logged, while received messages are dispatched by their method name. Caller name, number and id
 * from the latest invite are kept in shared fields and reused by later broadcasts and notification
 * intents. Prefs flags decide which screen or notification reacts to ringing, media and hang-up
 * events.
 */
package amplify.call.telnyx

import amplify.call.activity.telnyx.CallInComingActivity
import amplify.call.services.InComingCallNotification
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject
import com.telnyx.webrtc.sdk.model.SocketMethod
import com.telnyx.webrtc.sdk.model.SocketStatus
import com.telnyx.webrtc.sdk.verto.receive.AnswerResponse
import com.telnyx.webrtc.sdk.verto.receive.ByeResponse
import com.telnyx.webrtc.sdk.verto.receive.InviteResponse
import com.telnyx.webrtc.sdk.verto.receive.MediaResponse
import com.telnyx.webrtc.sdk.verto.receive.ReceivedMessageBody
import com.telnyx.webrtc.sdk.verto.receive.RingingResponse
import com.telnyx.webrtc.sdk.verto.receive.SocketResponse

object TelnyxSocketHandler : TelnyxSocketListener {

    /**
     * Must be set by initialize before any message that sends a broadcast or starts a service or
     * activity; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    /**
     * In this object these three fields are only assigned by INVITE (and callerId also by BYE), so
     * ANSWER, MEDIA and RINGING broadcasts carry the name and number from the most recent invite
     * unless other code sets them.
     */
    var callerName: String = ""
    var callerNumber: String = ""
    var callerId: String = ""
    /**
     * Checked at invite time to choose between a foreground notification service and opening the
     * incoming-call activity directly.
     */
    val notificationPermission = Manifest.permission.POST_NOTIFICATIONS

    /**
     * The listener is set before observation begins, and ProcessLifecycleOwner ties observation to
     * the whole app process rather than to a single activity or screen.
     */
    fun initialize(mCtx: Context) {
        appContext = mCtx
        // Set the delegate to handle the socket response
        TelnyxManager.setSocketListener(this)
        TelnyxManager.observeSocketResponses(ProcessLifecycleOwner.get())
    }

    /**
     * Only MESSAGERECEIVED triggers work; the other statuses are just logged.
     */
    override fun onVertoEventReceived(event: SocketResponse<ReceivedMessageBody>) {
        when (event.status) {
            SocketStatus.LOADING -> {
                Logger.e("TelnyxSocketHandler", "Socket loading")
            }

            SocketStatus.ESTABLISHED -> {
                Logger.e("TelnyxSocketHandler", "Socket established")
            }

            SocketStatus.ERROR -> {
                Logger.e("TelnyxSocketHandler", "Socket error: ${event.errorMessage}")
            }

            SocketStatus.MESSAGERECEIVED -> {
                // While this flag is true every received message is dropped, including BYE, so no
                // Prefs flags change and nothing is broadcast.
                if (Prefs.fcmTelnyxResponseActive)
                    return
                Logger.e("TelnyxSocketHandler", " event.data?.method ${event.data?.method}")
                // Each branch compares the method string and then casts result with an unchecked
                // as, so a null result or one of another type throws at the cast.
                if (event.data?.method == SocketMethod.ANSWER.methodName) {
                    Logger.e("TelnyxSocketHandler", "Socket answer")
                    val answerResponse = event.data?.result as AnswerResponse
                    // Records the answered call in TelnyxManager, then tells local receivers the
                    // outgoing call was answered, passing the call id as a string.
                    TelnyxManager.setCurrentCall(answerResponse.callId)
                    LocalBroadcastManager.getInstance(appContext).apply {
                        sendBroadcast(Intent().apply {
                            action = "ANSWER_OUTGOING_CALL"
                            putExtra("CALL_ID", answerResponse.callId.toString())
                            putExtra("CALL_NAME", callerName)
                            putExtra("CALL_NUMBER", callerNumber)
                        })
                    }
                } else if (event.data?.method == SocketMethod.ATTACH.methodName) {
                    Logger.e("TelnyxSocketHandler", "Socket attach")
                } else if (event.data?.method == SocketMethod.INVITE.methodName) {
                    Logger.e("TelnyxSocketHandler", "Socket invite ${event.data?.result.toString()}")
                    // Marks the call as possibly missed: if a later BYE finds none of the
                    // outgoing, ongoing or incoming flags set, this flag makes it raise a
                    // missed-call notification.
                    Prefs.showMissCallNotification = true
                    Prefs.isAllowDisconnect = false
                    val inviteResponse = event.data?.result as InviteResponse
                    Logger.e(
                        "TelnyxSocketHandler",
                        "Socket invite inviteResponse ${inviteResponse.toString()}"
                    )
                    callerName = inviteResponse.callerIdName
                    callerNumber = inviteResponse.callerIdNumber
                    callerId = inviteResponse.callId.toString()
                    TelnyxManager.setCurrentCall(inviteResponse.callId)
                    // With notification permission granted the invite is shown by the
                    // InComingCallNotification foreground service; without it CallInComingActivity
                    // opens directly.
                    if (ContextCompat.checkSelfPermission(appContext,
                            notificationPermission) == PackageManager.PERMISSION_GRANTED) {
                        ContextCompat.startForegroundService(appContext,
                            Intent(appContext, InComingCallNotification::class.java).apply {
                                action = "SHOW_INCOMING_CALL_NOTIFICATION"
                                putExtra("CALL_ID", callerId)
                                putExtra("CALL_NAME", callerName)
                                putExtra("CALL_NUMBER", callerNumber)
                            })
                    } else {
                        appContext.startActivity(Intent(appContext,
                            CallInComingActivity::class.java).apply {
                            // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from
                            // a context that is not an activity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            action = "VIEW_INCOMING_CALL"
                            putExtra("CALL_ID", callerId)
                            putExtra("CALL_NAME", callerName)
                            putExtra("CALL_NUMBER", callerNumber)
                        })
                    }
                } else if (event.data?.method == SocketMethod.BYE.methodName) {
                    Logger.e("TelnyxSocketHandler", "Socket bye")
                    // Hang-up reopens disconnect permission and replaces callerId with the id from
                    // the bye, while name and number stay those of the last invite.
                    Prefs.isAllowDisconnect = true
                    val byeResponse = event.data?.result as ByeResponse
                    callerId = byeResponse.callId.toString()
                    // UPDATE_CALL_LOG is sent on every BYE, before any of the end-of-call branches
                    // below.
                    LocalBroadcastManager.getInstance(appContext)
                        .sendBroadcast(Intent().apply {
                            action = "UPDATE_CALL_LOG"
                        })
                    // Only the first flag found set, checked in the order outgoing, ongoing,
                    // incoming, is cleared and gets its END broadcast; if outgoing and ongoing are
                    // both true, only outgoing is reset and the ongoing flag remains for the next
                    // BYE.
                    if (Prefs.generateOutGoingCallNotification) {
                        Prefs.generateOutGoingCallNotification = false
                        LocalBroadcastManager.getInstance(appContext)
                            .sendBroadcast(Intent().apply {
                                action = "END_OUTGOING_CALL"
                            })
                    } else if (Prefs.generateOnGoingCallNotification) {
                        Prefs.generateOnGoingCallNotification = false
                        LocalBroadcastManager.getInstance(appContext)
                            .sendBroadcast(Intent().apply {
                                action = "END_ONGOING_CALL"
                            })
                    } else if (Prefs.generateInComingCallNotification) {
                        Prefs.generateInComingCallNotification = false
                        LocalBroadcastManager.getInstance(appContext)
                            .sendBroadcast(Intent().apply {
                                action = "END_INCOMING_CALL"
                            })
                    } else if (Prefs.showMissCallNotification) {
                        ContextCompat.startForegroundService(appContext,
                            Intent(appContext, InComingCallNotification::class.java).apply {
                                action = "SHOW_MISS_CALL_NOTIFICATION"
                                putExtra("CALL_ID", callerId)
                                putExtra("CALL_NAME", callerName)
                                putExtra("CALL_NUMBER", callerNumber)
                            })
                    } else {
                        // The fallback only clears the incoming notification, through plain
                        // startService rather than a foreground start.
                        appContext.startService(
                            Intent(
                                appContext,
                                InComingCallNotification::class.java
                            ).apply {
                                action = "REMOVE_INCOMING_CALL_NOTIFICATION"
                            })
                    }
                } else if (event.data?.method == SocketMethod.MODIFY.methodName) {
                    Logger.e("TelnyxSocketHandler", "Socket modify")
                } else if (event.data?.method == SocketMethod.MEDIA.methodName) {
                    Logger.e("TelnyxSocketHandler", "Socket media")
                    // MEDIA and RINGING are handled the same way: both block disconnect and branch
                    // on whether an outgoing call is active.
                    Prefs.isAllowDisconnect = false
                    val mediaResponse = event.data?.result as MediaResponse
                    // With an outgoing call active, the id becomes the current call and the UI
                    // gets RINGING_OUTGOING_CALL; the same action is sent for RINGING.
                    if (Prefs.outGoingCallActive) {
                        TelnyxManager.setCurrentCall(mediaResponse.callId)
                        LocalBroadcastManager.getInstance(appContext)
                            .sendBroadcast(Intent().apply {
                                action = "RINGING_OUTGOING_CALL"
                                putExtra("CALL_ID", mediaResponse.callId.toString())
                                putExtra("CALL_NAME", callerName)
                                putExtra("CALL_NUMBER", callerNumber)
                            })
                    } else {
                        // Any MEDIA received while no outgoing call is flagged ends that call
                        // through TelnyxManager.
                        TelnyxManager.endCall(mediaResponse.callId, false)
                    }
                } else if (event.data?.method == SocketMethod.INFO.methodName) {
                    Logger.e("TelnyxSocketHandler", "Socket info")
                } else if (event.data?.method == SocketMethod.RINGING.methodName) {
                    Logger.e("TelnyxSocketHandler", "Socket ringing")
                    // Same handling as MEDIA, using the ringing response's call id.
                    Prefs.isAllowDisconnect = false
                    val ringingResponse = event.data?.result as RingingResponse
                    if (Prefs.outGoingCallActive) {
                        TelnyxManager.setCurrentCall(ringingResponse.callId)
                        LocalBroadcastManager.getInstance(appContext)
                            .sendBroadcast(Intent().apply {
                                action = "RINGING_OUTGOING_CALL"
                                putExtra("CALL_ID", ringingResponse.callId.toString())
                                putExtra("CALL_NAME", callerName)
                                putExtra("CALL_NUMBER", callerNumber)
                            })
                    } else {
                        // A RINGING received while no outgoing call is flagged ends that call
                        // through TelnyxManager.
                        TelnyxManager.endCall(ringingResponse.callId, false)
                    }
                } else if (event.data?.method == SocketMethod.PINGPONG.methodName) {
                    Logger.e("TelnyxSocketHandler", "Socket pingpong")
                } else if (event.data?.method == SocketMethod.CLIENT_READY.methodName) {
                    Logger.e("TelnyxSocketHandler", "Socket client ready")
                } else if (event.data?.method == SocketMethod.GATEWAY_STATE.methodName) {
                    Logger.e("TelnyxSocketHandler", "Socket gateway state")
                } else if (event.data?.method == SocketMethod.DISABLE_PUSH.methodName) {
                    Logger.e("TelnyxSocketHandler", "Socket disable push")
                } else if (event.data?.method == SocketMethod.ATTACH_CALL.methodName) {
                    Logger.e("TelnyxSocketHandler", "Socket attach call")
                } else if (event.data?.method == SocketMethod.LOGIN.methodName) {
                    Logger.e("TelnyxSocketHandler", "Socket login")
                }
            }

            SocketStatus.DISCONNECT -> {
                Logger.e("TelnyxSocketHandler", "Socket disconnected")
            }
        }
    }

    /**
     * Raw JSON messages get no handling here; all handling above uses the parsed events.
     */
    override fun onSocketMessageReceived(message: JsonObject) {

    }
}
