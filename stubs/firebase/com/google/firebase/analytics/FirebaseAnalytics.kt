/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics; the service can't be reached
 * here), with the members CallApplication and firebase/FirebaseAnalyticsLog.kt call. Events go to
 * the log (tag FirebaseAnalytics) instead of Google's servers.
 */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    /**
     * Only logs, unlike Firebase, which uploads events.
     */
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "event $name $params")
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
