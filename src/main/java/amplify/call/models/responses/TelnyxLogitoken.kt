package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The calling service's login token of the user.
 */
data class TelnyxLogitoken(
    @SerializedName("token")
    val token: String?
)
