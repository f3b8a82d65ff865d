/*
 * Exposes contact-screen state as LiveData: a loader flag, the stored contact count and the stored
 * contact list. Each loader update or DAO read runs on Dispatchers.IO and is delivered later
 * through postValue. Resets use direct assignment, which needs the main thread and can be
 * overtaken by a post still in flight.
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

class ContactViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    /**
     * Holds 1 to show the loader, 0 to hide it and -1 after clearContactLoader or before any
     * request.
     */
    private val _setContactLoader: MutableLiveData<Int> = MutableLiveData(-1)
    val getContactLoader: LiveData<Int> = _setContactLoader

    /**
     * Starts at -1, a value no count query can return, so observers know the count has not been
     * read yet.
     */
    private val _setContactCount: MutableLiveData<Int> = MutableLiveData(-1)
    val getContactCount: LiveData<Int> = _setContactCount

    private val _setContactFromLocalError: MutableLiveData<String> = MutableLiveData("")
    val getContactFromLocalError: LiveData<String> = _setContactFromLocalError

    private val _setContactFromLocalSuccess: MutableLiveData<List<ContactsModel>?> = MutableLiveData()
    val getContactFromLocalSuccess: LiveData<List<ContactsModel>?> =
        _setContactFromLocalSuccess

    fun showContactLoader(isShowLoader: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isShowLoader == true) {
                _setContactLoader.postValue(1)
            } else if (isShowLoader == false) {
                _setContactLoader.postValue(0)
            }
        }
    }

    fun clearContactLoader() {
        _setContactLoader.value = -1
    }

    fun getContactCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val contactCount = contactDao.getContactCount()
            if (contactCount == 0) {
                _setContactCount.postValue(contactCount)
            } else {
                _setContactCount.postValue(contactCount)
            }
        }
    }

    fun getContactFromLocal() {
        viewModelScope.launch(Dispatchers.IO) {
            val contactFromLocalDb = contactDao.getAllContacts()
            // Success and error go to separate streams; for example, an empty contact table gives
            // "No Data" on the error stream and no new value on the success stream.
            if (contactFromLocalDb != null && !contactFromLocalDb.isEmpty()) {
                _setContactFromLocalSuccess.postValue(contactFromLocalDb)
            } else {
                _setContactFromLocalError.postValue("No Data")
            }
        }
    }

    /**
     * Resets the error to "" and the list to null so that values already handled are not delivered
     * again to later observers.
     */
    fun emptyContactFromLocalResponse() {
        _setContactFromLocalError.value = ""
        _setContactFromLocalSuccess.value = null
    }
}
