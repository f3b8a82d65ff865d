/*
 * Supplies the country list stored in the local database to a screen, reading it on the IO
 * dispatcher and publishing it through a LiveData that holds nothing until getCountryList is
 * called.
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

class CallForwardViewModel @Inject constructor(private val repository: UserRepository, private val userDetailDao: UserDetailDao, private val countryDao: CountryDao, private val contactDao: ContactDao) :
    BaseViewModel(repository, userDetailDao, planListDao = null, planActiveDao = null, contactDao) {

    // Observable
    private val _setCountries = MutableLiveData<List<CountriesList>>()
    val getCountries: LiveData<List<CountriesList>> get() = _setCountries

    // Get countries list
    fun getCountryList() {
        // postValue is needed because the query runs off the main thread; each call re-reads the
        // table and replaces the previous list.
        viewModelScope.launch(Dispatchers.IO) { _setCountries.postValue(countryDao.getCountry()) }
    }


}
