/*
 * Rings the app three times through the test TelnyxClient while it sits at Home, and follows each
 * call from its notification to the incoming screen. The first call is answered and then hung up
 * by the caller, the second is hung up before an answer, and the third is declined. idle runs the
 * main looper and then the services started meanwhile, so notifications and call state catch up;
 * it follows every event. ring checks that the one notification names the caller, then opens the
 * screen from its content intent.
 */
package amplify.call.activity.telnyx

import amplify.call.CallUser
import amplify.call.Device
import amplify.call.R
import amplify.call.backend.Backend
import amplify.call.telnyx.TelnyxManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.telnyx.webrtc.sdk.TelnyxClient
import com.telnyx.webrtc.sdk.model.CallState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An incoming call with the app open: its notice opens the incoming screen, which answers, closes when the caller gives up, or declines. */
@RunWith(RobolectricTestRunner::class)
class CallInComingActivityTest {
    /**
     * The one application the test, its notification shadow and the screens share.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() = Device.stop()

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        // Services started during the looper pass run after it, so their notifications and state
        // show up before the next check.
        CallUser.runStartedServices(app)
    }

    /** Bob calls: the notice shows him, and tapping it opens the incoming screen. */
    private fun ring(): CallInComingActivity {
        TelnyxClient.deliverInvite("Bob Stone", "+16172345678")
        idle()
        // single fails if an earlier call left a notification behind, so each ring must start from
        // none.
        val notice = notifications.allNotifications.single()
        assertEquals("Bob Stone", notice.extras.getString(Notification.EXTRA_TITLE))
        notice.contentIntent.send()
        idle()
        // The notification's intent starts the screen; the test builds it from that intent and
        // sets it up.
        val screen = Robolectric.buildActivity(CallInComingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("Bob Stone", screen.findViewById<TextView>(R.id.tvCallerName).text)
        return screen
    }

    @Test
    fun incomingScreenAnswersClosesWhenTheCallerGivesUpAndDeclines() {
        CallUser.startAtHome()
        val answering = ring()
        // Kept so its state can be checked after the incoming screen is gone.
        val call = TelnyxManager.currentCall!!
        answering.findViewById<View>(R.id.ivAccept).performClick()
        assertTrue(answering.isFinishing)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val ongoing = Robolectric.buildActivity(CallOnGoingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        // Answering made the call active and removed its notification.
        assertEquals(CallState.ACTIVE, call.callState.value)
        assertTrue(notifications.allNotifications.isEmpty())
        // The screen and the answer each reported the call: the backend logs it answered.
        assertTrue(Device.until(app, 10) { Backend.store.calls.any { it.direction == "incoming" && it.callbackStatus == "1" } })
        // The caller hangs up, which must close the ongoing screen.
        TelnyxClient.remoteHangUp(call.callId)
        idle()
        assertTrue(ongoing.isFinishing)

        val unanswered = ring()
        // The caller gives up before an answer: the screen closes and its notification goes.
        TelnyxClient.remoteHangUp(TelnyxManager.currentCall!!.callId)
        idle()
        assertTrue(unanswered.isFinishing)
        assertTrue(notifications.allNotifications.isEmpty())

        val declining = ring()
        val declined = TelnyxManager.currentCall!!
        // Declining ends the call: state DONE, the screen finishing, and no notification left.
        declining.findViewById<View>(R.id.ivHangUp).performClick()
        idle()
        assertTrue(declining.isFinishing)
        assertEquals(CallState.DONE, declined.callState.value)
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
