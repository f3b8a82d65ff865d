/*
 * Drives a contact picker by exposing a loader flag, the stored contact count and the stored
 * contact list as LiveData. Reads from ContactDao run in viewModelScope on Dispatchers.IO and
 * publish with postValue. The clear methods write with setValue, so they must be called on the
 * main thread. Loader and count start at -1 before anything is posted, and the error starts as an
 * empty string.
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

class ContactPickerBlockViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    /**
     * Holds 1 while the loader should show and 0 when it should hide. clearContactLoader puts it
     * back to -1.
     */
    private val _setContactLoader = MutableLiveData<Int>(-1)
    val getContactLoader: LiveData<Int> = _setContactLoader

    private val _setContactCount = MutableLiveData<Int>(-1)
    val getContactCount: LiveData<Int> = _setContactCount

    private val _setContactFromLocalError = MutableLiveData<String>("")
    val getContactFromLocalError: LiveData<String> = _setContactFromLocalError

    private val _setContactFromLocalSuccess = MutableLiveData<List<ContactsModel>?>()
    val getContactFromLocalSuccess: LiveData<List<ContactsModel>?> = _setContactFromLocalSuccess

    /**
     * true posts 1 and false posts 0.
     */
    fun showContactLoader(isShowLoader: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isShowLoader) {
                _setContactLoader.postValue(1)
            } else if (!isShowLoader) {
                _setContactLoader.postValue(0)
            }
        }
    }

    fun clearContactLoader() {
        _setContactLoader.value = -1
    }

    /**
     * Posts the DAO count unchanged, including 0.
     */
    fun getContactCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val getValue = contactDao.getContactCount()
            if (getValue == 0) {
                _setContactCount.postValue(getValue)
            } else {
                _setContactCount.postValue(getValue)
            }
        }
    }

    fun getContactFromLocal() {
        viewModelScope.launch(Dispatchers.IO) {
            val contacts = contactDao.getAllContacts()
            // A null list and an empty list both post "No Data". Only a non-empty list reaches the
            // success stream.
            if (contacts != null && contacts.isNotEmpty()) {
                _setContactFromLocalSuccess.postValue(contacts)
            } else {
                _setContactFromLocalError.postValue("No Data")
            }
        }
    }

    /**
     * Resets the error to "" and the list to null, so the next result starts from a blank state.
     */
    fun emptyContactFromLocalResponse() {
        _setContactFromLocalError.value = ""
        _setContactFromLocalSuccess.value = null
    }

}
