/*
 * Backs a screen that lists contacts from the local database and marks chosen ones as favourites.
 * Reads and writes go through the contact and favourites DAOs inside IO coroutines, and results
 * are delivered with postValue. The clear and empty methods instead reset the same LiveData
 * synchronously with setValue, so they must be called on the main thread. The loader and count use
 * -1 as a "nothing yet" value. The clear methods return observers to an idle state after a result
 * has been handled, which keeps a handled result from being replayed to a new observer.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.model.ContactsModel
import amplify.call.models.model.FavouritesModel
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.FavouritesDao
import amplify.call.room.interfaces.UserDetailDao
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddToFavouriteViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao,
    private val favouritesDao: FavouritesDao
) : BaseViewModel(
    repository = repository,
    userDetailDao = userDetailDao,
    contactDao = contactDao
) {

    // contact loading
    internal val _setContactLoader = MutableLiveData<Int>(-1)
    val getContactLoader: LiveData<Int> = _setContactLoader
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
        // Set synchronously, so this must run on the main thread; a postValue still pending from
        // showContactLoader can overwrite this -1 afterwards.
        _setContactLoader.value = -1
    }

    // get total count from contact
    private val _setContactCount = MutableLiveData(-1)
    val getContactCount: LiveData<Int> = _setContactCount

    fun getContactCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val count = contactDao.getContactCount()
            if (count == 0) {
                _setContactCount.postValue(count)
            } else {
                _setContactCount.postValue(count)
            }
        }
    }


    // get all contact list from room ------------
    private val _setContactFromLocalError = MutableLiveData<String>("")
    val getContactFromLocalError: LiveData<String> = _setContactFromLocalError

    private val _setContactFromLocalSuccess = MutableLiveData<List<ContactsModel>>()
    val getContactFromLocalSuccess: LiveData<List<ContactsModel>> = _setContactFromLocalSuccess

    fun getContactFromLocal() {
        viewModelScope.launch(Dispatchers.IO) {
            val contactList = contactDao.getAllContacts()
            // A null list and an empty list both post the fixed "No Data" error instead of a list.
            if (!contactList.isNullOrEmpty()) {
                _setContactFromLocalSuccess.postValue(contactList)
            } else {
                _setContactFromLocalError.postValue("No Data")
            }
        }
    }

    fun emptyContactFromLocalResponse() {
        _setContactFromLocalError.value = ""
        // Clearing the list to null means observers of the success LiveData must handle a null
        // value.
        _setContactFromLocalSuccess.value = null
    }

    // add to favourites
    private val _setAddToFavouriteError = MutableLiveData<String>("")
    val getAddToFavouriteError: LiveData<String> = _setAddToFavouriteError

    private val _setAddToFavouriteSuccess = MutableLiveData<Boolean>()
    val getAddToFavouriteSuccess: LiveData<Boolean> = _setAddToFavouriteSuccess

    fun addToFavourite(contactOption: ContactsModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any non-null row for this contact id counts as a duplicate, and then nothing is
            // written.
            val exist = favouritesDao.getFavouritesNetwork(contactOption.id)
            if (exist != null) {
                _setAddToFavouriteError.postValue("Already added to favourites")
            } else {
                // A new row sets both the call and network favourite flags to true and copies the
                // name and number from the chosen contact.
                favouritesDao.insertOrUpdate(
                    FavouritesModel(
                        contactId = contactOption.id,
                        isCallFavourite = true,
                        isNetworkFavourite = true,
                        contactName = contactOption.contactName,
                        contactNumber = contactOption.contactNumber
                    )
                )
                _setAddToFavouriteSuccess.postValue(true)
            }
        }
    }

    fun clearAddToFavourite() {
        _setAddToFavouriteError.value = ""
        // Success resets to false rather than null, so observers should react only to true.
        _setAddToFavouriteSuccess.value = false
    }

}
