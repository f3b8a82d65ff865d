/*
 * Reads the country list from the local database off the main thread and publishes it through
 * getCountries, without calling the network repository.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.responses.CountriesList
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.CountryDao
import amplify.call.room.interfaces.UserDetailDao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NumberViewModel @Inject constructor(
        private val repository: UserRepository,
        private val userDetailDao: UserDetailDao,
        private val countryDao: CountryDao,
        private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {


    private val _setCountries = MutableLiveData<List<CountriesList>>()
    val getCountries: LiveData<List<CountriesList>> get() = _setCountries

    /**
     * Each call starts a new coroutine and posts the whole list. postValue delivers on the main
     * thread, and if two posts arrive before delivery, only the later list reaches observers.
     */
    fun getCountryList(){
        viewModelScope.launch(Dispatchers.IO) {
            val list = countryDao.getCountry()
            _setCountries.postValue(list)
        }
    }


}
