/*
 * Checks under Robolectric that Prefs.userId gives DEVICE_ID until a user id is stored, and that
 * clearPref leaves userId empty and sets isGuest and isFirstTime back to true.
 */
package amplify.call.utils

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefsTest {
    @Test
    fun userIdFallsBackToDeviceIdAndClearPrefRestoresDefaults() {
        Prefs.init(RuntimeEnvironment.getApplication())
        Prefs.DEVICE_ID = "device-1"
        assertEquals("device-1", Prefs.userId)
        Prefs.userId = "42"
        // These flags are set to false first, so the assertTrue checks after clearPref show that
        // clearPref restores them.
        Prefs.isGuest = false
        Prefs.isFirstTime = false
        assertEquals("42", Prefs.userId)

        Prefs.clearPref()
        assertEquals("", Prefs.userId)
        assertTrue(Prefs.isGuest)
        assertTrue(Prefs.isFirstTime)
    }
}
