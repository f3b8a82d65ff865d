/*
 * Loads the user's block list and blocks or unblocks one number through the repository, publishing
 * each outcome as LiveData for a screen to observe. Both requests run on the IO dispatcher inside
 * viewModelScope and deliver results with postValue, so observers receive them on the main thread.
 * Each response status goes to its own stream: success data, a per-request error message, or the
 * auth, force-logout, email-verify and no-internet flags inherited from BaseViewModel.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.request.numberBlockUnBlock
import amplify.call.models.responses.BlockListResponse
import amplify.call.models.responses.CommonResponse
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingBlockViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    /**
     * Starts as an empty string, the same neutral value that clearData restores, so observers get
     * an empty message before any failure.
     */
    private val _setError = MutableLiveData("")
    val getError: LiveData<String> = _setError

    private val _setBlockList = MutableLiveData<BlockListResponse>()
    val getBlockList: LiveData<BlockListResponse> = _setBlockList

    /**
     * Carries the server's success message after a block or unblock request.
     */
    private val _setBlockCallLog = MutableLiveData<String>()
    val getBlockCallLog: LiveData<String> = _setBlockCallLog

    private val _setBlockError = MutableLiveData<String>()
    val getBlockError: LiveData<String> = _setBlockError

    /**
     * Of the status branches here, only ERROR calls showLoader(false).
     */
    fun getBlockList() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.blockList()
            when (response.status) {
                Status.SUCCESS -> {
                    _setBlockList.postValue(response.data!!)
                }
                Status.ERROR -> {
                    showLoader(false)
                    _setError.postValue(response.message!!)
                }
                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }
                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }
                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(response.message ?: "")

                }
                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(response.message ?: "")
                }
                else -> {}
            }
        }
    }

    /**
     * Uses value rather than postValue, so it must be called on the main thread; it leaves
     * getError untouched.
     */
    fun clearBlockResponse() {
        _setBlockCallLog.value = ""
        _setBlockError.value = ""
    }

    /**
     * The block flag is passed as an Int into numberBlockUnBlock, which builds the request body
     * sent to the repository.
     */
    fun numberBlockUnblock(number: String, block: Int) {
        showLoader(true)
        viewModelScope.launch(Dispatchers.IO) {
            val jsonObject = numberBlockUnBlock(number, block)
            val response = repository.numberBlockUnblock(jsonObject)
            when (response.status) {
                Status.SUCCESS -> {
                    // The message is posted only when data is present and its CommonResponse
                    // status equals 1; any other case posts nothing, so observers see no change.
                    if (response.data != null && (response.data as CommonResponse).status == 1) {
                        _setBlockCallLog.postValue((response.data as CommonResponse).message)
                    }
                }
                Status.ERROR -> {
                    _setBlockError.postValue(response.message!!)

                }
                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }
                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }
                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(response.message ?: "")

                }
                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(response.message ?: "")
                }
                else -> {}
            }
        }
    }

    /**
     * Resets all three message streams, including getError, and like clearBlockResponse must run
     * on the main thread.
     */
    fun clearData() {
        _setError.value = ""
        _setBlockCallLog.value = ""
        _setBlockError.value = ""
    }
}
