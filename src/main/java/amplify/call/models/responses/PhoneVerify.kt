/*
 * Carries the isExist value as an Int, read from PhoneVerificationResponse's data object.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class PhoneVerify(
    @SerializedName("isExist")
    val isExist: Int
)
