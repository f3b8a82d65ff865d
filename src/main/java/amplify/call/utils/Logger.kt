/*
 * Passes the tag and message unchanged to android.util.Log at error or debug level.
 */
package amplify.call.utils

import android.util.Log

object Logger {
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
