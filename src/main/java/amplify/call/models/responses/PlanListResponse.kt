/*
 * Top-level plan-list reply with PlanListData under data. The keys statusCode and status_code fill
 * separate fields, as in PhoneVerificationResponse.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class PlanListResponse(
    @SerializedName("data")
    val data: PlanListData,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
