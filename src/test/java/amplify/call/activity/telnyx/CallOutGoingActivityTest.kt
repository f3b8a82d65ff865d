package amplify.call.activity.telnyx

import amplify.call.CallUser
import amplify.call.Device
import amplify.call.R
import amplify.call.activity.call.DialPadActivity
import amplify.call.backend.Backend
import amplify.call.telnyx.TelnyxManager
import amplify.call.utils.getFormattedNumber
import android.app.Activity
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnyx.webrtc.sdk.TelnyxClient
import com.telnyx.webrtc.sdk.model.CallState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A call placed from the dial pad rings, is answered, runs on the ongoing screen and is hung up; the log and the rating follow. */
@RunWith(RobolectricTestRunner::class)
class CallOutGoingActivityTest {
    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() = Device.stop()

    @Test
    fun callRingsIsAnsweredRunsAndIsHungUp() {
        val homeController = CallUser.startAtHome()
        val home = homeController.get()
        val app = home.application
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        home.findViewById<View>(R.id.ivHomeDialer).performClick()
        val dialPad = Robolectric.buildActivity(DialPadActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Dialed without a plus; the number passed on below carries a leading +.
        CallUser.dial(dialPad, "16172345678")
        dialPad.findViewById<View>(R.id.ivDialerCall).performClick()

        val first = shadowOf(dialPad).nextStartedActivity
        assertEquals("+16172345678", first.getStringExtra("CALLER_NUMBER"))
        val outgoingController = Robolectric.buildActivity(CallOutGoingActivity::class.java, first).setup()
        val state = outgoingController.get().findViewById<TextView>(R.id.tvCallState)
        // Waits until the outgoing screen shows the ringing state.
        assertTrue(Device.until(app, 10) { state.text == app.getString(R.string.call_ringing) })
        val call = TelnyxManager.currentCall!!
        // Turned while it rings, the screen is made anew; it shows the call and places no other.
        outgoingController.recreate()
        // Holds for the whole span: the recreated screen keeps the same call object.
        assertFalse(Device.until(app, 3) { TelnyxManager.currentCall !== call })
        val outgoing = outgoingController.get()
        // The new screen shows the same state text as the old one.
        assertEquals(state.text, outgoing.findViewById<TextView>(R.id.tvCallState).text)

        // Away from the screen, the ringing call shows in its notification until the screen is back.
        outgoingController.pause().stop()
        // The notification is posted by a started service, which only runs when runStartedServices
        // is called.
        CallUser.runStartedServices(app)
        val calling = notifications.allNotifications.single()
        // The title is compared exactly, dots included.
        assertEquals("Calling....", calling.extras.getString(Notification.EXTRA_TITLE))
        outgoingController.restart().resume()
        CallUser.runStartedServices(app)
        // Returning to the screen removes the notification.
        assertTrue(notifications.allNotifications.isEmpty())

        // When the far end answers, the outgoing screen closes and starts the ongoing view.
        TelnyxClient.remoteAnswer(call.callId)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(outgoing.isFinishing)
        val answered = shadowOf(outgoing).nextStartedActivity
        assertEquals("VIEW_ONGOING_CALL", answered.action)
        // The dial pad finishes once it gets the result of the call it started.
        shadowOf(dialPad).receiveResult(first, Activity.RESULT_OK, null)
        assertTrue(dialPad.isFinishing)

        // The call screen asks to dismiss the keyguard with no callback, which Robolectric's
        // keyguard only takes while it is locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val ongoing = Robolectric.buildActivity(CallOnGoingActivity::class.java, answered).setup().get()
        assertEquals(CallState.ACTIVE, call.callState.value)
        ongoing.findViewById<View>(R.id.clMute).performClick()
        ongoing.findViewById<View>(R.id.clSpeaker).performClick()
        // One tap each turns mute and the loudspeaker on.
        assertEquals(true, call.isMuteStatus.value)
        assertEquals(true, call.isOnLoudSpeakerStatus.value)
        ongoing.findViewById<View>(R.id.ivHangUp).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Runs the services started on hang-up, so their notification is removed before the check.
        CallUser.runStartedServices(app)
        assertTrue(ongoing.isFinishing)
        assertEquals(CallState.DONE, call.callState.value)
        assertTrue(notifications.allNotifications.isEmpty())

        // Back on Home: the call log shows the call, and the rating dialog follows.
        homeController.pause().stop().restart().resume()
        val log = home.findViewById<RecyclerView>(R.id.rvCallAllList)
        // The adapter may still be null while Home reloads; null is counted as zero rows.
        assertTrue(Device.until(app, 10) { (log.adapter?.itemCount ?: 0) > 0 })
        // Its first row, bound as the list binds it.
        @Suppress("UNCHECKED_CAST")
        val rows = log.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Built and bound by hand, so the check doesn't depend on the row being laid out.
        val row = rows.createViewHolder(log, rows.getItemViewType(0)).also { rows.bindViewHolder(it, 0) }
        // With no contact for the number, the name field shows the formatted number.
        assertEquals(getFormattedNumber("+16172345678"), row.itemView.findViewById<TextView>(R.id.tvCallerName).text)
        // The rating dialog is found by its fragment tag.
        assertNotNull(home.supportFragmentManager.findFragmentByTag("CallRatingDialog"))
    }
}
