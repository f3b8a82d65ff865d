/*
 * Carries a guest sign-in result read by Gson, where balance is a Double, userId is an Int, and
 * the other fields stay Strings.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class GuestSignIn(
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("connectionName")
    val connectionName: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("loginBy")
    val loginBy: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("userName")
    val userName: String
)
