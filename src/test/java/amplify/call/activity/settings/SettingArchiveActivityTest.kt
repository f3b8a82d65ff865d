/*
 * Archives one call from Home's call log through its option sheet and checks that the store marks
 * it archived. It then opens the archive screen and uses the same option to restore the call.
 * option taps the option view of a list's first row, waits until the latest dialog is showing and
 * holds the chosen view, then taps that view. The qualifiers give Home a phone-sized layout, so
 * its call list has room to lay out a row.
 */
package amplify.call.activity.settings

import amplify.call.Device
import amplify.call.R
import amplify.call.activity.home.HomeActivity
import amplify.call.backend.Backend
import amplify.call.testing.Session

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A call archived from Home's call log, seen in the archive, and restored from there. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SettingArchiveActivityTest {
    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() {
        Device.stop()
    }

    /** Taps the option of the first row of a call list, then a choice of the sheet it opens. */
    private fun option(app: Application, list: RecyclerView, choice: Int) {
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clCallOption).performClick()
        // A lambda rather than a value, so each poll reads the latest dialog again; a dialog that
        // is not showing counts as absent.
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(choice) }
        assertTrue(Device.until(app, 5) { sheet() != null })
        sheet()!!.performClick()
    }

    @Test
    fun callIsArchivedFromTheLogSeenInTheArchiveAndRestored() {
        val app = Session.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS)
        // One call to the session's number; its id finds it in the store later.
        val id = Backend.store.placeCall("+16172345602", Session.NUMBER)
        val home = Device.show(Intent(app, HomeActivity::class.java))
        val calls = home.findViewById<RecyclerView>(R.id.rvCallAllList)
        // Home's call list has room below the favourites on a phone-sized screen.
        assertTrue(Device.until(app, 10) { calls.findViewHolderForAdapterPosition(0) != null })
        option(app, calls, R.id.clArchive)
        // archived is 1 after archiving and 0 after restoring.
        assertTrue(Device.until(app, 10) { Backend.store.calls.single { it.id == id }.archived == 1 })

        val archive = Device.show(Intent(app, SettingArchiveActivity::class.java))
        val archived = archive.findViewById<RecyclerView>(R.id.rvArchiveList)
        assertTrue(Device.until(app, 10) { archived.findViewHolderForAdapterPosition(0) != null })
        assertEquals(1, archived.adapter!!.itemCount)
        // On the archive screen the same clArchive choice restores the call.
        option(app, archived, R.id.clArchive)
        // The empty view showing is the sign that the list emptied.
        assertTrue(Device.until(app, 10) { archive.findViewById<View>(R.id.tvNoDataFound).visibility == View.VISIBLE })
        assertEquals(0, Backend.store.calls.single { it.id == id }.archived)
    }
}
