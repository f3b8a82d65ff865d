/*
 * Stand-in for Firebase Cloud Messaging's service base class (com.google.firebase.messaging; the
 * service can't be reached here), which firebase/MyFirebaseMessagingService.kt extends. A push is
 * delivered by handing a RemoteMessage to the service's onMessageReceived; the push token comes to
 * onNewToken when the service is first created.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    override fun onCreate() {
        super.onCreate()
        FirebaseMessaging.getInstance().newToken()?.let { onNewToken(it) }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
