/*
 * Gson reads the "emailFound" Int of a sign-in email reply into this class.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class SignInEmail(
    @SerializedName("emailFound")
    val emailFound: Int
)
