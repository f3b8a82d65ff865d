/*
 * Keeps the active plan, read as the ActivePlan row with the highest id, and writes it through
 * insertUpdateDetails.
 */
package amplify.call.room.interfaces

import amplify.call.models.responses.ActivePlan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface PlanActiveDao {

    @get: Query("Select * from ActivePlan order by id desc limit 1")
    val activePlan: ActivePlan?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserActivePlan(activePlan: ActivePlan)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateActivePlan(activePlan: ActivePlan)

    @Transaction
    fun insertUpdateDetails(activePlan: ActivePlan){
        // Any stored row sends this down the update path. That path changes only the row whose
        // primary key equals the incoming plan's, so a plan with a new key leaves the table as it
        // was.
        when (this.activePlan){
            null -> {
                insertUserActivePlan(activePlan)
            }
            else -> {
                updateActivePlan(activePlan)
            }
        }
    }
    @Query("delete from ActivePlan")
    fun deleteActivePlan()

}
