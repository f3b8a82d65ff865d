/*
 * Marks a contact as a call and/or network favourite; id defaults to 0 and can be reassigned.
 */
package amplify.call.models.model

data class FavouritesModel(
    val contactId: Int,
    val isCallFavourite: Boolean,
    val isNetworkFavourite: Boolean,
    val contactName: String,
    val contactNumber: String,
    var id: Int = 0,
    )
