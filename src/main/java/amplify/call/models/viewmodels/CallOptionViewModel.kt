/*
 * Handles call-log actions: it looks up saved contact names in the local contact DAO and sends
 * delete, block/unblock and archive requests through the repository. Each action launches a
 * coroutine in viewModelScope on the IO dispatcher and publishes its result with postValue.
 * Success messages go to one LiveData per action, while auth, forced logout, email-verification
 * and no-internet outcomes go to the error LiveData inherited from BaseViewModel. clearData resets
 * the per-action LiveData.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.model.ContactsModel
import amplify.call.models.request.archiveNumberRequest
import amplify.call.models.request.deleteCallLogRequest
import amplify.call.models.request.numberBlockUnBlock
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallOptionViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    private val _setNameData = MutableLiveData<List<ContactsModel>>()
    val getNameData: LiveData<List<ContactsModel>> = _setNameData

    private val _setDeleteCallLog = MutableLiveData<String>()
    val setDeleteCallLog: LiveData<String> = _setDeleteCallLog

    private val _setBlockCallLog = MutableLiveData<String>()
    val setBlockCallLog: LiveData<String> = _setBlockCallLog

    private val _setArchiveNumber = MutableLiveData<String>()
    val setArchiveNumber: LiveData<String> = _setArchiveNumber

    /**
     * Observers of getNameData receive whatever list the DAO returns for this number, which lets
     * the UI tell whether the number is saved; postValue is needed because the query runs off the
     * main thread.
     */
    fun isNumberSave(number: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _setNameData.postValue(contactDao.getContactName(number))
        }
    }

    fun deleteCallLog(callId : List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            val param = deleteCallLogRequest(callId)
            val response = repository.deleteCallLog(param)
            // A SUCCESS status alone posts nothing: the body must be present and report status 1
            // before the message reaches observers. Any status not listed falls into the empty
            // else branch and notifies no one.
            when (response.status) {
                Status.SUCCESS -> {
                    if (response.data != null && response.data!!.status == 1) {
                        _setDeleteCallLog.postValue(response.data!!.message)
                    }
                }
                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                Status.EMAIL_VERIFY -> {
                    // A null message becomes an empty string, so observers always get a non-null
                    // String.
                    _setVerifyEmailError.postValue(response.message ?: "")
                }
                Status.NO_INTERNET -> _setNoInternetError.postValue(response.message ?: "")
                else -> {}
            }
        }
    }

    /**
     * The block flag is passed through unchanged, and both blocking and unblocking report their
     * success message on setBlockCallLog.
     */
    fun numberBlockUnblock(number : String, block : Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val param = numberBlockUnBlock(number = number, block = block)
            val response = repository.numberBlockUnblock(param)
            when (response.status) {
                Status.SUCCESS -> {
                    if (response.data != null && response.data!!.status == 1) {
                        _setBlockCallLog.postValue(response.data!!.message)
                    }
                }
                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(response.message ?: "")
                Status.NO_INTERNET -> _setNoInternetError.postValue(response.message ?: "")
                else -> {}
            }
        }
    }

    /**
     * All ids go in a single request with one archive flag, and the response is handled the same
     * way as in deleteCallLog.
     */
    fun archiveNumber(numbers: List<Int>, archive: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val param = archiveNumberRequest(numbers,archive)
            val response = repository.archiveNumber(param)
            when (response.status) {
                Status.SUCCESS -> {
                    if (response.data != null && response.data!!.status == 1) {
                        _setArchiveNumber.postValue(response.data!!.message)
                    }
                }
                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(response.message ?: "")
                Status.NO_INTERNET -> _setNoInternetError.postValue(response.message ?: "")
                else -> {}
            }
        }
    }

    /**
     * Uses value rather than postValue so the reset takes effect at once, which means it must be
     * called on the main thread. Active observers receive these empty values too, so they should
     * treat an empty list or string as no result.
     */
    fun clearData() {
        _setNameData.value = emptyList()
        _setDeleteCallLog.value = ""
        _setBlockCallLog.value = ""
        _setArchiveNumber.value = ""
    }
}
