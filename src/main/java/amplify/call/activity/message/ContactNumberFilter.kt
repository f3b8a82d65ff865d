/*
 * A predicate that matches any contact whose number equals the wrapped contact's number, for use
 * with filter or find.
 */
package amplify.call.activity.message

import amplify.call.models.model.ContactsModel

class ContactNumberFilter(private val contact: ContactsModel) : (ContactsModel) -> Boolean {
    override fun invoke(it: ContactsModel): Boolean {
        return it.contactNumber == contact.contactNumber
    }
}
