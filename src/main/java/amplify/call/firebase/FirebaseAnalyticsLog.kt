/*
 * Logs one analytics event with a single string parameter and adds a "debug_" prefix to both the
 * event name and the key in debug mode.
 */
package amplify.call.firebase

import amplify.call.CallApplication
import amplify.call.utils.Prefs

import android.os.Bundle

object FirebaseAnalyticsLog {

    /**
     * Read once, when the object is first used, so a later change to Prefs.isDebug does not take
     * effect until the process restarts.
     */
    private val isDebug = Prefs.isDebug

    fun logEvent(eventName: String, eventKey: String, eventValue: String) {
        if (isDebug){
            val param = Bundle().apply {
                putString("debug_$eventKey", eventValue)
            }
            // Throws if CallApplication.firebaseAnalytics is still null when this runs.
            CallApplication.firebaseAnalytics!!.logEvent("debug_$eventName", param)
        }else{
            val param = Bundle().apply {
                putString(eventKey, eventValue)
            }
            CallApplication.firebaseAnalytics!!.logEvent(eventName, param)
        }
    }

}
