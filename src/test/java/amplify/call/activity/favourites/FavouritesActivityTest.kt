/*
 * Checks that two device contacts are added as favourites through the add tile on Home's list,
 * reordered by a touch drag on the edit screen, and that one is removed there. fromHome takes the
 * screen Home started and shows it. It runs the given actions, waits for the screen to finish, and
 * hands its result code and intent back to Home, which is what makes Home's list change. names
 * reads the list by binding every adapter position into a new holder, so it also sees rows the
 * list has not laid out. It keeps only rows whose favourite card is visible, which drops the add
 * tile.
 */
package amplify.call.activity.favourites

import amplify.call.Device
import amplify.call.R
import amplify.call.activity.contacts.DeviceContacts
import amplify.call.activity.home.HomeActivity
import amplify.call.backend.Backend
import amplify.call.testing.Session

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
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

/** Two favourites added from Home and shown there, reordered by a drag, and one removed. */
@RunWith(RobolectricTestRunner::class)
class FavouritesActivityTest {
    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() {
        Device.stop()
    }

    /** The favourites Home's list shows, in order (each row bound as the list binds it). */
    private fun names(list: RecyclerView): List<String> {
        // The adapter's own holder type is not known here; the cast lets createViewHolder and
        // bindViewHolder be called with a plain holder.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A new holder is made with view type 0 and bound for each position, whatever is on
        // screen.
        return (0 until adapter.itemCount).map { adapter.createViewHolder(list, 0).apply { adapter.bindViewHolder(this, it) }.itemView }
            .filter { it.findViewById<View>(R.id.cvFav).visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.tvFavUserName).text.toString() }
    }

    /** Opens the screen Home started, lets it act, and hands its result back to Home. */
    private fun fromHome(app: Application, home: Activity, act: (Activity) -> Unit) {
        // The started intent is kept so receiveResult can match it to the request.
        val intent = shadowOf(home).nextStartedActivity
        val screen = Device.show(intent)
        act(screen)
        // Each act must end with the screen finishing, or this wait fails the test.
        assertTrue(Device.until(app, 10) { screen.isFinishing })
        // Passes on whatever result code and data the screen set.
        shadowOf(home).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun favouritesAreAddedShownReorderedAndRemoved() {
        val app = Session.signIn()
        // DeviceContacts serves these sorted by name, so positions 0 and 1 are Bob Ray and Cy Doe.
        DeviceContacts.install("Bob Ray" to "+16172345602", "Cy Doe" to "+16172345603", "Zoe Kim" to "+16172345606")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS)
        val home = Device.show(Intent(app, HomeActivity::class.java))
        val homeList = home.findViewById<RecyclerView>(R.id.rvFavouritesHomeList)
        // Each pass adds one favourite: with row favourites so far, the add tile sits at position
        // row, and the picker's contact at position row is chosen.
        for (row in 0..1) {
            // The add tile follows the favourites.
            assertTrue(Device.until(app, 10) { homeList.adapter!!.itemCount == row + 1 })
            // Scrolls the tile into view so a holder exists for it; the wait below is not
            // asserted, and the !! after it fails the test on a miss.
            homeList.scrollToPosition(row)
            Device.until(app, 2) { homeList.findViewHolderForAdapterPosition(row) != null }
            homeList.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.cvAddFav).performClick()
            fromHome(app, home) { add ->
                val contacts = add.findViewById<RecyclerView>(R.id.rvAddToFavContacts)
                assertTrue(Device.until(app, 10) { contacts.adapter!!.itemCount == 3 })
                // The condition never holds, so this only waits out its limit, letting the contact
                // list settle before its holder is read.
                Device.until(app, 1) { false }
                contacts.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.clAddToFavContacts).performClick()
            }
        }
        // Favourites appear in the order they were added.
        assertTrue(Device.until(app, 10) { names(homeList) == listOf("Bob Ray", "Cy Doe") })

        home.findViewById<View>(R.id.tvFavouriteEdit).performClick()
        fromHome(app, home) { edit ->
            val list = edit.findViewById<RecyclerView>(R.id.rvFavourites)
            assertTrue(Device.until(app, 10) { list.childCount == 2 })
            // A long press on the first row, then a drag down past the second.
            val row = list.getChildAt(0)
            val x = row.width / 2f
            val y = row.height / 2f
            val start = SystemClock.uptimeMillis()
            list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
            // The long click is performed between the down and the moves, where a held press would
            // fire it.
            row.performLongClick()
            for (step in 1..10) {
                list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20, MotionEvent.ACTION_MOVE, x, y + step * row.height / 5f, 0))
            }
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + 300, MotionEvent.ACTION_UP, x, y + 2 * row.height, 0))
            // Save must finish the screen, since fromHome waits for that.
            edit.findViewById<View>(R.id.tvSave).performClick()
        }
        // The drag swapped the two.
        assertTrue(Device.until(app, 10) { names(homeList) == listOf("Cy Doe", "Bob Ray") })

        home.findViewById<View>(R.id.tvFavouriteEdit).performClick()
        fromHome(app, home) { edit ->
            val list = edit.findViewById<RecyclerView>(R.id.rvFavourites)
            assertTrue(Device.until(app, 10) { list.childCount == 2 })
            // After the reorder, the first row is Cy Doe; it goes only once its confirm dialog is
            // accepted.
            list.getChildAt(0).findViewById<View>(R.id.ivRemove).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(Device.until(app, 10) { list.adapter!!.itemCount == 1 })
            // Leaves by back rather than save; Home must still show the removal.
            edit.findViewById<View>(R.id.ivBack).performClick()
        }
        assertTrue(Device.until(app, 10) { names(homeList) == listOf("Bob Ray") })
        // Two items: the remaining favourite and the add tile.
        assertEquals(2, homeList.adapter!!.itemCount)
    }
}
