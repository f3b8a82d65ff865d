/*
 * Tests the settings hub and the account, plan, calls, messages and terms screens it opens,
 * against the in-process Backend under Robolectric. Each test starts the Backend; most sign in
 * with Session, and each shows screens through Device. They click switches and buttons, then use
 * Device.until to wait until both the screen and the account in Backend.store agree. Device.stop
 * after each test ends the emulated device.
 */
package amplify.call.activity.settings

import amplify.call.Device
import amplify.call.R
import amplify.call.activity.authenticate.SignInEmailActivity
import amplify.call.backend.Backend
import amplify.call.testing.Session
import amplify.call.utils.Prefs
import amplify.call.utils.getFormattedNumber

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings hub and the account, plan, calls, messages and terms screens it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() {
        Device.stop()
    }

    /**
     * A getter, so each read fetches the account again from the store and sees the server's latest
     * values; the !! throws if Session's user is missing.
     */
    private val account get() = Backend.store.byEmail(Session.EMAIL)!!

    /** Opens the hub's entry and shows the screen it starts. */
    private fun open(hub: Activity, entry: Int): Activity {
        // The entry starts a screen without showing it; the hub's started intent is taken from the
        // shadow and shown through Device.
        hub.findViewById<View>(entry).performClick()
        return Device.show(shadowOf(hub).nextStartedActivity)
    }

    /**
     * Presses the positive button of the most recently shown dialog.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun hubGatesAGuestToSignInAndSwitchesDoNotDisturbWithTheServer() {
        // The device starts without a sign-in, so the hub sees a guest.
        val app = Device.start()
        Prefs.isFirstTime = false
        // The launcher is shown and the activity it starts is taken before the hub is opened
        // directly.
        Device.show(Device.launcher(app))
        Device.nextStartedActivity(app, 30)
        val guestHub = Device.show(Intent(app, SettingActivity::class.java))
        // A guest's account entry leads to email sign-in, not to the account screen.
        guestHub.findViewById<View>(R.id.clAccount).performClick()
        assertEquals(SignInEmailActivity::class.java.name, shadowOf(guestHub).nextStartedActivity.component!!.className)

        Session.signIn()
        // The controller is kept so the hub can later be paused and resumed.
        val controller = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup()
        val hub = controller.get()
        hub.findViewById<View>(R.id.clAccount).performClick()
        assertEquals(SettingAccountActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
        val dnd = hub.findViewById<SwitchCompat>(R.id.swDND)
        // Each click flips the switch, and the wait requires the server's dnd value, the switch
        // and Prefs.isActiveDND to agree.
        dnd.performClick()
        assertTrue(Device.until(app, 10) { account.dnd == 1 && dnd.isChecked && Prefs.isActiveDND })
        dnd.performClick()
        assertTrue(Device.until(app, 10) { account.dnd == 0 && !dnd.isChecked && !Prefs.isActiveDND })

        // Coming back from a sub-screen asks the server for the usage as often the third time as the first.
        fun usageAskedOnResume(): Int {
            // Waits for the Backend to go quiet and takes a copy of the request counts, so only
            // this resume's requests are counted.
            assertTrue(Device.until(app, 10) { Backend.quietFor(500) })
            val before = Backend.store.asked.toMap()
            controller.pause().resume()
            // A changed userDetails count shows that the resume refresh ran; waiting for quiet
            // lets its usage requests finish too.
            assertTrue(Device.until(app, 10) { Backend.store.asked["userDetails"] != before["userDetails"] && Backend.quietFor(500) })
            // getValue throws if settingUsage was never requested; a missing count before the
            // resume counts as 0.
            return Backend.store.asked.getValue("settingUsage") - (before["settingUsage"] ?: 0)
        }
        val first = usageAskedOnResume()
        usageAskedOnResume()
        // The third resume must ask as often as the first; the second is run only so the third
        // comes later.
        assertEquals(first, usageAskedOnResume())
    }

    @Test
    fun accountShowsTheNumberAndThePlanShowsItsUsageAndCancels() {
        val app = Session.signIn()
        // Set on the server before the hub opens, so the checked switch shows that the hub reads
        // the server's value.
        account.dnd = 1
        val hub = Device.show(Intent(app, SettingActivity::class.java))
        assertTrue(Device.until(app, 10) { hub.findViewById<SwitchCompat>(R.id.swDND).isChecked })

        val numbers = open(hub, R.id.clAccount)
        val number = numbers.findViewById<TextView>(R.id.tvCallNumber)
        // The screen shows the number formatted the way getFormattedNumber formats it.
        assertTrue(Device.until(app, 10) { number.text.toString() == getFormattedNumber(Session.NUMBER) })

        val plan = open(hub, R.id.clPlan)
        val status = plan.findViewById<TextView>(R.id.tvPlanStatus)
        assertTrue(Device.until(app, 10) { status.text.toString() == "ACTIVE" })
        assertEquals("weekly", plan.findViewById<TextView>(R.id.tvPlanName).text.toString())
        assertTrue(plan.findViewById<TextView>(R.id.tvPlanSMSMinutes).text.toString().endsWith("100"))
        plan.findViewById<View>(R.id.btnCancelPlan).performClick()
        confirm()
        // After confirming, the screen shows CANCELLED, the stored subscription matches, and the
        // purchase button becomes visible.
        assertTrue(Device.until(app, 10) { status.text.toString() == "CANCELLED" })
        assertEquals("CANCELLED", account.subscription!!.status)
        assertEquals(View.VISIBLE, plan.findViewById<View>(R.id.btnPurchasePlan).visibility)
    }

    @Test
    fun callAndMessageSettingsSwitchAlertsAndClearHistories() {
        val app = Session.signIn()
        // A call and a message from another number give the account histories to clear.
        Backend.store.placeCall("+13125550100", Session.NUMBER)
        Backend.store.sendMessage("+13125550100", Session.NUMBER, "Hi")
        val hub = Device.show(Intent(app, SettingActivity::class.java))

        val calls = open(hub, R.id.clCall)
        val anonymous = calls.findViewById<SwitchCompat>(R.id.swAnonymous)
        anonymous.performClick()
        assertTrue(Device.until(app, 10) { account.anonymous == 1 && anonymous.isChecked })
        calls.findViewById<View>(R.id.swEmailAlert).performClick()
        assertTrue(Device.until(app, 10) { account.emailAlert == 1 })
        calls.findViewById<View>(R.id.btnClearCall).performClick()
        confirm()
        // Clearing removes every call the account owns from the store.
        assertTrue(Device.until(app, 10) { Backend.store.calls.none { it.ownerId == account.id } })

        val messages = open(hub, R.id.clMessage)
        val alerts = messages.findViewById<SwitchCompat>(R.id.swEmailAlert)
        alerts.performClick()
        assertTrue(Device.until(app, 10) { account.emailAlertMessage == 1 && alerts.isChecked })
        messages.findViewById<View>(R.id.btnMessageRemove).performClick()
        confirm()
        // The messages screen clears the account's copies of messages.
        assertTrue(Device.until(app, 10) { Backend.store.copies.none { it.ownerId == account.id } })
    }

    @Test
    fun termsAndPrivacyOpenAsViewsOfTheirUrls() {
        // No sign-in: the terms screen opens for a guest.
        val app = Device.start()
        val terms = open(Device.show(Intent(app, SettingActivity::class.java)), R.id.clTermCondition)
        terms.findViewById<View>(R.id.clPrivacyPolicy).performClick()
        val privacy = shadowOf(terms).nextStartedActivity
        // Each entry starts a VIEW intent for a URL from the string resources.
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(Uri.parse(terms.getString(R.string.setting_privacy_policy_url)), privacy.data)
        terms.findViewById<View>(R.id.clTermsService).performClick()
        assertEquals(Uri.parse(terms.getString(R.string.setting_terms_of_services_url)), shadowOf(terms).nextStartedActivity.data)
    }
}
