package amplify.call.utils.notifications

import amplify.call.R
import amplify.call.activity.home.HomeActivity
import amplify.call.activity.message.MessageActivity
import amplify.call.utils.Prefs
import amplify.call.utils.getSimpleNumber
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.text.Html
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import org.json.JSONObject

class ChatNotificationHelper(private val context: Context) {

    companion object {
        private const val CHAT_CHANNEL_ID = "CHAT_NOTIFICATION_CHANNEL"
        private const val CHAT_CHANNEL_NAME = "CHAT_MESSAGE_NOTIFICATION_CHANNEL"
        private const val CHAT_CHANNEL_DESCRIPTION = "CHAT_MESSAGE_NOTIFICATION_DESCRIPTION"
        /**
         * A channel's importance, not a notification's priority or sound, decides whether it
         * alerts, so messages under the app's DND go to this low-importance channel.
         */
        private const val CHAT_SILENT_CHANNEL_ID = "CHAT_SILENT_NOTIFICATION_CHANNEL"
        private const val CHAT_SILENT_CHANNEL_NAME = "CHAT_MESSAGE_SILENT_NOTIFICATION_CHANNEL"
        private const val GROUP_KEY = "CALL_ANDROID"
        /**
         * Per-chat notifications must never hash to 0, or they would replace the summary.
         */
        private const val SUMMARY_NOTIFICATION_ID = 0 // Static ID for the summary notification
    }

    private var notificationManager: NotificationManager? = null
    /**
     * Overwritten on every send; it only serves as the PendingIntent request code for the latest
     * message.
     */
    private var notificationId = 0
    private var notificationUniqueId = 0
    private val chatChannelId get() = if (Prefs.isActiveDND) CHAT_SILENT_CHANNEL_ID else CHAT_CHANNEL_ID

    init {
        createNotificationChannel()
    }

    /**
     * Creates a notification channel for chat messages.
     */
    fun createNotificationChannel() {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(CHAT_CHANNEL_ID, CHAT_CHANNEL_NAME, importance).apply {
            description = CHAT_CHANNEL_DESCRIPTION
        }
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager?.createNotificationChannel(channel)
        notificationManager?.createNotificationChannel(
            NotificationChannel(CHAT_SILENT_CHANNEL_ID, CHAT_SILENT_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW).apply {
                description = CHAT_CHANNEL_DESCRIPTION
            })
    }

    /**
     * Sends a chat message notification.
     *
     * @param context The context to use for creating the notification.
     * @param jsonObject The JSON object containing notification data.
     * @param resource Optional bitmap for including images in the notification.
     */
    fun sendMessageNotification(context: Context, jsonObject: JSONObject, resource: Bitmap? = null) {
        // The same userId always gives the same request code, so FLAG_UPDATE_CURRENT replaces that
        // user's earlier intent extras.
        notificationId = if (jsonObject.has("userId")) {
            jsonObject.getString("userId").hashCode()
        } else {
            System.currentTimeMillis().toInt()
        }

        val title = jsonObject.getString("title")
        val messageBody = jsonObject.getString("body")
        val activeChatNumber = jsonObject.getString("number")
        // A payload without userId is still shown; its last message is saved under an empty id.
        val userId = jsonObject.optString("userId")
        val receiverNumber = jsonObject.getString("primaryNumber")
        // Keyed by chat number, so a newer message from the same chat replaces its notification;
        // on failure a time-based id gives a separate one.
        notificationUniqueId = try {
            getSimpleNumber(activeChatNumber).hashCode()
        } catch (e: Exception) {
            System.currentTimeMillis().toInt()
        }

        // Under DND the priority is lowered, the sound below is left null and the silent channel is
        // used, so the message arrives silently.
        val dndEnabled = if (Prefs.isActiveDND) NotificationCompat.PRIORITY_LOW else NotificationCompat.PRIORITY_DEFAULT
        val soundUri = if (Prefs.isActiveDND) null else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        var intent: Intent
        // Only messages addressed to this device's own number open the chat directly; others open
        // the home screen.
        if (getSimpleNumber(receiverNumber) == getSimpleNumber(Prefs.phoneNumber)) {
            intent = Intent(context, MessageActivity::class.java).apply {
                action = "VIEW_SMS"
                putExtra("number", activeChatNumber)
                putExtra("keyChatUserName", title)
            }
        } else {
            intent = Intent(context, HomeActivity::class.java)
        }

        // When the app is in the background, the activity is started in a fresh task that replaces
        // the old back stack.
        if (!Prefs.isAppInForeground) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationBuilder = NotificationCompat.Builder(context, chatChannelId).apply {
            setContentTitle(title)
            // When an image is attached, the preview shows an italic "Image" label instead of the
            // body text.
            val finalMessageBody = if (resource != null) {
                "<i style=\"font-style: italic;\">Image<i>"
            } else {
                messageBody
            }
            setContentText(Html.fromHtml(finalMessageBody, Html.FROM_HTML_MODE_LEGACY))
            setSmallIcon(R.drawable.ic_call_icon)
            setAutoCancel(true)
            // Ongoing notifications cannot be swiped away, so they are removed only by a tap
            // (auto-cancel) or by cancelAllNotifications.
            setOngoing(true)
            setPriority(dndEnabled)
            setContentIntent(pendingIntent)
            setSound(soundUri)
            setGroup(GROUP_KEY) // Group notifications under this key

            if (resource != null) {
                setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource))
            }
        }

        // Show the notification for this user/group
        NotificationManagerCompat.from(context).notify(notificationUniqueId, notificationBuilder.build())

        // Save the last notification for combining later
        saveLastNotification(userId, jsonObject)

        // Update or create the summary notification
        updateSummaryNotification()
    }


    /**
     * Saves the last notification for a specific user.
     *
     * @param userId The ID of the user for whom the notification is being saved.
     * @param jsonObject The JSON object containing notification data.
     */
    private fun saveLastNotification(userId: String, jsonObject: JSONObject) {
        val editor = Prefs.returnPref().edit()
        // One entry per userId; a later message from the same user overwrites the earlier one.
        editor.putString("${Prefs.lastNotification}$userId", Gson().toJson(jsonObject))
        editor.apply()
    }

    /**
     * Retrieves the last notification for a specific user.
     *
     * @param userId The ID of the user for whom the notification is being retrieved.
     * @return A map containing the last notification data, or null if no notification is found.
     */
    private fun getLastNotification(userId: String): Map<String, String>? {
        val json = Prefs.returnPref().getString("${Prefs.lastNotification}$userId", null)
        return json?.let { Gson().fromJson(it, Map::class.java) as? Map<String, String> }
    }

    /**
     * Updates the summary notification to combine messages from multiple users.
     */
    private fun updateSummaryNotification() {
        // Get all message prefs
        val allPrefs = Prefs.returnPref().all
        // Every stored entry counts, including those from chats already read, because entries are
        // never removed here.
        val userIds = allPrefs.keys.filter { it.startsWith(Prefs.lastNotification) }
        val userMessages = userIds.size

        if (userMessages > 0) {
            // This check repeats the outer one, so the cancel branch below is never reached.
            if (userMessages > 0) {
                // This inbox style is built but never attached; the summary below uses its own
                // style without per-user lines.
                val inboxStyle = with(NotificationCompat.InboxStyle()) {
                    // The same count appears twice, for example 3 stored users gives "3 new
                    // messages from 3 users".
                    val totalMessages = "$userMessages new messages from $userMessages users\n"
                    userIds.forEach { userId ->
                        val userId = userId.substring(Prefs.lastNotification.length)
                        val lastMessage = getLastNotification(userId)?.get("body") ?: "No recent message"
                        addLine("$userId: $lastMessage")
                    }
                    setSummaryText(totalMessages)
                }

                // Build the summary notification for combining messages
                val summaryBuilder = NotificationCompat.Builder(context, chatChannelId)
                    .setSmallIcon(R.drawable.ic_call_icon)
                    .setGroup(GROUP_KEY) // Use the same group key
                    .setGroupSummary(true) // Mark as summary notification
                    .setStyle(
                        NotificationCompat.InboxStyle()
                            .setSummaryText("$userMessages new messages from $userMessages users")
                    )
                    .setAutoCancel(false)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)

                // Notify the summary notification with its fixed ID
                NotificationManagerCompat.from(context).notify(SUMMARY_NOTIFICATION_ID, summaryBuilder.build())
            } else {
                NotificationManagerCompat.from(context).cancel(SUMMARY_NOTIFICATION_ID)
            }
        }
    }



    /**
     * Cancels all notifications managed by this helper.
     */
    fun cancelAllNotifications() {
        // Clears every notification posted by the app, including ones not created by this helper,
        // while the stored last messages remain.
        NotificationManagerCompat.from(context).cancelAll()
    }
}
