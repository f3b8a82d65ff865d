package amplify.call.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Foreground service for the incoming-call and missed-call notifications (written out in full
 * once the call screens it opens are in the build).
 */
class InComingCallNotification : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
