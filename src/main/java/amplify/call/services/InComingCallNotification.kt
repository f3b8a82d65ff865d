/*
 * Shows, turns into a missed-call notice, or removes the ringing notification of a call that came
 * in over the socket. Both show actions copy CALL_NAME, CALL_NUMBER and CALL_ID into the caller
 * fields before building a notification, since the title, text and every PendingIntent read those
 * fields. SHOW_INCOMING_CALL_NOTIFICATION keeps the service in the foreground;
 * SHOW_MISS_CALL_NOTIFICATION posts its notice under the same notificationUniqueId, replacing any
 * ringing notice of this instance, then leaves it behind and stops.
 * REMOVE_INCOMING_CALL_NOTIFICATION takes the notice down with the service.
 */
package amplify.call.services

import amplify.call.R
import amplify.call.activity.telnyx.CallInComingActivity
import amplify.call.receiver.CallNotificationReceiver
import amplify.call.utils.getFormattedNumber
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

/**
 * Foreground service for a call coming in over the socket: the incoming-call notification (answer,
 * decline, or open CallInComingActivity), the missed-call notice when the caller gives up, and its
 * removal. Shares the call channel of OnGoingCallNotification and OutGoingCallNotification.
 */
class InComingCallNotification : Service() {
    private lateinit var notificationManager: NotificationManager
    private val callChannelId: String = "INCOMING_CALL_NOTIFICATION_CHANNEL_ID"
    private val callChannelName: String = "INCOMING_CALL_NOTIFICATION_CHANNEL_NAME"

    /**
     * Clock-derived once per instance and used as notification id and PendingIntent request code;
     * a new instance after stopSelf gets a new id, so a detached missed-call notice stays beside
     * later ones.
     */
    private var notificationUniqueId: Int = 0

    override fun onBind(intent: Intent?): IBinder? = null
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
                setSound(null, null)
            })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "SHOW_INCOMING_CALL_NOTIFICATION", "SHOW_MISS_CALL_NOTIFICATION" -> {
                // Read for both show actions, since both notices and all PendingIntents use these
                // fields.
                callerName = intent.getStringExtra("CALL_NAME").toString()
                callerNumber = intent.getStringExtra("CALL_NUMBER").toString()
                callerId = intent.getStringExtra("CALL_ID").toString()
                // Returns here so the ringing notice stays in the foreground; the missed path
                // below continues past this block.
                if (intent.action == "SHOW_INCOMING_CALL_NOTIFICATION") {
                    startForeground(notificationUniqueId, inComingCallNotification(),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
                    return START_NOT_STICKY
                }
                // Started as a foreground service, so it shows the notice in the foreground
                // first, then leaves it posted and stops.
                startForeground(notificationUniqueId, missedCallNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
                stopForeground(STOP_FOREGROUND_DETACH)
                // stopSelf then destroys this instance; the detached missed notice is not ongoing
                // and auto-cancels when tapped.
                stopSelf()
            }

            "REMOVE_INCOMING_CALL_NOTIFICATION" -> {
                // Removes the ringing notice along with the service.
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    /**
     * An empty name falls back to the formatted number; used as the title while ringing and as the
     * text once missed.
     */
    private fun callerIdentifier() = callerName.ifEmpty { getFormattedNumber(callerNumber) }

    /**
     * Decline and answer share notificationUniqueId as request code but differ in action, so each
     * gets its own PendingIntent; FLAG_UPDATE_CURRENT refreshes their extras.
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
        // One PendingIntent serves both the tap and the full-screen launch, carrying the same
        // caller extras as the actions.
        val viewCallIntent = PendingIntent.getActivity(
            this,
            notificationUniqueId,
            Intent(this, CallInComingActivity::class.java).apply {
                action = "VIEW_INCOMING_CALL"
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("CALL_ID", callerId)
                putExtra("CALL_NAME", callerName)
                putExtra("CALL_NUMBER", callerNumber)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationCompat.Builder(this, callChannelId)
            .setSmallIcon(R.drawable.ic_call_icon)
            .setContentTitle(callerIdentifier())
            .setContentText("Incoming call")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(viewCallIntent)
            .setFullScreenIntent(viewCallIntent, true)
            .addAction(R.drawable.ic_call_end_white, "DECLINE", receiverIntent("END_INCOMING_CALL"))
            .addAction(R.drawable.ic_call_icon, "ANSWER", receiverIntent("ANSWER_INCOMING_CALL"))
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            .build()
    }

    /** Opens the app at its start when tapped. */
    private fun missedCallNotification(): Notification = NotificationCompat.Builder(this, callChannelId)
        .setSmallIcon(R.drawable.ic_call_icon)
        .setContentTitle("Missed call")
        .setContentText(callerIdentifier())
        .setCategory(NotificationCompat.CATEGORY_MISSED_CALL)
        .setContentIntent(PendingIntent.getActivity(this, notificationUniqueId,
            packageManager.getLaunchIntentForPackage(packageName), PendingIntent.FLAG_IMMUTABLE))
        .setAutoCancel(true)
        .build()
}
