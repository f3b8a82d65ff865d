/*
 * Lets a contact be saved as a call or network favourite in the local favourites table, and
 * reports the outcome through LiveData. Each public method except clearData starts a coroutine in
 * viewModelScope on Dispatchers.IO, queries FavouritesDao and publishes with postValue.
 * favouriteContact checks for an existing row before it inserts, and the two lookup methods only
 * report whether such a row exists. clearData writes with setValue, so it must run on the main
 * thread.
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

class ContactOptionViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val favouritesDao: FavouritesDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    private val _setLisFavError = MutableLiveData<String>()
    val getLisFavError: LiveData<String> = _setLisFavError

    private val _setFavSuccess = MutableLiveData<Boolean>()
    val getFavSuccess: LiveData<Boolean> = _setFavSuccess

    private val _setCallFavourites = MutableLiveData<Boolean>()
    val getCallFavourites: LiveData<Boolean> = _setCallFavourites

    private val _setNetFavourites = MutableLiveData<Boolean>()
    val getNetFavourites: LiveData<Boolean> = _setNetFavourites

    fun favouriteContact(contactsModel: ContactsModel, isCallFav: Boolean, isNetFav: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The call query is used whenever isCallFav is true. Otherwise the network query is
            // used, whatever isNetFav holds, so isCallFav=false and isNetFav=false still checks
            // the network favourite.
            val isContactFav = if (isCallFav) {
                favouritesDao.getFavouritesCall(contactsModel.id)
            } else {
                favouritesDao.getFavouritesNetwork(contactsModel.id)
            }

            // A row that already exists only posts the error text. Nothing is inserted and the
            // success stream is left untouched.
            if (isContactFav != null) {
                _setLisFavError.postValue("Already added to favourites")
            } else {
                // Both flags are stored as passed, so a single row can mark call and network
                // together.
                favouritesDao.insertOrUpdate(
                    FavouritesModel(
                        contactsModel.id,
                        isCallFav,
                        isNetFav,
                        contactsModel.contactName,
                        contactsModel.contactNumber
                    )
                )
                _setFavSuccess.postValue(true)
            }
        }
    }

    /**
     * Posts true when a call favourite row exists for the id, and false otherwise.
     */
    fun getCallFavourites(contactId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val getCallFav = favouritesDao.getFavouritesCall(contactId)
            _setCallFavourites.postValue(getCallFav != null)
        }
    }

    /**
     * Posts true when a network favourite row exists for the id, and false otherwise.
     */
    fun getNetFavourites(contactId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val getNetFav = favouritesDao.getFavouritesNetwork(contactId)
            _setNetFavourites.postValue(getNetFav != null)
        }
    }

    /**
     * Replaces the last results with an empty string and false values. It writes synchronously.
     */
    fun clearData() {
        _setLisFavError.value = ""
        _setFavSuccess.value = false
        _setCallFavourites.value = false
        _setNetFavourites.value = false
    }
}
