package amplify.call

import amplify.call.activity.home.HomeActivity
import amplify.call.activity.intro.SplashActivity
import amplify.call.telnyx.TelnyxManager
import amplify.call.testing.Session
import amplify.call.utils.Prefs
import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController

/**
 * The calls tests' start: the shared signed-in user, past the intro, with the app started from the
 * launcher and followed to Home; what the system does around the app: its services; and the dial pad's keys.
 */
object CallUser {
    /**
     * The map is keyed by class name. A second start of the same service reaches the same instance
     * through onStartCommand, as on a device.
     */
    private val running = mutableMapOf<String, ServiceController<out Service>>()

    /**
     * Signs in (the shared fixture: a user with a plan and a number), then starts the app from the
     * launcher; returns the Home it opens, not yet shown (a test that does not show it leaves the
     * app closed after its start).
     */
    fun start(): Intent {
        val app = Session.signIn()
        // Each test is a new run of the app, but the JVM keeps the app's objects: an earlier
        // test's socket is closed, as the app closes it when it goes to the background.
        TelnyxManager.disconnect()
        // Controllers from an earlier test belong to that test's application.
        running.clear()
        // The user has allowed what the app asks for: contacts, notifications and the microphone.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.RECORD_AUDIO)
        // This skips the intro, so Splash goes on towards Home.
        Prefs.isFirstTime = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Device.launcher(app)).setup()
        // This fails here if Splash opens nothing within 30 seconds.
        val home = Device.nextStartedActivity(app, 30)!!
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // This keeps a repeated Home intent from being taken later as the next screen.
        Device.dropRepeat(app, home)
        // Splash has finished itself on opening Home.
        splash.pause().stop().destroy()
        return home
    }

    fun startAtHome(): ActivityController<HomeActivity> =
        Robolectric.buildActivity(HomeActivity::class.java, start()).setup()

    /** Hands each service start the app made to the running service, or creates it, as the system does. */
    @Suppress("UNCHECKED_CAST")
    fun runStartedServices(app: Application) {
        // The sequence ends at the first null, so every start queued so far is handled.
        generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
            val name = intent.component!!.className
            // This runs before getOrPut, so a service that stopped itself is created anew rather
            // than restarted.
            dropStopped()
            val service = running.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>).create() }
            service.withIntent(intent).startCommand(0, 1)
        }
        // Services that stopped themselves during their last start are destroyed now.
        dropStopped()
    }

    /** A service that stopped itself is destroyed; the next start creates it anew. */
    private fun dropStopped() = running.values.removeAll { service ->
        shadowOf(service.get()).isStoppedBySelf.also { if (it) service.destroy() }
    }

    /** Types [digits] on the dial pad's keys. */
    fun dial(dialPad: Activity, digits: String) = digits.forEach { dialPad.findViewById<View>(keys[it - '0']).performClick() }

    /**
     * The index is the digit: '7' - '0' = 7 gives the seven key. Any character that is not a digit
     * falls outside the list and throws.
     */
    private val keys = listOf(R.id.clDialPadZeroHolder, R.id.clDialPadOneHolder, R.id.clDialPadTwoHolder,
        R.id.clDialPadThreeHolder, R.id.clDialPadFourHolder, R.id.clDialPadFiveHolder, R.id.clDialPadSixHolder,
        R.id.clDialPadSevenHolder, R.id.clDialPadEightHolder, R.id.clDialPadNineHolder)
}
