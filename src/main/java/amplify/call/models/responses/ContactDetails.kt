package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The saved name of the other party of a conversation.
 */
data class ContactDetails(
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?
)
