/*
 * Covers the Pricing screen reached from the launcher, and its back button. The first test waits
 * for the plan to load and checks the feature list on the screen and in its bottom sheet. It then
 * taps start and checks that nothing was bought and Home did not open. Last, it activates a plan
 * directly in the store and relaunches to land on Home. The second test shows how the
 * keyShowRating extra picks what back does.
 */
package amplify.call.activity.intro

import amplify.call.Device
import amplify.call.R
import amplify.call.activity.home.HomeActivity
import amplify.call.backend.Backend
import amplify.call.utils.Prefs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast


/** The plan and its features on Pricing; start now stays unpaid; a plan made active elsewhere opens Home. */
@RunWith(RobolectricTestRunner::class)
class PricingActivityTest {
    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() {
        Device.stop()
    }

    @Test
    fun newInstallSeesThePlanStaysUnpaidAndGoesHomeOnceAPlanIsActive() {
        val app = Device.start()
        // With the intro seen, a guest without a plan is routed to Pricing.
        Prefs.isFirstTime = false
        Device.show(Device.launcher(app))
        val pricing = Device.show(Device.nextStartedActivity(app, 30)!!) as PricingActivity

        val planName = pricing.findViewById<TextView>(R.id.tvPlanName)
        // The plan name arrives after a load, so the test waits for it.
        assertTrue(Device.until(app, 10) { planName.text == "Weekly" })
        assertEquals(5, pricing.findViewById<RecyclerView>(R.id.rvPlanFeature).adapter!!.itemCount)
        pricing.findViewById<View>(R.id.tvPlanMore).performClick()
        // Runs the main looper so the sheet's fragment transaction is done before it is found by
        // tag.
        shadowOf(Looper.getMainLooper()).idle()
        val more = pricing.supportFragmentManager.findFragmentByTag("PricingFeaturesBottomSheet")!!
        val features = more.requireView().findViewById<RecyclerView>(R.id.rvPlanFeature)
        assertEquals(5, features.adapter!!.itemCount)
        assertEquals("Your own phone number", features.getChildAt(0).findViewById<TextView>(R.id.tvFeatureName).text.toString())

        pricing.findViewById<View>(R.id.cvBtnStart).performClick()
        // The wait ends at the first toast of any text; the next line checks which text it was.
        assertTrue(Device.until(app, 10) { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Service connection is disconnected.", ShadowToast.getTextOfLatestToast())
        // The guest record is keyed by the device's ANDROID_ID.
        val deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        val guest = Backend.store.guest(deviceId)!!
        assertNull(guest.subscription)
        assertTrue(guest.receipts.isEmpty())
        // Splash may route a second time (its IP look-up can answer twice); nothing opens Home.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == HomeActivity::class.java.name })

        // The plan is made active in the store, not through the screen; the relaunch must then
        // route to Home.
        assertTrue(Backend.store.activatePlan(deviceId))
        Device.show(Device.launcher(app))
        assertEquals(HomeActivity::class.java.name, Device.nextStartedActivity(app, 30)?.component?.className)
    }

    @Test
    fun backGoesHomeFromTheStartAndCancelsWhereAScreenWaitsForThePlan() {
        val app = Device.start()
        // keyShowRating true marks the start route; the number extra should be carried on to Home.
        val fromStart = Device.show(
            Intent(app, PricingActivity::class.java).putExtra("keyShowRating", true).putExtra("number", "+13125550100")
        )
        fromStart.findViewById<View>(R.id.ivBack).performClick()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals("+13125550100", home.getStringExtra("number"))

        // With keyShowRating false, back only cancels: RESULT_CANCELED and no new screen.
        val fromSettings = Device.show(Intent(app, PricingActivity::class.java).putExtra("keyShowRating", false))
        fromSettings.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(fromSettings.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(fromSettings).resultCode)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
