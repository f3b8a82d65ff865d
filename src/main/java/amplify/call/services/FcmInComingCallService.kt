/*
 * Handles a call announced by push. FCM_INCOMING_CALL_NOTIFICATION reads callerId, name and number
 * from the push's JSON, reports the call to the server on an IO coroutine, opens the Telnyx
 * connection when none is up, subscribes callObserver to the socket responses and goes foreground
 * with the call notification. FCM_INCOMING_CALL_NOTIFICATION_REMOVE, or a bye for callerId seen by
 * callObserver, runs remove, which lowers Prefs.fcmTelnyxResponseActive and stops the service;
 * onDestroy then detaches the observer. The caller fields must be set before the notification and
 * its PendingIntents are built, because those read them.
 */
package amplify.call.services

import amplify.call.R
import amplify.call.activity.telnyx.CallNotificationActivity
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.incomingCallRequest
import amplify.call.receiver.CallNotificationReceiver
import amplify.call.telnyx.TelnyxManager
import amplify.call.telnyx.TelnyxSocketHandler
import amplify.call.utils.Prefs
import amplify.call.utils.getFormattedNumber
import amplify.call.utils.getSimpleNumber
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.telnyx.webrtc.sdk.model.SocketMethod
import com.telnyx.webrtc.sdk.model.SocketStatus
import com.telnyx.webrtc.sdk.verto.receive.ByeResponse
import com.telnyx.webrtc.sdk.verto.receive.InviteResponse
import com.telnyx.webrtc.sdk.verto.receive.ReceivedMessageBody
import com.telnyx.webrtc.sdk.verto.receive.SocketResponse
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * A call announced by push while the app had no socket: connects to Telnyx with the push's
 * metadata, so that the call's invite arrives, and shows the incoming-call notification whose
 * answer and decline go to CallNotificationReceiver. While it shows, this service owns the call
 * (Prefs.fcmTelnyxResponseActive makes TelnyxSocketHandler stand aside), so it takes the call's
 * invite and bye itself. Like the in-app incoming screen, it registers the ringing call with the
 * server; the call screen's report of an answer marks it answered, and with none it stays missed.
 */
class FcmInComingCallService : Service() {
    /** The app's repository, for this service that Hilt does not inject. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryEntryPoint {
        /**
         * Resolved in onStartCommand from the application context, once per show action.
         */
        fun userRepository(): UserRepository
    }

    /**
     * Assigned in onCreate, which runs before any onStartCommand.
     */
    private lateinit var notificationManager: NotificationManager
    /**
     * The same channel id as InComingCallNotification, so both post on one channel; creating it
     * again in each onCreate does not fail.
     */
    private val callChannelId: String = "INCOMING_CALL_NOTIFICATION_CHANNEL_ID"
    private val callChannelName: String = "INCOMING_CALL_NOTIFICATION_CHANNEL_NAME"

    /**
     * Clock-derived: toInt keeps the low 32 bits of the millisecond count, so it may be negative;
     * it is both the notification id and the request code of every PendingIntent here.
     */
    private var notificationUniqueId: Int = 0
    /**
     * Kept so that a later start, or onDestroy, removes the observer from the same LiveData it was
     * added to.
     */
    private var socketResponse: LiveData<SocketResponse<ReceivedMessageBody>>? = null

    override fun onBind(intent: Intent?): IBinder? = null
    /**
     * Filled from the push; optString yields an empty string for a missing key, so a push without
     * caller_name gets the formatted number as its title.
     */
    var callerName: String = ""
    var callerNumber: String = ""
    var callerId: String = ""

    override fun onCreate() {
        super.onCreate()
        notificationUniqueId = System.currentTimeMillis().toInt()
        notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(
            NotificationChannel(callChannelId, callChannelName, NotificationManager.IMPORTANCE_HIGH).apply {
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                description = "Incoming call notifications"
                // The channel plays no sound of its own.
                setSound(null, null)
            })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "FCM_INCOMING_CALL_NOTIFICATION" -> {
                // The extra must hold a JSON object: when it is missing, toString yields the text
                // null and JSONObject throws JSONException.
                val metadata = intent.getStringExtra("CALL_METADATA").toString()
                val call = JSONObject(metadata)
                callerId = call.optString("call_id")
                callerName = call.optString("caller_name")
                callerNumber = call.optString("caller_number")
                // Raised before the connection is opened below, so it is already set when this
                // call's invite arrives.
                Prefs.fcmTelnyxResponseActive = true
                val repository = EntryPointAccessors.fromApplication(applicationContext, RepositoryEntryPoint::class.java).userRepository()
                // Launched without waiting, so the notification goes up without holding back for
                // the server's reply.
                GlobalScope.launch(Dispatchers.IO) {
                    repository.incoming(incomingCallRequest(getSimpleNumber(callerNumber), Prefs.isTelnyxCallerIdNumber, callerId, "", ""))
                }
                // An existing connection is reused as it is; only a new one gets this push's
                // metadata.
                if (!TelnyxManager.isConnect) {
                    TelnyxManager.initTelnyxConnection(applicationContext, metadata)
                    TelnyxSocketHandler.initialize(applicationContext)
                }
                // Detaches from the LiveData of a previous start before attaching to the current
                // one, so one subscription remains.
                socketResponse?.removeObserver(callObserver)
                socketResponse = TelnyxManager.getSocketResponse()
                socketResponse?.observeForever(callObserver)
                // Reached on every show action; because notificationUniqueId is fixed per
                // instance, a second push to a running service replaces the notification rather
                // than adding one.
                startForeground(notificationUniqueId, inComingCallNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
            }

            "FCM_INCOMING_CALL_NOTIFICATION_REMOVE" -> remove()
        }
        // If the process is killed, the service is not recreated, and the call notice goes with
        // it.
        return START_NOT_STICKY
    }

    /** The pushed call's invite makes it the current call; its bye (the caller gave up, or it was declined) ends the notice. */
    private val callObserver = Observer<SocketResponse<ReceivedMessageBody>> { response ->
        if (response.status != SocketStatus.MESSAGERECEIVED) return@Observer
        // Connection-state updates are dropped by the status check above; only received messages
        // reach here.
        val result = response.data?.result
        when (response.data?.method) {
            // Only the pushed call's invite becomes the current call; invites for other call ids
            // are left alone.
            SocketMethod.INVITE.methodName -> (result as InviteResponse).callId.let {
                if (it.toString() == callerId) TelnyxManager.setCurrentCall(it)
            }

            // A bye for any other call id leaves the notice up.
            SocketMethod.BYE.methodName -> if ((result as ByeResponse).callId.toString() == callerId) remove()
        }
    }

    private fun remove() {
        // Lowered first so TelnyxSocketHandler takes socket messages again, then the notification
        // is removed and the service stops.
        Prefs.fcmTelnyxResponseActive = false
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        socketResponse?.removeObserver(callObserver)
    }

    /**
     * Both actions share notificationUniqueId as request code yet stay distinct PendingIntents
     * because their actions differ; FLAG_UPDATE_CURRENT refreshes the extras of one that already
     * exists.
     */
    private fun receiverIntent(callAction: String) = PendingIntent.getBroadcast(
        this,
        notificationUniqueId,
        Intent(this, CallNotificationReceiver::class.java).apply {
            action = callAction
            putExtra("CALL_ID", callerId)
            putExtra("CALL_NAME", callerName)
            putExtra("CALL_NUMBER", callerNumber)
        },
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    @SuppressLint("FullScreenIntentPolicy")
    private fun inComingCallNotification(): Notification {
        // Carries no call extras; it shares the request code with the actions but targets an
        // activity, so it is a separate PendingIntent.
        val fullScreenIntent = PendingIntent.getActivity(
            this,
            notificationUniqueId,
            Intent(this, CallNotificationActivity::class.java).apply {
                // NEW_TASK lets the activity start from this service's non-activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationCompat.Builder(this, callChannelId)
            .setSmallIcon(R.drawable.ic_call_icon)
            .setContentTitle(callerName.ifEmpty { getFormattedNumber(callerNumber) })
            .setContentText("Incoming call")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(fullScreenIntent, true)
            .addAction(R.drawable.ic_call_end_white, "DECLINE", receiverIntent("FCM_END_INCOMING_CALL"))
            .addAction(R.drawable.ic_call_icon, "ANSWER", receiverIntent("FCM_ANSWER_INCOMING_CALL"))
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            .build()
    }
}
