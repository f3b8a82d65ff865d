package amplify.call.models.model

/**
 * Holds one contact's details; only email and the work fields may be null, and isFavourite
 * defaults to 0.
 */
data class ContactsInfoModel(
    val firstName: String,
    val lastName: String,
    val number: String,
    val email: String?,
    val isFavourite: Int = 0,
    val company: String?,
    val jobTitle: String?,
    val workNumber: String?,
    val fax: String?,
    val contactFileName: String? = null,
)
