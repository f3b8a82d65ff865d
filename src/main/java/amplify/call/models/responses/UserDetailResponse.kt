/*
 * Wraps a UserDetail payload with message and status fields, where the keys statusCode and
 * status_code fill separate properties.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class UserDetailResponse(
    @SerializedName("data") val data: UserDetail,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int,
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("status_code") val statusCodeError: Int
)
