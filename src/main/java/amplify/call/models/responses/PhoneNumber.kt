/*
 * Holds one phone-number entry parsed by Gson; every field, isSelected and status included, is
 * declared as String, so callers read them as text.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class PhoneNumber(
    @SerializedName("isSelected")
    val isSelected: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("userName")
    val userName: String
)
