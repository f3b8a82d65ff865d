/*
 * Backs a screen that acts on one phone number. It looks up saved contact entries for the number
 * from the local contact DAO, and it sends block/unblock and archive requests through the
 * repository. Each call starts its own IO coroutine in viewModelScope and publishes its outcome
 * through postValue to a separate LiveData. Auth, forced-logout, email-verification and
 * no-internet outcomes are posted to LiveData that BaseViewModel provides. clearData resets all
 * three local outputs.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.model.ContactsModel
import amplify.call.models.request.archiveNumberRequest
import amplify.call.models.request.numberBlockUnBlock
import amplify.call.models.responses.CommonResponse
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingArchiveOptionViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao
) :
    BaseViewModel(repository = repository, userDetailDao = userDetailDao, contactDao = contactDao) {

    /**
     * Holds whatever list the DAO returns for the last queried number; it becomes an empty list
     * after clearData.
     */
    private val _setNameData = MutableLiveData<List<ContactsModel>>()
    val getNameData: LiveData<List<ContactsModel>>
        get() = _setNameData

    private val _setBlockCallLog = MutableLiveData<String>()
    val setBlockCallLog: LiveData<String>
        get() = _setBlockCallLog

    private val _setArchiveNumber = MutableLiveData<String>()
    val setArchiveNumber: LiveData<String>
        get() = _setArchiveNumber

    /**
     * Runs the DAO query off the main thread and posts the result unchanged, so observers get a
     * new emission on every call, even for the same number.
     */
    fun isNumberSave(number: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val getData = contactDao.getContactName(number)
            _setNameData.postValue(getData)
        }
    }

    fun numberBlockUnblock(number: String, block: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = numberBlockUnBlock(number = number, block = block)
            val result = repository.numberBlockUnblock(body)
            // A message is posted only when SUCCESS carries a CommonResponse whose status is 1.
            // Other success payloads, ERROR and any unlisted status post nothing, so the UI gets
            // no feedback for them.
            when (result.status) {
                Status.SUCCESS -> {
                    if (result.data is CommonResponse) {
                        if ((result.data).status == 1) {
                            _setBlockCallLog.postValue(result.data.message)
                        }
                    }
                }
                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                // A null message is posted as an empty string, so observers always receive a
                // value.
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(result.message ?: "")
                Status.NO_INTERNET -> _setNoInternetError.postValue(result.message ?: "")
                else -> {}
            }

        }
    }

    /**
     * numbers and archive are copied into the request body as given; the list is not checked for
     * emptiness or duplicates.
     */
    fun archiveNumber(numbers: List<Int>, archive: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = archiveNumberRequest(numbers = numbers, archive = archive)
            val result = repository.archiveNumber(body)
            when (result.status) {
                Status.SUCCESS -> {
                    if (result.data is CommonResponse) {
                        // Same rule as block/unblock: only status 1 produces a message, on its own
                        // LiveData so the two results stay apart.
                        if ((result.data).status == 1) {
                            _setArchiveNumber.postValue(result.data.message)
                        }
                    }
                }
                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(result.message ?: "")
                Status.NO_INTERNET -> _setNoInternetError.postValue(result.message ?: "")
                else -> {}
            }

        }
    }

    /**
     * Clear all data in view model
     */
    fun clearData() {
        // These use setValue rather than postValue, so clearData must run on the main thread. The
        // reset applies at once, and a re-attached observer sees empty values instead of the last
        // message.
        _setNameData.value = emptyList()
        _setBlockCallLog.value = ""
        _setArchiveNumber.value = ""
    }
}
