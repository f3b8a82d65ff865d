/*
 * Looks up a saved contact by phone number for a call notification on the IO dispatcher. It posts
 * the first match to one LiveData, or a fixed message to another when nothing is found.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.model.ContactsModel
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallNotificationViewModel @Inject constructor(private val repository: UserRepository, private val userDetailDao: UserDetailDao, private val contactDao: ContactDao) :
    BaseViewModel(repository, userDetailDao, planListDao = null, planActiveDao = null, contactDao) {

    private val _setContactData = MutableLiveData<ContactsModel>()
    val getContactData: LiveData<ContactsModel> = _setContactData

    private val _setNoContactError = MutableLiveData<String>()
    val getNoContactError: LiveData<String> = _setNoContactError
    fun getSaveContact(contactNumber:String){
        viewModelScope.launch(Dispatchers.IO) {
            contactDao.getContactName(contactNumber).also {
                // When several contacts share the number, only the first row the query returns is
                // shown; the number is used as given, with no normalisation.
                if(!it.isNullOrEmpty()) _setContactData.postValue(it[0])
                else _setNoContactError.postValue("No Data")
            }
        }
    }

}
