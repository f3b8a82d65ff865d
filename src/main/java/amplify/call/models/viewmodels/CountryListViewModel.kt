/*
 * Loads the stored country list from the country DAO on an IO coroutine and publishes it through a
 * LiveData that starts unset; clearResponse sets it back to null and must be called on the main
 * thread.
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

class CountryListViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val countryDao: CountryDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    private val _setCountries: MutableLiveData<List<CountriesList>?> = MutableLiveData()
    val getCountries: LiveData<List<CountriesList>?>
        get() = _setCountries

    fun getCountryList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The DAO result is posted as it is returned, so null or an empty list reaches
            // observers unchanged, and there is no separate error stream.
            val countries = countryDao.getCountry()
            _setCountries.postValue(countries)
        }
    }

    fun clearResponse() {
        _setCountries.value = null
    }
}
