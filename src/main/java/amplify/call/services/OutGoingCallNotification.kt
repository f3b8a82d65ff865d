/*
 * Shows a foreground notification for a call being placed, following the same pattern as the
 * ongoing-call service. A SHOW_OUTGOING_CALL_NOTIFICATION command copies the name, number, id and
 * call state from the intent and posts a "Calling...." notification. Tapping it opens
 * CallOutGoingActivity with those four values, and its hang-up button broadcasts END_OUTGOING_CALL
 * to CallNotificationReceiver. REMOVE_OUTGOING_CALL_NOTIFICATION leaves the foreground and stops
 * the service, and onDestroy cancels the notification by its id. Both depend on onCreate having
 * set the id and the NotificationManager.
 */
package amplify.call.services

import amplify.call.R
import amplify.call.activity.telnyx.CallOutGoingActivity
import amplify.call.receiver.CallNotificationReceiver
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import amplify.call.utils.getFormattedNumber
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat

class OutGoingCallNotification : Service() {
    /**
     * This is lateinit and assigned only in createNotificationChannel, so onDestroy relies on
     * onCreate having run.
     */
    private lateinit var notificationManager: NotificationManager
    /**
     * These are the same channel id and name that OnGoingCallNotification uses, so outgoing and
     * ongoing notifications share one channel, whose description is set by whichever service
     * registers it last.
     */
    private val callChannelId: String = "INCOMING_CALL_NOTIFICATION_CHANNEL_ID"
    private val callChannelName: String = "INCOMING_CALL_NOTIFICATION_CHANNEL_NAME"

    /**
     * Serves as the notification id for startForeground, the request code of both PendingIntents
     * and the id cancelled in onDestroy; it is fixed for this service instance.
     */
    private var notificationUniqueId: Int = 0

    override fun onBind(intent: Intent?): IBinder? = null
    var callerName: String = ""
    var callerNumber: String = ""
    var callerId: String = ""
    /**
     * Only this service reads CALL_STATE, and it passes the value unchanged to
     * CallOutGoingActivity.
     */
    var callerState: String = ""
    private val TAG: String = OutGoingCallNotification::class.java.simpleName

    override fun onCreate() {
        super.onCreate()
        // Keeps the low 32 bits of the millisecond clock, so the id may be negative.
        notificationUniqueId = System.currentTimeMillis().toInt()
        createNotificationChannel()
    }

    private fun createNotificationChannel() {
        notificationManager = getSystemService(NotificationManager::class.java)
        val importance =
            if (Prefs.isActiveDND) NotificationManager.IMPORTANCE_HIGH
            else NotificationManager.IMPORTANCE_HIGH

        val channel = NotificationChannel(callChannelId, callChannelName, importance).apply {
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            description = "Incoming call notifications"
            setSound(null, null)
        }
        notificationManager.createNotificationChannel(channel)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null or unknown action falls through to START_STICKY, so after a restart with a null
        // intent the service is recreated without showing anything.
        when (intent?.action) {
            "SHOW_OUTGOING_CALL_NOTIFICATION" -> {
                callerName = intent.getStringExtra("CALL_NAME").toString()
                callerNumber = intent.getStringExtra("CALL_NUMBER").toString()
                callerId = intent.getStringExtra("CALL_ID").toString()
                callerState = intent.getStringExtra("CALL_STATE").toString()
                // Falls through to START_STICKY so the system may recreate the service if it is
                // killed during the call.
                showOutGoingCallNotification()
            }
            "REMOVE_OUTGOING_CALL_NOTIFICATION" -> {
                stopForeground(NotificationManager.IMPORTANCE_MIN)
                stopSelf()
                // The early return makes the stopped service non-sticky, so the system does not
                // bring it back.
                return START_NOT_STICKY
            }
            else -> {}
        }
        return START_STICKY
    }

    @SuppressLint("NotificationTrampoline", "UnspecifiedImmutableFlag", "FullScreenIntentPolicy")
    private fun showOutGoingCallNotification() {
        val builder = NotificationCompat.Builder(this, callChannelId)
        // Prefers the name, falls back to the formatted number, and uses "" when both are empty.
        val callerIdentifier = if (callerName.isEmpty() && callerNumber.isEmpty()) "" else if (callerName.isEmpty()) {
            callerNumber.getFormattedNumber()
        } else {
            callerName
        }

        //End Call Action
        val endCallIntent = PendingIntent.getBroadcast(
            this,
            notificationUniqueId,
            Intent(this, CallNotificationReceiver::class.java).apply {
                // Only this action string tells this hang-up broadcast apart from the ongoing one;
                // both carry the same three extras.
                action = "END_OUTGOING_CALL"
                putExtra("CALL_ID", callerId)
                putExtra("CALL_NAME", callerName)
                putExtra("CALL_NUMBER", callerNumber)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        //View Call Action
        val viewCallIntent = PendingIntent.getActivity(
            this,
            notificationUniqueId,
            Intent(this, CallOutGoingActivity::class.java).apply {
                action = "VIEW_OUTGOING_CALL"
                // While the app is in the foreground, only NEW_TASK is set and the existing task
                // is kept; otherwise CLEAR_TASK also empties that task before the activity starts.
                flags = if(Prefs.isAppInForeground) Intent.FLAG_ACTIVITY_NEW_TASK else Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("CALL_ID", callerId)
                putExtra("CALL_NUMBER", callerNumber)
                putExtra("CALL_NAME", callerName)
                putExtra("CALL_STATE",callerState)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.apply {
            setSmallIcon(R.drawable.ic_call_icon)
            setContentTitle("Calling....")
            // The title is fixed, so the caller identifier appears in the body text.
            setContentText(callerIdentifier.getFormattedNumber())
            priority = NotificationCompat.PRIORITY_HIGH
            setContentIntent(viewCallIntent)
            addAction(R.drawable.ic_call_end_white, "HANG UP", endCallIntent)
            setOngoing(true)
            // With auto-cancel off, tapping the notification to open the activity leaves it
            // posted.
            setAutoCancel(false)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        }

        val notification = builder.build().apply {
            category = NotificationCompat.CATEGORY_CALL
            flags = Notification.FLAG_ONGOING_EVENT
        }
        // The typed startForeground overload exists from Android Q; older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                notificationUniqueId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
            )
        } else {
            startForeground(notificationUniqueId, notification)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.e(TAG, "onDestroy")
        // Cancels by the same id given to startForeground, so the notification is removed whenever
        // the service is destroyed.
        notificationManager.cancel(notificationUniqueId)
    }
}
