/*
 * Asks the server to forward calls to a given number and reports the outcome through a success
 * stream and an error-text stream. forwardNumber reads the stored verified number from the local
 * user table and flags whether the requested number matches it. It then sends the request on the
 * IO dispatcher and routes each result status to these streams or to the shared error streams
 * inherited from BaseViewModel. clearData resets both streams, so a screen can call it before a
 * new attempt and not react to a stale result.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.request.addNumberRequest
import amplify.call.models.responses.CommonResponse
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.CountryDao
import amplify.call.room.interfaces.UserDetailDao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallForwardOtpViewModel @Inject constructor(private val repository: UserRepository, private val userDetailDao: UserDetailDao, private val countryDao: CountryDao, private val contactDao: ContactDao) :
    BaseViewModel(repository, userDetailDao, planListDao = null, planActiveDao = null, contactDao) {
    private val TAG = "NumberOtpViewModel"

    // Observable
    private val _setVerifyError = MutableLiveData<String>()
    val getVerifyError: LiveData<String> get() = _setVerifyError

    private val _setVerifyResponse = MutableLiveData<CommonResponse>()
    val getVerifyResponse: LiveData<CommonResponse> get() = _setVerifyResponse

    // Clear data
    fun clearData() {
        // Uses setValue rather than postValue, so this must be called from the main thread.
        _setVerifyError.value = ""
        _setVerifyResponse.value = null
    }

    // Forward number
    fun forwardNumber(verifiedNumber: String) {
        // The work runs on the IO dispatcher, so the results below are delivered with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val userDetailsModel = userDetailDao.getVerifiedNumber()
            // "1" only when the number being forwarded is the already verified one
            val isCheck =
                if (userDetailsModel.verifiedNumber.isNullOrEmpty() || userDetailsModel.verifiedNumber != verifiedNumber) "0" else "1"
            repository.forwardNumber(addNumberRequest(verifiedNumber, isCheck)).also {
                when (it.status) {
                    Status.SUCCESS -> {
                        // A SUCCESS status only means the call completed; the body's own status
                        // must equal 1 to count as forwarded, otherwise its message goes to the
                        // same error stream a plain ERROR uses.
                        if (it.data?.status == 1) _setVerifyResponse.postValue(it.data)
                        else _setVerifyError.postValue(it.data?.message)
                    }
                    Status.AUTH_ERROR -> {
                        _setAuthFailError.postValue(true)
                    }
                    Status.FORCE_LOGOUT -> {
                        _setForceLogOutError.postValue(true)
                    }
                    Status.NO_INTERNET -> {
                        _setNoInternetError.postValue(it.message ?: "")
                    }
                    Status.EMAIL_VERIFY -> {
                        _setVerifyEmailError.postValue(it.message ?: "")
                    }
                    Status.ERROR -> {
                        _setVerifyError.postValue(it.message ?: "")
                    }
                    else -> {}
                }
            }
        }
    }
}
