/*
 * Connects TelnyxManager and TelnyxSocketHandler before each test, then uses
 * TelnyxClient.deliverInvite to send a call in from the far end. Which path the handler takes
 * depends on the notification permission. Without it, the incoming-call screen is started
 * directly. With it, the InComingCallNotification service is started; the test runs that service
 * by hand, then hangs the call up from the far end and feeds the resulting start intent to the
 * same service.
 */
package amplify.call.telnyx

import amplify.call.activity.telnyx.CallInComingActivity
import amplify.call.services.InComingCallNotification
import amplify.call.utils.Prefs
import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.telnyx.webrtc.sdk.TelnyxClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A call from the far end reaches the app over TelnyxManager's socket, and TelnyxSocketHandler acts on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelnyxSocketHandlerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        Prefs.init(app)
        // User data is saved before the connection and the handler are set up, in that order.
        TelnyxManager.saveUserData("sip-ann", "sip-secret", "fcm-1", "Ann Lee", "+12025550100", false)
        TelnyxManager.initTelnyxConnection(app)
        TelnyxSocketHandler.initialize(app)
        // Runs whatever the connection posted to the main looper before any test acts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun inviteOpensIncomingScreenWithoutNotificationPermission() {
        val callId = TelnyxClient.deliverInvite("Bob Stone", "+12025550111")!!
        // The handler reacts on the main looper, so nothing is started until it is idled.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(CallInComingActivity::class.java.name, started.component!!.className)
        assertEquals("VIEW_INCOMING_CALL", started.action)
        assertEquals(callId.toString(), started.getStringExtra("CALL_ID"))
        assertEquals("Bob Stone", started.getStringExtra("CALL_NAME"))
        assertEquals("+12025550111", started.getStringExtra("CALL_NUMBER"))
        // The invited call also becomes TelnyxManager's current call.
        assertEquals(callId, TelnyxManager.currentCall!!.callId)
    }

    @Test
    fun inviteShowsNotificationAndCallerHangingUpLeavesMissedCall() {
        // With this permission granted, the invite leads to the notification service instead of
        // the screen.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val callId = TelnyxClient.deliverInvite("Bob Stone", "+12025550111")!!
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shadowOf(app).nextStartedService
        assertEquals(InComingCallNotification::class.java.name, shown.component!!.className)
        assertEquals("SHOW_INCOMING_CALL_NOTIFICATION", shown.action)
        assertEquals(callId.toString(), shown.getStringExtra("CALL_ID"))
        // Built and started with the intent the handler sent, as start id 1.
        val service = Robolectric.buildService(InComingCallNotification::class.java, shown).create().startCommand(0, 1)

        // The caller gives up: the notice turns into a missed call that stays.
        TelnyxClient.remoteHangUp(callId)
        shadowOf(Looper.getMainLooper()).idle()
        // This next intent is the one the far end's hang-up caused; it runs as start id 2 on the
        // same instance, which is then destroyed, so the notice left behind outlives the service.
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2).destroy()
        val missed = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Title "Missed call", with the caller's name as its text.
        assertEquals("Missed call", missed.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Bob Stone", missed.extras.getString(Notification.EXTRA_TEXT))
    }
}
