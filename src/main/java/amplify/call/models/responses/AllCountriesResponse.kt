/*
 * Wraps a Gson-parsed response that carries a list payload, a message and status codes.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * statusCode and status_code are separate JSON keys, so each spelling the server sends is kept in
 * its own field.
 */
data class AllCountriesResponse(
    @SerializedName("data") val data: List<CountriesList>,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int,
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("status_code") val statusCodeError: Int
)
