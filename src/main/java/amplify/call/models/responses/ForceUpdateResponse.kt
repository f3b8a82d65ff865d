/*
 * Response envelope that wraps a ForceUpdate payload with a message and status fields.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class ForceUpdateResponse(
    @SerializedName("data") val `data`: ForceUpdate,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int,
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("status_code") val statusCodeError: Int
)
