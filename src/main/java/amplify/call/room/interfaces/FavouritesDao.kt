/*
 * Declares the blocking Room reads and writes on tblFavourites, one call per method with no
 * suspend or observable results.
 */
package amplify.call.room.interfaces

import amplify.call.models.model.FavouritesModel

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The favourites kept in tblFavourites, in the order they were added; contactId is the id of the
 * contact in tblContacts.
 */
@Dao
interface FavouritesDao {

    @Query("SELECT * FROM tblFavourites ORDER BY id")
    fun getFavourites(): List<FavouritesModel>

    /**
     * Returns the first matching row, or null when the contact has no row with the call flag set;
     * the network lookup below does the same with isNetworkFavourite.
     */
    @Query("SELECT * FROM tblFavourites WHERE contactId = :contactId AND isCallFavourite = 1 LIMIT 1")
    fun getFavouritesCall(contactId: Int): FavouritesModel?

    @Query("SELECT * FROM tblFavourites WHERE contactId = :contactId AND isNetworkFavourite = 1 LIMIT 1")
    fun getFavouritesNetwork(contactId: Int): FavouritesModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(model: FavouritesModel)

    /**
     * REPLACE overwrites any row already holding a list item's id instead of failing the whole
     * batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewFavData(list: List<FavouritesModel>)

    /**
     * Deletes the row by id only; the model's other fields play no part.
     */
    @Delete
    fun softDelete(model: FavouritesModel)

    @Query("DELETE FROM tblFavourites")
    fun deleteAllData()
}
