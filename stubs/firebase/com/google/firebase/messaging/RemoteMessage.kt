/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging; the service
 * can't be reached here): a push's data and its notification part, as
 * firebase/MyFirebaseMessagingService.kt reads them.
 */
package com.google.firebase.messaging

import android.net.Uri

class RemoteMessage(val data: Map<String, String>, val notification: Notification? = null) {

    class Notification(val imageUrl: Uri?)
}
