/*
 * Opens the dial pad from Home and checks that a too-short number is refused. It then picks Canada
 * on the country screen and dials one number first by the carrier and then by the app itself.
 * Started intents are read from Robolectric's queue. The country screen's result is handed back
 * with receiveResult, since nothing delivers it on its own.
 */
package amplify.call.activity.call

import amplify.call.CallUser
import amplify.call.Device
import amplify.call.R
import amplify.call.activity.countries.CountryActivity
import amplify.call.activity.telnyx.CallOutGoingActivity
import amplify.call.backend.Backend
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The dial pad from Home; an invalid number is refused, a number of a picked country is called by the picked way. */
@RunWith(RobolectricTestRunner::class)
class DialPadActivityTest {
    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() = Device.stop()

    @Test
    fun invalidNumberIsRefusedAndANumberOfThePickedCountryIsCalled() {
        val home = CallUser.startAtHome().get()
        home.findViewById<View>(R.id.ivHomeDialer).performClick()
        val dialPad = Robolectric.buildActivity(DialPadActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val number = dialPad.findViewById<TextView>(R.id.etDialNumber)
        // The +1 prefill is waited for, up to ten seconds, rather than checked right after setup.
        assertTrue(Device.until(home.application, 10) { number.text.toString() == "+1" })

        // +1 followed by 23 is too short to call. The screen shows a toast and starts nothing.
        CallUser.dial(dialPad, "23")
        dialPad.findViewById<View>(R.id.ivDialerCall).performClick()
        assertEquals(dialPad.getString(R.string.validation_dial_number_select), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(dialPad).nextStartedActivity)

        // Canada picked on the country screen.
        dialPad.findViewById<View>(R.id.clCountryCodeWithName).performClick()
        val pick = shadowOf(dialPad).nextStartedActivity
        assertEquals(CountryActivity::class.java.name, pick.component!!.className)
        val countries = Robolectric.buildActivity(CountryActivity::class.java, pick).setup().get()
        val list = countries.findViewById<RecyclerView>(R.id.rvCountries)
        // This is a lambda so that each call sees the rows on screen as filled so far. It only
        // looks among child views, which are the rows laid out at that moment.
        val canada = { (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvCountryName).text == "Canada" } }
        assertTrue(Device.until(home.application, 10) { canada() != null })
        canada()!!.performClick()
        // Passes the country screen's own result code and intent back, as the system would on its
        // finish.
        shadowOf(dialPad).receiveResult(pick, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)
        assertEquals("Canada", dialPad.findViewById<TextView>(R.id.tvDialCountry).text)

        // A long press on delete empties the whole field, +1 included. The 1 of 14162345678 then
        // supplies the country code, and the app's call gets +14162345678.
        dialPad.findViewById<View>(R.id.ivCallDelNumber).performLongClick()
        CallUser.dial(dialPad, "14162345678")
        // By the mobile carrier: the system dialer gets the number.
        val type = dialPad.findViewById<Spinner>(R.id.spCallType)
        type.setSelection(1)
        // Idling lets the spinner's new selection reach the screen before the call button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle()
        dialPad.findViewById<View>(R.id.ivDialerCall).performClick()
        val carrier = shadowOf(dialPad).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, carrier.action)
        // Only the digits are compared, so any formatting of the number in the dial URI doesn't
        // matter.
        assertEquals("14162345678", carrier.data!!.schemeSpecificPart.filter { it.isDigit() })
        // Over Wi-Fi or data: the app's own call.
        type.setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        dialPad.findViewById<View>(R.id.ivDialerCall).performClick()
        val call = shadowOf(dialPad).nextStartedActivity
        assertEquals(CallOutGoingActivity::class.java.name, call.component!!.className)
        assertEquals("FIRST_OUTGOING_CALL", call.action)
        assertEquals("+14162345678", call.getStringExtra("CALLER_NUMBER"))
    }
}
