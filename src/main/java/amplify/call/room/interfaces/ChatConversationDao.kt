/*
 * Stores chat messages between two phone numbers and reads them back filtered by a numeric status.
 * Each conversation query matches both directions, so the pair (A, B) covers rows sent from A to B
 * and from B to A, and insertUpdate chooses between insert and update by message id.
 */
package amplify.call.room.interfaces

import amplify.call.models.responses.ChatConversation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface ChatConversationDao {

    @Query(" Select * from ChatConversation where ( source_number =:sourceNumber and destination_number =:destinationNumber) OR ( source_number =:destinationNumber and destination_number =:sourceNumber) order by id asc ")
    fun getAllChatConversation(sourceNumber: String, destinationNumber: String) : MutableList<ChatConversation>

    /**
     * Leaves out status 10 and the status passed as ids. In SQL a null ids makes status <> NULL
     * unknown, so then no row matches.
     */
    @Query(" Select * from ChatConversation where (status <>:ids AND  status <> 10) AND (( source_number =:sourceNumber and destination_number =:destinationNumber) OR ( source_number =:destinationNumber and destination_number =:sourceNumber)) order by id asc ")
    fun getLatestChatConversation(sourceNumber: String, destinationNumber: String, ids: Int?) : MutableList<ChatConversation>

    /**
     * Returns only status 10 rows, so the ids test removes rows only when ids is 10, and a null
     * ids again matches nothing.
     */
    @Query(" Select * from ChatConversation where (status <>:ids AND  status = 10) AND (( source_number =:sourceNumber and destination_number =:destinationNumber) OR ( source_number =:destinationNumber and destination_number =:sourceNumber)) order by id asc ")
    fun getDeletedChatConversation(sourceNumber: String, destinationNumber: String, ids: Int?) : MutableList<ChatConversation>


    /**
     * The list holds at most the one status 11 row with the highest id, and it is empty when the
     * pair has none.
     */
    @Query("Select * from ChatConversation where (status = 11 ) AND (( source_number =:sourceNumber and destination_number =:destinationNumber) OR ( source_number =:destinationNumber and destination_number =:sourceNumber)) order by id desc  limit 1")
    fun getLastChatConversation(sourceNumber: String, destinationNumber: String) : MutableList<ChatConversation>

    @Query(" Select * from ChatConversation where (status = 11 ) AND (( source_number =:sourceNumber and destination_number =:destinationNumber) OR ( source_number =:destinationNumber and destination_number =:sourceNumber)) order by id desc ")
    fun getLocalMessage(sourceNumber: String, destinationNumber: String) : MutableList<ChatConversation>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatLog(chatLog: ChatConversation)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateChatLog(chatLog: ChatConversation)

    @Query(" Select * from ChatConversation where id =:chatId ")
    fun getChatConversation(chatId: Int) : ChatConversation?

    @Query("delete from ChatConversation")
    fun deleteChatConversation()

    /**
     * Keeps the ten highest-id rows of this pair whose status is not 10 and deletes every other
     * row in the table, including status 10 rows and all rows of other pairs. Example: a pair with
     * non-10 ids 1 to 15 keeps ids 6 to 15.
     */
    @Query("delete from ChatConversation where id not in (Select id from ChatConversation where (status <> 10) AND (( source_number =:sourceNumber and destination_number =:destinationNumber) OR ( source_number =:destinationNumber and destination_number =:sourceNumber)) order by id desc limit 10)")
    fun deleteAllDataExceptTen(sourceNumber: String, destinationNumber: String)

    @Query("delete from ChatConversation where id =:messageId ")
    fun deleteMessageById(messageId : Int)


    @Transaction
    fun insertUpdate(chatLog: ChatConversation) {
        // A null id throws here, and the transaction then writes nothing.
        val chatConversation = getChatConversation(chatLog.id!!)
        if(chatConversation == null){
            insertChatLog(chatLog)
        }else{
            // Copies the stored row's tblId onto the incoming message so that the update is
            // matched to that stored row.
            chatLog.tblId = chatConversation.tblId
            updateChatLog(chatLog)
        }

    }
}
