/*
 * Holds the contact picker's observable state: a loader flag, the stored contact count and the
 * stored contact list. Loads run on IO coroutines, read the contact DAO and publish with
 * postValue. The clear and empty functions set values directly, so they must be called on the main
 * thread, and a result posted after a reset will overwrite it.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.model.ContactsModel
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.FavouritesDao
import amplify.call.room.interfaces.UserDetailDao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactPickerViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao,
    private val favouritesDao: FavouritesDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    /**
     * Loader codes: -1 means reset, 1 means show and 0 means hide; starting at -1 means a new
     * observer gets no show or hide instruction.
     */
    private val _setContactLoader: MutableLiveData<Int> = MutableLiveData(-1)
    val getContactLoader: LiveData<Int> = _setContactLoader

    /**
     * Stays -1 until the first count query posts, so observers can tell "not loaded yet" from zero
     * stored contacts.
     */
    private val _setContactCount: MutableLiveData<Int> = MutableLiveData(-1)
    val getContactCount: LiveData<Int> = _setContactCount

    private val _setContactFromLocalError: MutableLiveData<String> = MutableLiveData("")
    val getContactFromLocalError: LiveData<String> = _setContactFromLocalError

    private val _setContactFromLocalSuccess: MutableLiveData<List<ContactsModel>?> =
        MutableLiveData()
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
            // Only a non-null, non-empty list counts as success; null or an empty table posts "No
            // Data" to the error stream and leaves the success value as it was.
            if (contactFromLocalDb != null && !contactFromLocalDb.isEmpty()) {
                _setContactFromLocalSuccess.postValue(contactFromLocalDb)
            } else {
                _setContactFromLocalError.postValue("No Data")
            }
        }
    }

    /**
     * LiveData replays its last value to each new observer, so clearing both streams stops a
     * returning screen from handling an old list or error again.
     */
    fun emptyContactFromLocalResponse() {
        _setContactFromLocalError.value = ""
        _setContactFromLocalSuccess.value = null
    }
}
