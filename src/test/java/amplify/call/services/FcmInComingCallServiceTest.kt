package amplify.call.services

import amplify.call.CallUser
import amplify.call.Device
import amplify.call.activity.telnyx.CallOnGoingActivity
import amplify.call.backend.Backend
import amplify.call.backend.CallRecord
import amplify.call.firebase.MyFirebaseMessagingService
import amplify.call.telnyx.TelnyxManager
import amplify.call.utils.Prefs
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.telnyx.webrtc.sdk.TelnyxClient
import com.telnyx.webrtc.sdk.model.CallState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A call announced by push while the app is closed: declined, or answered and hung up from the notification. */
@RunWith(RobolectricTestRunner::class)
class FcmInComingCallServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks the current NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() = Device.stop()

    /** The main looper runs; started services run. */
    private fun idle() {
        // Runs posts due within a second, then the services started meanwhile, then any work those
        // services post. This order lets each step's follow-up run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        CallUser.runStartedServices(app)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Bob's call is pushed; its notice shows him. */
    private fun push(): Notification {
        // A fresh service handles the push, as after a cold start. The call data travels under
        // "metadata".
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("metadata" to TelnyxClient.incomingCallPush("Bob Stone", "+16172345678"))))
        idle()
        // single() fails on no notification as well as on a duplicate.
        return notifications.allNotifications.single().also {
            assertEquals("Bob Stone", it.extras.getString(Notification.EXTRA_TITLE))
        }
    }

    private fun tap(notification: Notification, action: String) {
        // The action is picked by its title. first() throws if the notification lacks it.
        notification.actions.first { it.title == action }.actionIntent.send()
        idle()
    }

    @Test
    fun pushedCallIsDeclinedFromItsNotice() {
        // The app was opened once and closed: no socket until the push.
        CallUser.start()
        assertFalse(TelnyxManager.isConnect)
        tap(push(), "DECLINE")
        // The push handling has made the pushed call current.
        val declined = TelnyxManager.currentCall!!
        assertEquals(CallState.DONE, declined.callState.value)
        assertTrue(notifications.allNotifications.isEmpty())
        assertFalse(Prefs.fcmTelnyxResponseActive)
        // The push registered the ringing call; declined, it stays a missed call.
        assertEquals("0", logged(declined.callId.toString()).callbackStatus)
    }

    @Test
    fun aRefreshedPushTokenReplacesTheStoredOne() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("first-token")
        service.onNewToken("refreshed-token")
        // Only the latest token is kept.
        assertEquals("refreshed-token", Prefs.fcmToken)
    }

    /** The incoming call's one entry in the call log, once the app has reported it. */
    private fun logged(callLeg: String): CallRecord {
        // A lambda, so each poll re-reads the store.
        val entries = { Backend.store.calls.filter { it.direction == "incoming" && it.callLeg == callLeg } }
        // Also waits on Backend.quietFor(500), so that a report still arriving is included before
        // single() checks for exactly one entry.
        Device.until(app, 10) { entries().isNotEmpty() && Backend.quietFor(500) }
        return entries().single()
    }

    @Test
    fun pushedCallIsAnsweredAndHungUpFromTheNotification() {
        CallUser.start()
        tap(push(), "ANSWER")
        // ANSWER opens the call screen rather than answering in place. Its intent is used to build
        // the activity below.
        val answer = shadowOf(app).nextStartedActivity
        assertEquals("FCM_ANSWER_INCOMING_CALL", answer.action)
        // The call screen asks to dismiss the keyguard with no callback, which Robolectric's
        // keyguard only takes while it is locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val ongoing = Robolectric.buildActivity(CallOnGoingActivity::class.java, answer).setup()
        idle()
        val answered = TelnyxManager.currentCall!!
        assertEquals(CallState.ACTIVE, answered.callState.value)
        assertTrue(notifications.allNotifications.isEmpty())

        // Off the call screen, the call goes on in its notification, which hangs it up.
        ongoing.pause().stop()
        idle()
        tap(notifications.allNotifications.single(), "HANG UP")
        assertEquals(CallState.DONE, answered.callState.value)
        // Hanging up from the notification also finishes the call screen.
        assertTrue(ongoing.get().isFinishing)
        assertTrue(notifications.allNotifications.isEmpty())
        // "1" for the answered call, against "0" for the declined one.
        assertEquals("1", logged(answered.callId.toString()).callbackStatus)
    }
}
