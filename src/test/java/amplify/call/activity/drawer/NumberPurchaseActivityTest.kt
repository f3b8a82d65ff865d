/*
 * Drives a user signed in with number = null through buying two numbers from Home's drawer. It
 * then checks that the drawer, the account screen and the store agree, and that tapping the second
 * number makes it primary. Backend.start runs before the test and Device.stop after it. buy opens
 * the purchase screen from a drawer buy row, waits for its spinners to fill, confirms the success
 * dialog, and hands RESULT_OK back to Home. drawerRows then waits until the drawer shows the
 * expected row count and number. account reads the store on every access, so counts taken before
 * and after a purchase see the change.
 */
package amplify.call.activity.drawer

import amplify.call.Device
import amplify.call.R
import amplify.call.activity.settings.SettingAccountActivity
import amplify.call.backend.Backend
import amplify.call.testing.Session
import amplify.call.utils.Prefs
import amplify.call.utils.getFormattedNumber

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Numbers bought from the drawer (country, state, number), shown in the drawer and the account; the primary switched. */
@RunWith(RobolectricTestRunner::class)
class NumberPurchaseActivityTest {
    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() {
        Device.stop()
    }

    /**
     * Looked up again on each read, so it reflects purchases made since the last read; the !!
     * fails the test if the session's email has no account.
     */
    private val account get() = Backend.store.byEmail(Session.EMAIL)!!

    /** The drawer's rows, laid out, once there are [count] of them and one shows [number] (if given). */
    private fun drawerRows(app: Application, home: Activity, count: Int, number: String? = null): RecyclerView {
        // Opens the drawer before its list is looked up, on every call.
        home.findViewById<View>(R.id.ivDrawerMenu).performClick()
        val rows = home.findViewById<RecyclerView>(R.id.rvPurchasedNumber)
        // Each poll measures the list and lays it out in a 1000 by 1000 box, so view holders exist
        // for shown to read; without that, findViewHolderForAdapterPosition gives null.
        assertTrue(Device.until(app, 10) {
            rows.measure(0, 0)
            rows.layout(0, 0, 1000, 1000)
            // With count 2 and a number given, this passes only once two rows exist and at least
            // one shows the number as getFormattedNumber formats it.
            rows.adapter?.itemCount == count &&
                (number == null || (0 until count).any { shown(rows, it).text.toString() == getFormattedNumber(number) })
        })
        return rows
    }

    /** Buys the number the lists offer first, from the drawer's buy row at [row]. */
    private fun buy(app: Application, home: Activity, row: Int, rows: Int) {
        // row is the adapter position of the buy row: 0 when nothing is owned and 1 after the
        // first purchase, as the test calls it with row counts 1 and then 2.
        drawerRows(app, home, rows).findViewHolderForAdapterPosition(row)!!.itemView
            .findViewById<View>(R.id.cvBtnPurchaseNumber).performClick()
        // Home started the purchase screen, so its intent is taken from Home's shadow and kept for
        // receiveResult.
        val opened = shadowOf(home).nextStartedActivity
        val purchase = Device.show(opened)
        val line = purchase.findViewById<Spinner>(R.id.spFaxNumberThree)
        // A selection in the third spinner marks the number lists as loaded, before the count
        // check and the tap.
        assertTrue(Device.until(app, 15) { line.selectedItem != null })
        // The search asks for a page of 100 exchanges; the area offers more than two.
        assertTrue(purchase.findViewById<Spinner>(R.id.spFaxNumberTwo).count > 2)
        // Taken before the tap, so the check after the dialog proves exactly one number was added.
        val owned = account.numbers.size
        purchase.findViewById<View>(R.id.btnNumberPurchase).performClick()
        assertTrue(Device.until(app, 10) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        assertEquals(owned + 1, account.numbers.size)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main looper so the positive button's handler has finished the screen before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(purchase.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(purchase).resultCode)
        // Hands the result to Home as a return would, which lets Home update its drawer.
        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, Intent())
    }

    /**
     * The number text of the row at position row; it needs the list laid out, as drawerRows does.
     */
    private fun shown(rows: RecyclerView, row: Int) =
        rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.tvPurchaseNumber)

    @Test
    fun numbersBoughtShowInTheDrawerAndAccountAndThePrimarySwitches() {
        // With number = null the account starts with no numbers, so the drawer shows only the buy
        // row.
        val app = Session.signIn(number = null)
        // Marks the intro as seen, so the launcher route does not stop there.
        Prefs.isFirstTime = false
        Device.show(Device.launcher(app))
        val home = Device.show(Device.nextStartedActivity(app, 30)!!)

        // First purchase: one drawer row, the buy row at position 0.
        buy(app, home, 0, 1)
        val first = account.numbers.single().number
        // Two rows now: the bought number and the buy row.
        drawerRows(app, home, 2, first)
        val numbers = Device.show(Intent(app, SettingAccountActivity::class.java))
        assertTrue(Device.until(app, 10) {
            numbers.findViewById<TextView>(R.id.tvCallNumber).text.toString() == getFormattedNumber(first)
        })

        // Second purchase: the buy row has moved to position 1.
        buy(app, home, 1, 2)
        val second = account.numbers.last().number
        assertTrue(first != second && account.primary!!.number == first)
        val rows = drawerRows(app, home, 2, second)
        // Finds which row shows the second number instead of assuming its position.
        val other = (0..1).first { shown(rows, it).text.toString() == getFormattedNumber(second) }
        shown(rows, other).performClick()
        // Tapping that row makes it primary both in the store and in Prefs.phoneNumber.
        assertTrue(Device.until(app, 10) { account.primary!!.number == second && Prefs.phoneNumber == second })
    }
}
