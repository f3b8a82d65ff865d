/*
 * Gson maps the data object of a password sign-in reply onto these fields, which include the auth
 * token and the user's identity.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null val, but Gson skips Kotlin's null checks, so a String whose key is
 * missing can still be null.
 */
data class SignInPassword(
    @SerializedName("authToken")
    val authToken: String,
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("connectionName")
    val connectionName: String,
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
