/*
 * Gson-mapped pair of a user name and a password from a server response.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class Credential(
    @SerializedName("password")
    val password: String,
    @SerializedName("userName")
    val userName: String
)
