/*
 * Account payload of a sign-up reply, filled by Gson from the JSON keys named in the annotations.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * connectionName and password are typed Any, so they take whatever JSON value arrives, including
 * null.
 */
data class SignUp(
    @SerializedName("authToken")
    val authToken: String,
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("connectionName")
    val connectionName: Any,
    @SerializedName("email")
    val email: String,
    @SerializedName("loginBy")
    val loginBy: String,
    @SerializedName("password")
    val password: Any,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("userName")
    val userName: String
)
