/*
 * Caches plans and upserts them one at a time by plan id. The transaction makes the lookup and the
 * write see the same state.
 */
package amplify.call.room.interfaces

import amplify.call.models.responses.Plan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface PlanListDao {

    @Query("Select * from Plan")
    fun getPlans(): MutableList<Plan>

    @Query("Select * from Plan where id =:planId")

    fun getPlan(planId: Int) : Plan?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlan(plan: Plan)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePlan(plan: Plan)

    @Transaction
    fun insertUpdatePlans(plan: Plan){
        // A stored row with this id is updated in place, and otherwise the plan is inserted.
        when (getPlan(plan.id)){
            null -> {
                insertPlan(plan)
            }
            else -> {
                updatePlan(plan)
            }
        }
    }

}
