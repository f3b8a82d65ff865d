/*
 * Fetches one page of archived entries through the repository and publishes either the page or an
 * error message as LiveData. Each request uses the fixed page size listPerPageData and the time
 * zone stored in Prefs; the caller supplies only the page number. Session and connectivity
 * outcomes go to BaseViewModel's shared error LiveData. clearArchiveListData resets both local
 * outputs on the main thread.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.request.archiveListRequest
import amplify.call.models.responses.ArchiveListModel
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao
import amplify.call.utils.Prefs
import amplify.call.utils.listPerPageData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingArchiveViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao
) :
    BaseViewModel(repository = repository, userDetailDao = userDetailDao, contactDao = contactDao) {

    /**
     * Starts as an empty string, so observers receive "" before any request completes.
     */
    private val _setError = MutableLiveData("")
    val getError: LiveData<String>
        get() = _setError

    /**
     * Stays null until the first successful load, and returns to null after clearArchiveListData.
     */
    private val _setArchiveList = MutableLiveData<ArchiveListModel?>()
    val getArchiveList: LiveData<ArchiveListModel?>
        get() = _setArchiveList

    /**
     * Clear archive list and error data
     */
    fun clearArchiveListData() {
        _setArchiveList.value = null
        _setError.value = ""
    }

    fun getArchiveList(pageNo: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // pageNo is passed through unchanged.
            val body = archiveListRequest(perPage = listPerPageData, pageNo = pageNo, timeZone = Prefs.timeZones)
            val result = repository.getArchiveList(body)
            when (result.status){
                Status.SUCCESS -> {
                        // Only the nested data field of the response reaches observers, not the
                        // wrapper. Each page replaces the previous value rather than adding to it.
                        _setArchiveList.postValue(result.data!!.data)
                }
                // Unlike the option view model, ERROR is surfaced here, and its message is
                // expected to be non-null.
                Status.ERROR -> _setError.postValue(result.message!!)
                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(result.message?:"")
                Status.NO_INTERNET -> _setNoInternetError.postValue(result.message?:"")
                else -> {}
            }
        }
    }
}
