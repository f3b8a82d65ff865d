/*
 * Signs in at Home, opens the forwarding screen from call settings, types a number, then on the
 * code screen enters first a wrong code and then the one texted to it. Each screen is built by
 * hand from the intent the screen before it started, and results are handed back with
 * receiveResult, the way the system would deliver them. The backend replacement is started before
 * the test, and Device.stop lets its pending replies land before stopping it.
 */
package amplify.call.activity.call

import amplify.call.CallUser
import amplify.call.Device
import amplify.call.R
import amplify.call.activity.settings.SettingCallsActivity
import amplify.call.backend.Backend
import amplify.call.testing.Session
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Calls forwarded to a number once the code texted to it is entered. */
@RunWith(RobolectricTestRunner::class)
class CallForwardActivityTest {
    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() = Device.stop()

    @Test
    fun callsAreForwardedToANumberConfirmedByItsCode() {
        val home = CallUser.startAtHome().get()
        val settings = Robolectric.buildActivity(SettingCallsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.btnLinkNewNumber).performClick()
        // The intent is the one the settings button started, taken from Robolectric's queue
        // through home's shadow.
        val forward = Robolectric.buildActivity(CallForwardActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Waits up to ten seconds for the country codes to load before typing. The code screen
        // then gets the typed ten digits with +1 in front.
        assertTrue(Device.until(home.application, 10) { (forward.findViewById<Spinner>(R.id.spCountryCode).adapter?.count ?: 0) > 0 })
        forward.findViewById<EditText>(R.id.etPhoneNumber).setText("6172345678")
        forward.findViewById<View>(R.id.btnVerify).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val otp = shadowOf(forward).nextStartedActivity
        assertEquals("+16172345678", otp.getStringExtra("keyPhoneNumber"))
        val confirm = Robolectric.buildActivity(CallForwardOtpActivity::class.java, otp).setup().get()
        val fields = listOf(R.id.etOptOne, R.id.etOptTwo, R.id.etOptThree, R.id.etOptFour, R.id.etOptFive, R.id.etOptSix)
            .map { confirm.findViewById<EditText>(it) }
        val code = FirebaseAuth.getInstance().smsInbox.getValue("+16172345678")
        // Each digit is moved up by one, with 9 wrapping to 0, so every position differs from the
        // real code. For example, 482913 becomes 593024.
        val wrong = code.map { '0' + (it - '0' + 1) % 10 }
        fun enter(digits: List<Char>) {
            fields.zip(digits).forEach { (field, digit) -> field.setText(digit.toString()) }
            confirm.findViewById<View>(R.id.btnVerify).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        enter(wrong)
        assertEquals("The SMS verification code is invalid.", ShadowToast.getTextOfLatestToast())
        enter(code.toList())
        // The code is confirmed through the backend, so the screen finishes only after the reply
        // comes back. The stored forward number checked next shows that the reply was saved.
        assertTrue(Device.until(home.application, 10) { confirm.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        assertEquals("+16172345678", Backend.store.find(Session.EMAIL)!!.forwardNumber)

        // Handing back the code screen's OK, as the system would, closes the forwarding screen
        // too.
        shadowOf(forward).receiveResult(otp, Activity.RESULT_OK, null)
        assertTrue(forward.isFinishing)
    }
}
