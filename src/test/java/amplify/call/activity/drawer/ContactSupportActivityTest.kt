/*
 * Checks the contact-support screen with Robolectric: sending is refused with no message, or with
 * no reason when the user has an active plan, and a complete request with a device photo becomes a
 * ticket in Backend.store. The photo comes from the Photos provider, registered under the media
 * store authority, which answers the screen's query with one row. A content-resolver stream
 * registered for that row's URI supplies the bytes. The first test keeps the screen's controller
 * so it can rebuild the activity in the middle of the flow.
 */
package amplify.call.activity.drawer

import amplify.call.Device
import amplify.call.R
import amplify.call.backend.Backend
import amplify.call.testing.Session
import amplify.call.utils.Prefs

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.io.ByteArrayInputStream

/** A support request with a photo from the device reaches the backend; an empty message is refused first. */
@RunWith(RobolectricTestRunner::class)
class ContactSupportActivityTest {
    /**
     * Bytes returned for the photo's URI; the stored upload is compared with them byte for byte,
     * and the provider row reports their count, 8, as the size.
     */
    private val photo = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)

    /** The device's photos: one PNG. */
    class Photos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection!!).apply { addRow(arrayOf<Any>(7L, "photo.png", 8L, "image/png")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() {
        Device.stop()
    }

    @Test
    fun requestWithAPhotoReachesTheBackendAndAnEmptyMessageIsRefused() {
        val app = Device.start()
        Prefs.isFirstTime = false
        Device.show(Device.launcher(app))
        // Reads the screen the launcher start hands on to, so that intent does not stay queued.
        Device.nextStartedActivity(app, 30)
        // The controller is kept, not only the activity, so the test can call recreate later.
        val controller = Robolectric.buildActivity(ContactSupportActivity::class.java, Intent(app, ContactSupportActivity::class.java)).setup()
        var support = controller.get()
        support.findViewById<EditText>(R.id.etName).setText("Ann Lee")
        support.findViewById<EditText>(R.id.etEmail).setText("ann@example.com")
        support.findViewById<Spinner>(R.id.spSubject).setSelection(1)

        support.findViewById<View>(R.id.btnSend).performClick()
        assertEquals(support.getString(R.string.contact_support_error_message), ShadowToast.getTextOfLatestToast())
        // The refused send made no request to the backend.
        assertTrue(Backend.store.tickets.isEmpty())

        support.findViewById<EditText>(R.id.etMessage).setText("My calls drop")
        // With the image permission granted in advance, the browse button queries the media store
        // without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.setupContentProvider(Photos::class.java, MediaStore.AUTHORITY)
        // The URI ends in 7, the id of the provider's row, so it is the URI the screen opens and
        // the registered stream answers.
        val uri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL).buildUpon().appendPath("7").build()
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(photo))
        support.findViewById<View>(R.id.tvBrowse).performClick()
        assertTrue(Device.until(app, 10) { support.supportFragmentManager.findFragmentByTag("SelectedImageBottomSheet") != null })
        // Rebuilt while the photo sheet shows (a rotation), the screen keeps what was typed; the sheet closes.
        support = controller.recreate().get()
        assertTrue(Device.until(app, 10) { support.supportFragmentManager.findFragmentByTag("SelectedImageBottomSheet") == null })
        support.findViewById<View>(R.id.tvBrowse).performClick()
        assertTrue(Device.until(app, 10) { support.supportFragmentManager.findFragmentByTag("SelectedImageBottomSheet") != null })
        val sheet = support.supportFragmentManager.findFragmentByTag("SelectedImageBottomSheet") as DialogFragment
        val photos = sheet.requireView().findViewById<RecyclerView>(R.id.rvSelectedImage)
        // The sheet's list is measured and laid out by hand; without that pass it has no row views
        // and findViewHolderForAdapterPosition(0) would be null.
        photos.measure(0, 0)
        photos.layout(0, 0, 1000, 1000)
        photos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivSelectedImage).performClick()
        assertEquals("photo.png", support.findViewById<TextView>(R.id.tvUploadImageDoc).text.toString())

        support.findViewById<View>(R.id.btnSend).performClick()
        assertTrue(Device.until(app, 10) { Backend.store.tickets.isNotEmpty() })
        val ticket = Backend.store.tickets.single()
        assertEquals("My calls drop", ticket.fields["message"])
        assertEquals("ann@example.com", ticket.fields["email"])
        // The media key is the path segment after "media/", e.g. ".../media/42/photo.png" gives
        // "42".
        val stored = Backend.store.media.getValue(ticket.imageUrl!!.substringAfter("media/").substringBefore('/'))
        assertArrayEquals(photo, stored.bytes)
        // The screen finishes after the ticket is sent.
        assertTrue(Device.until(app, 10) { support.isFinishing })
    }

    @Test
    fun withAnActivePlanTheSubjectsAreThePlansAndAReasonIsAsked() {
        val app = Session.signIn()
        val support = Device.show(Intent(app, ContactSupportActivity::class.java))
        val name = support.findViewById<EditText>(R.id.etName)
        // The name is filled from the backend after the screen opens, hence the wait.
        assertTrue(Device.until(app, 10) { name.text.toString() == "Jane Doe" })
        assertEquals(Session.EMAIL, support.findViewById<EditText>(R.id.etEmail).text.toString())
        val subjects = support.findViewById<Spinner>(R.id.spSubject)
        val planSubjects = support.resources.getStringArray(R.array.contact_support_subject_list_for_active_plan)
        assertEquals(planSubjects.toList(), (0 until subjects.count).map { subjects.getItemAtPosition(it) })
        assertEquals(View.VISIBLE, support.findViewById<View>(R.id.clReason).visibility)

        subjects.setSelection(1)
        support.findViewById<EditText>(R.id.etMessage).setText("My calls drop")
        support.findViewById<View>(R.id.btnSend).performClick()
        // A subject and a message are set but no reason, so the send is refused with the reason
        // error and nothing reaches the backend.
        assertEquals(support.getString(R.string.contact_support_error_reason), ShadowToast.getTextOfLatestToast())
        assertTrue(Backend.store.tickets.isEmpty())
    }
}
