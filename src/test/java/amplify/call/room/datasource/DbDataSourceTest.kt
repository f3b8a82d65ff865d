/*
 * Exercises the Room DAOs on a fresh in-memory database per test, with main-thread queries allowed
 * so calls run inline, and closes it afterwards. The contact tests show that upserts key on the
 * device contact id and that pruning keeps only the given list. One test uses a database file and
 * two threads to show that concurrent upserts of one contact store a single row. Favourites and
 * countries are checked for kind flags, order, de-duplication and updates by row id.
 */
package amplify.call.room.datasource

import amplify.call.models.model.ContactsModel
import amplify.call.models.model.CountryModelType
import amplify.call.models.model.FavouritesModel
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DbDataSourceTest {

    /**
     * JUnit makes a new instance per test, so each test starts on an empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DbDataSource::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun contactsAreUpsertedByDeviceRowAndPrunedToTheDeviceList() {
        val dao = db.ContactDao()
        dao.contactInsertOrUpdate(ContactsModel("7", "Ann", "+15550001"))
        dao.contactInsertOrUpdate(ContactsModel("8", "Bob", "+15550002"))
        // Same contact id "7": the row is replaced, so the old number +15550001 no longer finds a
        // name.
        dao.contactInsertOrUpdate(ContactsModel("7", "Ann Lee", "+15550003"))

        assertEquals(listOf("Ann Lee", "Bob"), dao.getAllContacts().map { it.contactName })
        assertEquals("Ann Lee", dao.getReceiverNameFromLocal("+15550003"))
        assertEquals("7", dao.getContactName("+15550003").single().contactId)
        assertNull(dao.getReceiverNameFromLocal("+15550001"))

        // The list given is the device's current contacts; Ann (id 7) is absent from it, so her
        // row goes and one remains.
        dao.removeDeletedContacts(listOf(ContactsModel("8", "Bob", "+15550002")))
        assertEquals(1, dao.getContactCount())
        assertEquals("Bob", dao.getAllContacts().single().contactName)
    }

    /** Splash's two passes at once: the second upsert waits for the first one's write, then updates it. */
    @Test
    fun aContactUpsertedByTwoPassesAtOnceIsStoredOnce() {
        val file = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DbDataSource::class.java, "contacts.db")
            .allowMainThreadQueries().build()
        val dao = file.ContactDao()
        // Created unstarted so it begins only after the first insert is inside the open
        // transaction.
        val second = thread(start = false) { dao.contactInsertOrUpdate(ContactsModel("7", "Ann", "+15550001")) }
        file.runInTransaction {
            dao.insertContact(ContactsModel("7", "Ann", "+15550001"))
            second.start()
            // Gives the second thread 300 ms to reach its write while the transaction still holds
            // the database.
            Thread.sleep(300)
        }
        second.join()
        // Both passes wrote contact "7", yet only one row exists.
        assertEquals(1, dao.getContactCount())
        file.close()
    }

    @Test
    fun favouritesKeepTheirKindAndOrder() {
        val dao = db.FavouritesDao()
        // Marked for calls but not for network, so only the call lookup finds contact 5.
        dao.insertOrUpdate(FavouritesModel(5, true, false, "Ann", "+15550001"))
        assertEquals("Ann", dao.getFavouritesCall(5)?.contactName)
        assertNull(dao.getFavouritesNetwork(5))

        val stored = dao.getFavourites().single()
        // Upserting the stored row with its own id updates it in place; the network lookup then
        // returns the same id.
        dao.insertOrUpdate(stored.copy(isNetworkFavourite = true))
        assertEquals(stored.id, dao.getFavouritesNetwork(5)?.id)

        dao.deleteAllData()
        dao.addNewFavData(listOf(FavouritesModel(9, true, true, "Zed", "+2"), FavouritesModel(5, true, true, "Ann", "+1")))
        // Insertion order is kept: Zed (id 9) stays before Ann (id 5).
        assertEquals(listOf("Zed", "Ann"), dao.getFavourites().map { it.contactName })
        dao.softDelete(dao.getFavourites().first())
        // After softDelete, Zed no longer appears in the favourites list.
        assertEquals(listOf("Ann"), dao.getFavourites().map { it.contactName })
    }

    @Test
    fun countriesAreStoredOnceByNameAndUpdatedByRow() {
        val dao = db.CountryDao()
        // Inserting the full list twice still leaves one row per country.
        repeat(2) { CountryModelType.countryList.forEach(dao::insertUpdateCountry) }
        val countries = dao.getCountry()
        assertEquals(CountryModelType.countryList.size, countries.size)
        // Returns the name when the country is stored, null otherwise.
        assertEquals("Canada", dao.isCountryAvailable("Canada"))
        assertNull(dao.isCountryAvailable("Atlantis"))

        val canada = countries.first { it.countryIsoCode == "CA" }
        // The update is matched by tblId, so the changed code shows on that same row.
        dao.updateCountry(canada.copy(code = "+1-CA"))
        assertEquals("+1-CA", dao.getCountry().first { it.tblId == canada.tblId }.code)
    }
}
