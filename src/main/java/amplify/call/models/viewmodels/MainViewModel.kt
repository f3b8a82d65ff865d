/*
 * Hilt-injected view model with no members of its own; all it offers comes from BaseViewModel,
 * built with nulls for two constructor arguments.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao,
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

}
