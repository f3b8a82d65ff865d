package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The states (areas) of a country that offer numbers.
 */
data class AllStateResponse(
    @SerializedName("data")
    val `data`: List<AllStateList>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
