/*
 * Wraps a Gson-parsed response whose payload is left untyped, next to a message and status codes.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Because data is Any, Gson fills it with generic maps, lists, strings or doubles, which callers
 * must cast.
 */
data class AllNumberResponse(
    @SerializedName("data") val data: Any,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int,
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("status_code") val statusCodeError: Int
)
