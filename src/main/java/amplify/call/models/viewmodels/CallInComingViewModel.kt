/*
 * Backs the incoming call flow by looking up a caller's saved contact name locally and registering
 * the incoming call with the server. Both operations run on the IO dispatcher and post results to
 * paired success and error LiveData. Auth, logout, connectivity and email-verification failures go
 * to the streams shared through BaseViewModel. The number passes through getSimpleNumber in both
 * paths, so lookup and registration use the same normalised form. clearIncomingCallData resets
 * only the registration results, not the name lookup.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.request.incomingCallRequest
import amplify.call.models.responses.IncomingCallModel
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao
import amplify.call.utils.Prefs
import amplify.call.utils.getSimpleNumber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallInComingViewModel @Inject constructor(private val repository: UserRepository, private val userDetailDao: UserDetailDao, private val contactDao: ContactDao) :
    BaseViewModel(repository, userDetailDao, planListDao = null, planActiveDao = null, contactDao) {

    //variables
    private val _setReceiverName = MutableLiveData<String>("")
    /**
     * Exposed as MutableLiveData, so observers can also write to it; the initial empty string is
     * emitted before any lookup.
     */
    val getReceiverName: MutableLiveData<String> = _setReceiverName

    private val _setReceiverNameError = MutableLiveData<String>("")
    val getReceiverNameError: MutableLiveData<String> = _setReceiverNameError

    private val _setIncomingCallSuccess = MutableLiveData<IncomingCallModel>()
    val getIncomingCallSuccess: MutableLiveData<IncomingCallModel> = _setIncomingCallSuccess

    private val _setIncomingCallError = MutableLiveData<String>("")
    val getIncomingCallError: MutableLiveData<String> = _setIncomingCallError

    //Get name of receiver
    fun getReceiverNameFromLocal(toNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val contactName = contactDao.getReceiverNameFromLocal(getSimpleNumber(toNumber))
            // A null name and an empty name from the contact table are treated alike and reported
            // as no receiver.
            if (contactName != null && contactName.isNotEmpty()) _setReceiverName.postValue(contactName)
            else _setReceiverNameError.postValue("No receiver found")
        }
    }


    //Api to register Incoming Call
    fun registerIncomingCall(toNumber: String, firstName: String, lastName: String, callerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.incoming(incomingCallRequest(getSimpleNumber(toNumber), Prefs.isTelnyxCallerIdNumber, callerId, firstName, lastName)).also {
                when (it.status) {
                    // Posts the nested payload of the response, which is null if the body or its
                    // data is absent.
                    Status.SUCCESS -> _setIncomingCallSuccess.postValue(it.data?.data)
                    Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                    Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                    Status.NO_INTERNET -> _setNoInternetError.postValue(it.message ?: "")
                    Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(it.message ?: "")
                    Status.ERROR -> _setIncomingCallError.postValue(it.message!!)
                    else -> {}
                }
            }
        }
    }

    //Clear data
    fun clearIncomingCallData() {
        _setIncomingCallSuccess.value = null
        _setIncomingCallError.value = ""
    }
}
