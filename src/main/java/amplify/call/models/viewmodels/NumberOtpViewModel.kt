/*
 * Adds a phone number through the repository's addNumber call and reports the result through two
 * LiveData streams, one for the verified payload and one for error text. verifyNumber runs on the
 * IO dispatcher. It first reads the stored verified number from the local user-detail table to set
 * the default flag, then sends the request. Each repository status is routed either to this
 * class's streams or to the shared error streams inherited from BaseViewModel. clearData resets
 * both of this class's streams.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.request.addNumberRequest
import amplify.call.models.responses.PhoneVerificationResponse
import amplify.call.models.responses.PhoneVerify
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.CountryDao
import amplify.call.room.interfaces.UserDetailDao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NumberOtpViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val countryDao: CountryDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    private val TAG = "NumberOtpViewModel"
    private val _setVerifyError = MutableLiveData<String>()
    val getVerifyError: LiveData<String> get() = _setVerifyError
    private val _setVerifyResponse = MutableLiveData<PhoneVerify>()
    val getVerifyResponse: LiveData<PhoneVerify> get() = _setVerifyResponse

    /**
     * Uses setValue rather than postValue, so it must run on the main thread. Afterwards observers
     * see an empty error string and a null response.
     */
    fun clearData(){
        _setVerifyError.value=""
        _setVerifyResponse.value=null
    }
    fun verifyNumber(verifiedNumber:String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The number becomes the default one when it matches the stored verified number
            var isDefault = "0"
            val userDetail = userDetailDao.getVerifiedNumber()
            // The isNotEmpty() == true test already rules out both null and empty, so with no
            // stored number the flag stays "0".
            if (userDetail.verifiedNumber?.isNotEmpty() == true && userDetail.verifiedNumber.length != 0) {
                // For example, a stored "123" with an argument of "123" sends "1", while an
                // argument of "456" sends "0".
                if (userDetail.verifiedNumber == verifiedNumber) {
                    isDefault = "1"
                }
            }
            val addNumberRequest = addNumberRequest(verifiedNumber, isDefault)
            val phoneRespose = repository.addNumber(addNumberRequest)
            when (phoneRespose.status) {
                Status.SUCCESS -> {
                    // The cast is to a nullable type, so null data goes to the else branch and
                    // posts a null message.
                    val response = phoneRespose.data as PhoneVerificationResponse?
                    if (response?.status == 1) {
                        _setVerifyResponse.postValue(response.data)
                    } else {
                        _setVerifyError.postValue(response?.message)
                    }
                }
                Status.ERROR -> {
                    _setVerifyError.postValue(phoneRespose.message ?: "")
                }
                // These statuses use the LiveData fields declared in BaseViewModel, not this
                // class's own streams.
                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }
                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }
                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(phoneRespose.message ?: "")
                }
                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(phoneRespose.message ?: "")
                }
                else -> {}
            }
        }
    }
}
