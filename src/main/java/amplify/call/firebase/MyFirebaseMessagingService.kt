/*
 * Handles push messages and token refreshes. onMessageReceived turns the data payload into a
 * JSONObject and picks one of two branches. A "metadata" entry starts FcmInComingCallService for
 * an incoming call. An "smsType" entry with a "number" goes through sendMessageNotification, which
 * first loads an optional image with Glide and then hands off to ChatNotificationHelper with or
 * without a bitmap. A new token is stored in Prefs.
 */
package amplify.call.firebase

import amplify.call.services.FcmInComingCallService
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import amplify.call.utils.getSimpleNumber
import amplify.call.utils.notifications.ChatNotificationHelper

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Assigned only in the SMS branch of onMessageReceived, just before sendMessageNotification
     * runs. Calling sendMessageNotification without that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationHelper: ChatNotificationHelper
    private val TAG: String = MyFirebaseMessagingService::class.java.simpleName
    override fun onCreate() {
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.e(TAG, "onMessageReceived remoteMessage ${remoteMessage.data}")
        try {
            if (remoteMessage.data != null && remoteMessage.data.isNotEmpty()) {
                val content = remoteMessage.data
                // Builds the JSON object from the string map of data entries, so every value it
                // later reads started out as a string.
                val mapObject = JSONObject(content)
                if (mapObject.has("metadata")) {// incoming call via FCM
                    sendIncomingCallNotification(mapObject)
                } else if (mapObject.has("smsType") && mapObject.has("number")) {
                    val messageFromNumber = getSimpleNumber(mapObject.get("number").toString())
                    // No notification is shown when the sender, reduced by getSimpleNumber,
                    // matches the reduced Prefs.destinationNumbers.
                    if (getSimpleNumber(Prefs.destinationNumbers) != messageFromNumber) {
                        notificationHelper = ChatNotificationHelper(applicationContext)
                        if (isAppInForeground()) {
                            // In the foreground, an MMS body is used as the image link. Any other
                            // type gives "", which sendMessageNotification treats as having no
                            // image.
                            val urlLink =
                                if (mapObject.get("messageType") == "MMS") mapObject.get("body")
                                    .toString() else ""
                            sendMessageNotification(this, Uri.parse(urlLink), mapObject)
                        } else {
                            // In the background, a missing notification image gives null. Its
                            // toString() is "null", which is also treated as having no image.
                            sendMessageNotification(this, remoteMessage.notification?.imageUrl, mapObject)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * True only if a process named after this package reports IMPORTANCE_FOREGROUND; a null
     * process list counts as not in the foreground.
     */
    private fun isAppInForeground(): Boolean {
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = am.runningAppProcesses ?: return false
        val packageName = packageName
        for (processInfo in runningAppProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName == packageName) {
                return true
            }
        }
        return false
    }

    private fun sendIncomingCallNotification(objects: JSONObject) {
        // getString throws if "metadata" is missing; the caller checks has("metadata") first.
        val metadata = objects.getString("metadata")
        val intent = Intent(this, FcmInComingCallService::class.java)
        intent.action = "FCM_INCOMING_CALL_NOTIFICATION"
        intent.putExtra("CALL_METADATA", metadata)
        startService(intent)
    }

    private fun sendMessageNotification(context: Context, imageUrl: Uri?, jsonObject: JSONObject) {
        val urlLink = imageUrl.toString()
        // Only a non-empty link other than the text "null" starts an image load; every other case
        // posts the notification at once without a bitmap.
        if (urlLink.isNotEmpty() && !urlLink.equals("null", ignoreCase = true)) {
            Glide.with(this.applicationContext)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        notificationHelper.sendMessageNotification(
                            context, jsonObject, resource
                        )
                    }

                    // If the image fails to load, the notification is still posted, just without
                    // the bitmap.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        notificationHelper.sendMessageNotification(
                            context, jsonObject
                        )
                    }
                })
        } else {
            notificationHelper.sendMessageNotification(
                context, jsonObject
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.d(TAG, "Refreshed token: $token")
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        Logger.d(TAG, "sendRegistrationTokenToServer $token")
        Logger.d(TAG, "sendRegistrationTokenToServer Prefs.fcmToken ${Prefs.fcmToken}")
        // A refreshed token replaces any stored token that differs from it.
        if (Prefs.fcmToken != token) {
            Prefs.fcmToken = token
        }
    }
}
