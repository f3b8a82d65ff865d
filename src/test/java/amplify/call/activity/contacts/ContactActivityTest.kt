/*
 * The first test signs in, installs six device contacts and shows the contacts screen. It checks
 * the list, its sync to the backend, the search, a chat, a call, the contact options sheet and the
 * letter index. The second test starts the app without a signed-in user or the contacts
 * permission, then refuses the permission request. Waits use Device.until because loads and
 * backend replies arrive on other threads, while the main looper only moves when the test runs it.
 */
package amplify.call.activity.contacts

import amplify.call.Device
import amplify.call.R
import amplify.call.activity.message.MessageActivity
import amplify.call.activity.telnyx.CallOutGoingActivity
import amplify.call.backend.Backend
import amplify.call.testing.Session

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The device's contacts, synced, searched and jumped by letter; a chat, a call and the options from them. */
@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {
    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() {
        Device.stop()
    }

    @Test
    fun contactsAreListedSearchedJumpedByLetterChattedAndCalled() {
        val app = Session.signIn()
        // Amy Poe's number is in local format, while the others are already in +1 form.
        DeviceContacts.install(
            "Amy Poe" to "(617) 234-5601", "Bob Ray" to "+16172345602", "Cy Doe" to "+16172345603",
            "Dan Ode" to "+16172345604", "Max Lin" to "+16172345605", "Zoe Kim" to "+16172345606"
        )
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO)
        val screen = Device.show(Intent(app, ContactActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.rvContacts)
        assertTrue(Device.until(app, 10) { list.adapter!!.itemCount == 6 })
        // The same six contacts must also reach the backend's store for the signed-in account.
        assertTrue(Device.until(app, 10) { Backend.store.byEmail(Session.EMAIL)!!.contacts.size == 6 })

        val search = screen.findViewById<SearchView>(R.id.etSearchLog)
        search.setQuery("zo", false)
        // Of the six names, only Zoe Kim contains "zo".
        assertEquals(1, list.adapter!!.itemCount)
        search.setQuery("", false)
        // After the query is cleared, a second of looper time lets the full list be laid out again
        // before rows are looked up by position.
        Device.until(app, 1) { false }

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivChat).performClick()
        val chat = shadowOf(screen).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, chat.component!!.className)
        assertEquals("Amy Poe", chat.getStringExtra("keyChatUserName"))
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivDialer).performClick()
        val call = shadowOf(screen).nextStartedActivity
        assertEquals(CallOutGoingActivity::class.java.name, call.component!!.className)
        // Bob Ray's number reaches the call screen exactly as it is stored on the device.
        assertEquals("+16172345602", call.getStringExtra("CALLER_NUMBER"))

        // The name opens the contact's options; choosing one makes the contact a favourite.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clContacts).performClick()
        // The sheet only counts while it is showing, so this returns null once the sheet has
        // closed.
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(Device.until(app, 5) { sheet()?.findViewById<TextView>(R.id.tvContactName)?.text == "Amy Poe" })
        sheet()!!.findViewById<View>(R.id.clContactCost).performClick()
        assertTrue(Device.until(app, 5) { sheet() == null })

        // "C" is the third of the index's 27 letters (A to Z, then #).
        val index = screen.findViewById<View>(R.id.sideIndexView)
        val now = SystemClock.uptimeMillis()
        // The touch lands in the middle of the third of 27 slots. With a 270-pixel index, each
        // slot is 10 pixels tall and 2.5 slots down is y = 25.
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, index.height * 2.5f / 27, 0))
        Device.until(app, 1) { false }
        // Amy and Bob come first, so position 2 is Cy Doe, the first name under C.
        assertEquals(2, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals("C", screen.findViewById<TextView>(R.id.tvFloatingLetter).text)
    }

    @Test
    fun refusedPermissionShowsTheRationaleAndDenyCloses() {
        // Started with Device.start instead of signIn, and with no permission granted, so showing
        // the screen makes it ask for READ_CONTACTS.
        val app = Device.start()
        val screen = Device.show(Intent(app, ContactActivity::class.java))
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
        // Answers that request with a denial, the way the system would after the user refuses.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        val rationale = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.dlg_contact_title), shadowOf(rationale).title)
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Waits up to one second, since finishing may come only after work posted by the button.
        Device.until(app, 1) { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }
}
