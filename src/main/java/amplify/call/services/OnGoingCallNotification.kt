/*
 * Keeps an active call visible as a foreground notification while the service runs. A
 * SHOW_ONGOING_CALL_NOTIFICATION command copies the caller name, number and id from its extras
 * into the fields. showOnGoingCallNotification then builds a notification whose tap opens
 * CallOnGoingActivity and whose hang-up button broadcasts to CallNotificationReceiver, and
 * promotes the service to the foreground. A REMOVE_ONGOING_CALL_NOTIFICATION command leaves the
 * foreground and stops the service. onCreate must run first, since it sets the id and registers
 * the channel that the notification is posted on.
 */
package amplify.call.services

import amplify.call.R
import amplify.call.activity.telnyx.CallOnGoingActivity
import amplify.call.receiver.CallNotificationReceiver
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

class OnGoingCallNotification : Service() {

    private lateinit var notificationManager: NotificationManager

    /**
     * OutGoingCallNotification uses the same channel id and name, so both services post to one
     * channel; re-registering an existing id can update its description but not its importance or
     * sound.
     */
    private val callChannelId: String = "INCOMING_CALL_NOTIFICATION_CHANNEL_ID"
    private val callChannelName: String = "INCOMING_CALL_NOTIFICATION_CHANNEL_NAME"

    /**
     * Serves as the foreground notification id and as the request code of both PendingIntents; it
     * is fixed for the life of the service instance, so repeated show commands replace the same
     * notification.
     */
    private var notificationUniqueId: Int = 0

    override fun onBind(intent: Intent?): IBinder? = null
    /**
     * These three fields are filled from the extras of each show command and read when the
     * notification and its PendingIntents are built.
     */
    var callerName: String = ""
    var callerNumber: String = ""
    var callerId: String = ""

    private val TAG: String = OnGoingCallNotification::class.java.simpleName

    override fun onCreate() {
        super.onCreate()
        // toInt keeps only the low 32 bits of the millisecond clock, so the id can be any Int,
        // even a negative one; for example, 4294967297 ms becomes 1.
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
            description = "Ongoing call notifications"
            // A channel with no sound keeps posting and updating the call notification silent.
            setSound(null, null)
        }
        notificationManager.createNotificationChannel(channel)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, which the system passes when it restarts a sticky service, falls to the
        // else branch and returns START_NOT_STICKY.
        when (intent?.action) {
            "SHOW_ONGOING_CALL_NOTIFICATION" -> {
                callerName = intent.getStringExtra("CALL_NAME").toString()
                callerNumber = intent.getStringExtra("CALL_NUMBER").toString()
                callerId = intent.getStringExtra("CALL_ID").toString()
                showOnGoingCallNotification()
                // Only a show command returns START_STICKY, so the system may recreate the service
                // if it is killed while a call notification is up.
                return START_STICKY
            }

            "REMOVE_ONGOING_CALL_NOTIFICATION" -> {
                stopForeground(NotificationManager.IMPORTANCE_MIN)
                stopSelf()
            }

            else -> {
                /**
                 * Do Nothing.
                 */
            }
        }
        return START_NOT_STICKY
    }

    @SuppressLint("NotificationTrampoline", "UnspecifiedImmutableFlag")
    private fun showOnGoingCallNotification() {
        val builder = NotificationCompat.Builder(this, callChannelId)
        // Prefers the name, falls back to the formatted number, and gives an empty title when both
        // are empty; for example, with name "" and number "5551234" the title is
        // "5551234".getFormattedNumber().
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
                // Sharing a request code with the view intent is allowed because one is a
                // broadcast and the other an activity PendingIntent; FLAG_UPDATE_CURRENT makes a
                // later show refresh these extras.
                action = "END_ONGOING_CALL"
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
            Intent(this, CallOnGoingActivity::class.java).apply {
                action = "VIEW_ONGOING_CALL"
                // CLEAR_TASK together with NEW_TASK removes the app's existing task before
                // CallOnGoingActivity starts, so a tap opens it as the only screen.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("CALL_ID", callerId)
                putExtra("CALL_NUMBER", callerNumber)
                putExtra("CALL_NAME", callerName)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        //Notification Building
        builder.apply {
            setSmallIcon(R.drawable.ic_call_icon)
            setContentTitle(callerIdentifier)
            setContentText("Call is active")
            priority = NotificationCompat.PRIORITY_HIGH
            setContentIntent(viewCallIntent)
            addAction(R.drawable.ic_call_end_white, "HANG UP", endCallIntent)
            setOngoing(true)
            setAutoCancel(true)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // IMMEDIATE shows the notification at once, instead of letting newer Android versions
            // delay a foreground service notification.
            setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        }
        val notification = builder.build().apply {
            category = NotificationCompat.CATEGORY_CALL
            flags = Notification.FLAG_ONGOING_EVENT
        }
        // The overload that takes a foreground service type exists from Android Q; older versions
        // fall back to the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(notificationUniqueId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
        }else{
            startForeground(notificationUniqueId, notification)
        }
    }
}
