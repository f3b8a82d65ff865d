/*
 * Gson reads a settings reply into this class, with the payload under "data" parsed as a
 * SettingsModel next to the message and status fields.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * "statusCode" and "status_code" are two separate JSON keys, so each fills its own Int.
 */
data class SettingResponse(
    @SerializedName("data")
    val `data`: SettingsModel,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("status_code")
    val statusCodeError: Int
)
