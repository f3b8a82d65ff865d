/*
 * Wraps one Data record with the response's message, status and statusCode, all filled by Gson
 * from their SerializedName keys.
 */
package amplify.call.models.model

import com.google.gson.annotations.SerializedName

data class Test(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int
)
