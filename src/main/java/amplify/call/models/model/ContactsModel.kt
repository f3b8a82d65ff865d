package amplify.call.models.model

/**
 * Holds one contact's id, name and number; id defaults to 0 and stays mutable.
 */
data class ContactsModel(
    val contactId: String,
    val contactName: String,
    val contactNumber: String,
    var id: Int = 0
)
