/*
 * Stores the user's details and updates single flags across the table. insertUpdateDetails writes
 * a whole user by clearing the table first, so after it runs the table holds just that user.
 */
package amplify.call.room.interfaces

import amplify.call.models.responses.UserDetail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface UserDetailDao {

    /**
     * Returns the row with the highest userId.
     */
    @Query("Select * from UserDetail order by userId desc limit 1")
    fun getUserDetail(): UserDetail

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserDetail(userDetail: UserDetail)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUserDetail(userDetail: UserDetail)

    /**
     * This query and the two below have no WHERE clause, so each sets its flag on every UserDetail
     * row.
     */
    @Query("update  UserDetail set is_anonymous_call =:isAnonymous ")
    fun updateAnonymous(isAnonymous: Int)

    @Query("update  UserDetail set call_forward =:callForward ")
    fun updateCallForward(callForward: Int)

    @Query("update  UserDetail set email_alert =:emailAlert ")
    fun updateEmailAlert(emailAlert: Int)

    @Query("Select * from UserDetail where userId =:userId")
    fun getUserDetail(userId: Int): UserDetail?

    @get:Query("Select caller_id from UserDetail LIMIT 1")
    val phoneNumber: UserDetail?

    @Query("Select * from UserDetail LIMIT 1")
    fun getVerifiedNumber(): UserDetail

    @Query("Select D.* from UserDetail as UD join permanentnumberdetail as D on D.purchaseId = UD.caller_id where D.callerId=:userId")
    fun getPurchaseNumber(userId: String): UserDetail


    @Transaction
    fun insertUpdateDetails(userDetail: UserDetail){
        // The delete runs first, so the lookup below finds no row and the insert stores the
        // incoming user. If the insert fails, the transaction undoes the delete.
        deleteUserDetail()
        when (getUserDetail(userDetail.userId)){
            null -> {
                insertUserDetail(userDetail)
            }
            else -> {
                updateUserDetail(userDetail)
            }
        }
    }
    @Query("delete from UserDetail")
    fun deleteUserDetail()

}
