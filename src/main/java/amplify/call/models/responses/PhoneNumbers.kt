/*
 * Wraps the JSON array under phoneNumbers, and each element becomes a PhoneNumber.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

data class PhoneNumbers(
    @SerializedName("phoneNumbers")
    val phoneNumbers: List<PhoneNumber>
)
