/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics; the service can't be reached
 * here), with the members CallApplication calls. It sends no reports.
 */
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    /**
     * Only logs; Crashlytics persists this setting.
     */
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        Log.i("FirebaseCrashlytics", "collection enabled: $enabled")
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
