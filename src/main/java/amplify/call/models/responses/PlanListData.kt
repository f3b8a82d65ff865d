/*
 * Groups the active plan, the list of Plan entries and a test string under PlanListResponse's data
 * key.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class PlanListData(
    @SerializedName("activePlan")
    val activePlan: ActivePlan,
    @SerializedName("plans")
    val plans: List<Plan>,
    @SerializedName("test")
    val test: String
)
