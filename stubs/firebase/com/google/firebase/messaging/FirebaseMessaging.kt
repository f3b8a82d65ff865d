/*
 * Stand-in for Firebase Cloud Messaging's entry point (com.google.firebase.messaging; the service
 * can't be reached here). With auto-init on it issues this install's push token, which
 * FirebaseMessagingService hands to the app's onNewToken once.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private val issuedToken: String by lazy { UUID.randomUUID().toString().replace("-", "") }
    private var tokenDelivered = false

    /**
     * Starts false here; Firebase defaults to true.
     */
    var isAutoInitEnabled: Boolean = false

    val token: Task<String>
        get() = Tasks.forResult(issuedToken)

    /** The token not yet handed to the app, or null. */
    internal fun newToken(): String? =
        if (isAutoInitEnabled && !tokenDelivered) issuedToken.also { tokenDelivered = true } else null

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
