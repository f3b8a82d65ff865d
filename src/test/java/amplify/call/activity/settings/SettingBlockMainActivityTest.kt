/*
 * Blocks a device contact from the block settings screen, checks the block list and the store,
 * then unblocks it. The picker opens from the screen's add button. Its result is handed back to
 * the screen, and the confirm dialog is accepted. The store keeps the number in +1 form: the
 * contact's (617) 234-5602 appears as +16172345602.
 */
package amplify.call.activity.settings

import amplify.call.Device
import amplify.call.R
import amplify.call.activity.contacts.DeviceContacts
import amplify.call.backend.Backend
import amplify.call.testing.Session

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View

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

/** A number blocked from the contacts, seen on the block list, then unblocked. */
@RunWith(RobolectricTestRunner::class)
class SettingBlockMainActivityTest {
    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() {
        Device.stop()
    }

    @Test
    fun contactIsBlockedListedAndUnblocked() {
        val app = Session.signIn()
        // Sorted by name, Bob Ray is at position 0; his number is in a local format, so the check
        // below sees the stored form.
        DeviceContacts.install("Bob Ray" to "(617) 234-5602", "Zoe Kim" to "+16172345606")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val screen = Device.show(Intent(app, SettingBlockMainActivity::class.java))
        val blocked = screen.findViewById<RecyclerView>(R.id.rvBlockList)
        // Empty state first: the no-data view shows before anything is blocked.
        assertTrue(Device.until(app, 10) { screen.findViewById<View>(R.id.tvNoDataFound).visibility == View.VISIBLE })

        screen.findViewById<View>(R.id.ivAddBlock).performClick()
        val pick = shadowOf(screen).nextStartedActivity
        val picker = Device.show(pick)
        val contacts = picker.findViewById<RecyclerView>(R.id.rvContactPicker)
        assertTrue(Device.until(app, 10) { contacts.adapter!!.itemCount == 2 })
        contacts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clContactsPicker).performClick()
        // Tapping a contact sets RESULT_OK on the picker at once.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Hands the picker's result back; the screen then asks for confirmation with a dialog.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Device.until(app, 10) { blocked.adapter!!.itemCount == 1 && blocked.visibility == View.VISIBLE })
        // Blocked numbers are keyed in +1 form, so the local format was converted.
        assertEquals(listOf("+16172345602"), Backend.store.byEmail(Session.EMAIL)!!.blocked.keys.toList())

        // The condition never holds, so this waits out its limit to let the list settle before its
        // first holder is read.
        Device.until(app, 1) { false }
        // The row's option asks through a second dialog before unblocking.
        blocked.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clCallOption).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Device.until(app, 10) { screen.findViewById<View>(R.id.tvNoDataFound).visibility == View.VISIBLE })
        assertTrue(Backend.store.byEmail(Session.EMAIL)!!.blocked.isEmpty())
    }
}
