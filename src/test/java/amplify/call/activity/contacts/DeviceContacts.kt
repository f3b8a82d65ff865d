package amplify.call.activity.contacts

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.AUTHORITY
import android.provider.ContactsContract.CommonDataKinds.Phone

import org.robolectric.Robolectric

/** The phone's contacts for a test (Robolectric has no contacts provider): one phone row each, by name. */
class DeviceContacts : ContentProvider() {
    companion object {
        /**
         * Shared by every instance and every test; install replaces it rather than adding to it.
         */
        private val rows = mutableListOf<Array<Any>>()

        /** Puts these (name, number) contacts on the device, in place of any before. */
        fun install(vararg contacts: Pair<String, String>) {
            rows.clear()
            // Each row is (id, name, number); ids start at 1 in the order given.
            contacts.forEachIndexed { i, (name, number) -> rows += arrayOf<Any>(i + 1L, name, number) }
            // Registers for the contacts authority, so every contacts query the app makes lands
            // here.
            Robolectric.setupContentProvider(DeviceContacts::class.java, AUTHORITY)
        }
    }

    override fun onCreate() = true

    /**
     * Every query gets all rows, whatever the uri, projection, selection or sort order asked.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
            // Rows come out in name order, not install order, so tests index rows alphabetically.
            rows.sortedBy { it[1] as String }.forEach { addRow(it) }
        }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
