/*
 * Checks where Splash sends a newly started app: to the intro on a new install, and to Pricing
 * once the intro is marked seen. The backend starts before each test and the device stops after
 * it, and each test allows a limit of 30 for the next started screen.
 */
package amplify.call.activity.intro

import amplify.call.Device
import amplify.call.backend.Backend
import amplify.call.utils.Prefs

import android.provider.Settings

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app started from the launcher signs the device in as a guest and routes from Splash. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() {
        Device.stop()
    }

    @Test
    fun newInstallSignsInAsGuestAndOpensIntro() {
        val app = Device.start()
        Device.show(Device.launcher(app))
        val next = Device.nextStartedActivity(app, 30)
        assertEquals(IntroActivity::class.java.name, next?.component?.className)
        // The guest is registered under ANDROID_ID, and Prefs.DEVICE_ID holds the same value.
        val deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        assertNotNull(Backend.store.guest(deviceId))
        assertEquals(deviceId, Prefs.DEVICE_ID)
    }

    @Test
    fun guestPastTheIntroWithoutAPlanIsSentToPricing() {
        val app = Device.start()
        // With the intro seen and no plan, Splash sends keyShowRating true to Pricing, where back
        // then opens Home.
        Prefs.isFirstTime = false
        Device.show(Device.launcher(app))
        val next = Device.nextStartedActivity(app, 30)
        assertEquals(PricingActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getBooleanExtra("keyShowRating", false))
    }
}
