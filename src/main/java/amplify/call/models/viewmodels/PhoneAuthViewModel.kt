/*
 * Adds no members of its own. It passes the repository, user-detail DAO and contact DAO to
 * BaseViewModel, with null for the two other arguments.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao

import javax.inject.Inject

class PhoneAuthViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao, private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

}
