package amplify.call.room.interfaces

import amplify.call.models.model.ContactsModel

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

/**
 * The device contacts kept in tblContacts; contactId is the device's phone row id.
 */
@Dao
interface ContactDao {

    @Query("SELECT * FROM tblContacts ORDER BY contactName")
    fun getAllContacts(): List<ContactsModel>

    @Query("SELECT COUNT(*) FROM tblContacts")
    fun getContactCount(): Int

    @Query("SELECT * FROM tblContacts WHERE contactNumber = :number")
    fun getContactName(number: String): List<ContactsModel>

    /**
     * Several rows can share a number, and there is no ORDER BY, so which name comes back is not
     * fixed.
     */
    @Query("SELECT contactName FROM tblContacts WHERE contactNumber = :number LIMIT 1")
    fun getReceiverNameFromLocal(number: String): String?

    @Query("SELECT * FROM tblContacts WHERE contactId = :contactId LIMIT 1")
    fun getContact(contactId: String): ContactsModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContact(contact: ContactsModel)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateContact(contact: ContactsModel)

    @Delete
    fun deleteContact(contact: ContactsModel)

    /**
     * A device row already stored keeps its id and takes the new name and number.
     */
    @Transaction
    fun contactInsertOrUpdate(contact: ContactsModel) {
        // The lookup uses the device id, not the primary key, so a contact read again from the
        // device finds its stored row.
        val stored = getContact(contact.contactId)
        if (stored == null) {
            insertContact(contact)
        } else {
            // Copying the stored key makes the UPDATE hit that row; with the incoming id of 0 it
            // would match no inserted row.
            contact.id = stored.id
            updateContact(contact)
        }
    }

    /**
     * Deletes the stored contacts whose device row is no longer in the list read from the device.
     */
    @Transaction
    fun removeDeletedContacts(list: List<ContactsModel>) {
        // An empty list leaves no device ids, so every stored contact is deleted.
        val deviceIds = list.map { it.contactId }.toSet()
        for (contact in getAllContacts()) {
            if (contact.contactId !in deviceIds) deleteContact(contact)
        }
    }
}
