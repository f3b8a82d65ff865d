/*
 * Serves dial-pad data read from local Room DAOs as LiveData: the country list, the stored contact
 * count and the full contact list. Each loader launches a coroutine on Dispatchers.IO in
 * viewModelScope and hands its result over with postValue, so observers get it on the main thread
 * once the query finishes. Contact loading reports through two streams, a success list or a "No
 * Data" message, and emptyContactFromLocalResponse resets both.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.model.ContactsModel
import amplify.call.models.responses.CountriesList
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.CountryDao
import amplify.call.room.interfaces.UserDetailDao
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class DialPadViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val countryDao: CountryDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    private val _setCountries = MutableLiveData<List<CountriesList>>()
    val getCountries: LiveData<List<CountriesList>> get() = _setCountries
    fun getCountryList() {
        viewModelScope.launch(Dispatchers.IO) {
            val list=countryDao.getCountry()
            _setCountries.postValue(list)
        }
    }

    /**
     * -1 is the value before any query has posted; a real count, including 0, replaces it.
     */
    private val _setContactCount = MutableLiveData<Int>(-1)
    val getContactCount: LiveData<Int> get() = _setContactCount
    fun getContactCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val count = contactDao.getContactCount()
            if(count == 0){
                _setContactCount.postValue(count)
            }else{
                _setContactCount.postValue(count)
            }
        }
    }

    private val _setContactFromLocalError = MutableLiveData<String>("")
    val getContactFromLocalError: LiveData<String> get() = _setContactFromLocalError

    private val _setContactFromLocalSuccess = MutableLiveData<List<ContactsModel>>()
    val getContactFromLocalSuccess: LiveData<List<ContactsModel>> get() = _setContactFromLocalSuccess

    fun getContactFromLocal() {
        viewModelScope.launch(Dispatchers.IO) {
            val localContacts = contactDao.getAllContacts()
            // Null and empty results both go to the error stream, so the success stream only
            // carries a non-empty list.
            if (!localContacts.isNullOrEmpty()) {
                _setContactFromLocalSuccess.postValue(localContacts)
            } else {
                // Re-posting the same "No Data" string still notifies observers again, because
                // LiveData does not compare values.
                _setContactFromLocalError.postValue("No Data")
            }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread; a postValue from a getContactFromLocal
     * call still in flight can arrive afterwards and overwrite this reset.
     */
    fun emptyContactFromLocalResponse() {
        _setContactFromLocalError.value = ""
        _setContactFromLocalSuccess.value = null
    }

}
