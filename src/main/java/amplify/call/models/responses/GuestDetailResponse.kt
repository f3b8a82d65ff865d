/*
 * Wraps a GuestDetail under the "data" key with message and status fields; the keys "statusCode"
 * and "status_code" fill two separate Int fields.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class GuestDetailResponse(
    @SerializedName("data")
    val `data`: GuestDetail,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
