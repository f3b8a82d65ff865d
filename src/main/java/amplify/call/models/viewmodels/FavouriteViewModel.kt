/*
 * Manages the favourites stored through FavouritesDao and exposes them to the UI through LiveData.
 * A read or a removal ends by querying the DAO and posting the whole list to getFavourite, so
 * observers see what the DAO returns, not a locally edited copy. Saving an edited list replaces
 * the stored rows and signals completion on getChangedFavourite, which clearData sets back to
 * false.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.model.FavouritesModel
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.FavouritesDao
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
class FavouriteViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val favouritesDao: FavouritesDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    private val TAG = "FavouriteViewModel"

    private val _setFavourite = MutableLiveData<List<FavouritesModel>>()
    val getFavourite: LiveData<List<FavouritesModel>> get() = _setFavourite

    fun getAllFavourite() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = favouritesDao.getFavourites()
            _setFavourite.postValue(list)
        }
    }


    /**
     * The re-query runs after softDelete in the same coroutine, so the posted list is read only
     * after the deletion call returns.
     */
    fun removeFavourite(model: FavouritesModel) {
        viewModelScope.launch(Dispatchers.IO) {
            favouritesDao.softDelete(model)
            _setFavourite.postValue(favouritesDao.getFavourites())
        }
    }

    private val _setChangedFavourite = MutableLiveData<Boolean>()
    val getChangedFavourite: LiveData<Boolean> get() = _setChangedFavourite

    fun updateNewFavList(editFavoriteList: List<FavouritesModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Delete comes before insert, so the stored favourites end up as exactly the edited
            // list; an empty editFavoriteList leaves none.
            favouritesDao.deleteAllData()
            val tempList = ArrayList<FavouritesModel>()
            for (model in editFavoriteList) {
                // New objects are built from five fields of each edited item, so no other field of
                // the incoming models is passed to the insert.
                tempList.add(
                    FavouritesModel(
                        model.contactId,
                        model.isCallFavourite,
                        model.isNetworkFavourite,
                        model.contactName,
                        model.contactNumber
                    )
                )
            }
            favouritesDao.addNewFavData(tempList)
            _setChangedFavourite.postValue(true)

        }
    }

    /**
     * Uses setValue, so it must run on the main thread; setting false lets an observer tell an
     * already handled save from a new true.
     */
    fun clearData() {
        _setChangedFavourite.value = false
    }

}
