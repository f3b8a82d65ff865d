/*
 * Signs in, puts two contacts on the device (one of them the account's own number) and opens the
 * picker in its select mode. Tapping the own number shows a toast and keeps the picker open.
 * Tapping the other contact finishes the picker with that contact, as JSON, in its result.
 */
package amplify.call.activity.contacts

import amplify.call.Device
import amplify.call.R
import amplify.call.backend.Backend
import amplify.call.models.model.ContactsModel
import amplify.call.testing.Session

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The contact picker the chat screens open: the user's own number is refused, another is handed back. */
@RunWith(RobolectricTestRunner::class)
class AddToFavouriteActivityTest {
    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() {
        Device.stop()
    }

    @Test
    fun pickerRefusesTheOwnNumberAndReturnsAnother() {
        val app = Session.signIn()
        DeviceContacts.install("Bob Ray" to "+16172345602", "Me" to Session.NUMBER)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The extra keyToSelectContact set to true opens the picker in select mode, so the test
        // starts it directly instead of going through a chat screen.
        val picker = Device.show(Intent(app, AddToFavouriteActivity::class.java).putExtra("keyToSelectContact", true))
        val contacts = picker.findViewById<RecyclerView>(R.id.rvAddToFavContacts)
        assertTrue(Device.until(app, 10) { contacts.adapter!!.itemCount == 2 })
        // A condition that never holds makes until run the looper for a full second. This lets the
        // rows be laid out before their view holders are looked up by position.
        Device.until(app, 1) { false }
        val row = { position: Int -> contacts.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.clAddToFavContacts) }

        // Position 1 holds Me, the account's own number, and position 0 holds Bob Ray.
        row(1).performClick()
        Device.until(app, 1) { false }
        assertEquals(app.getString(R.string.validation_own_fav_number), ShadowToast.getTextOfLatestToast())
        assertFalse(picker.isFinishing)

        row(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val chosen = Gson().fromJson(shadowOf(picker).resultIntent.getStringExtra("keyContactForChat"), ContactsModel::class.java)
        assertEquals("Bob Ray" to "+16172345602", chosen.contactName to chosen.contactNumber)
    }
}
