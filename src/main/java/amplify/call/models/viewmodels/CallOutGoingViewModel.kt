/*
 * Drives the outgoing call screen by counting elapsed seconds, looking up the callee's saved
 * contact name and sending the call-invite request to the repository. Most results reach the
 * screen through a pair of LiveData, one for success and one for error, posted from coroutines in
 * viewModelScope, so they stop when the ViewModel is cleared. Other invite outcomes go to status
 * LiveData inherited from BaseViewModel. removeReceiverName and clearInviteData reset their pairs
 * directly, so a stale result is not shown again.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.request.initiateCallRequest
import amplify.call.models.responses.InitiateCallModel
import amplify.call.models.responses.InitiateCallResponse
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao
import amplify.call.utils.getSimpleNumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CallOutGoingViewModel @Inject constructor(
    private val repository: UserRepository, private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    /**
     * Seconds counted so far; startTimer never resets it, so a restarted loop continues from the
     * last value unless a caller sets it first.
     */
    var currentTime: Long = 0L
    private var job: Job? = null

    private val _setTimer = MutableLiveData<Long>()
    val getTimer: LiveData<Long> = _setTimer

    /*Get Receiver Name from Local*/
    private val _setReceiverName = MutableLiveData("")
    val getReceiverName: MutableLiveData<String> = _setReceiverName

    private val _setReceiverNameError = MutableLiveData("")
    val getReceiverNameError: MutableLiveData<String> = _setReceiverNameError

    private val _setInviteForCallSuccess = MutableLiveData<InitiateCallModel>()
    val getInviteForCallSuccess: MutableLiveData<InitiateCallModel> = _setInviteForCallSuccess

    private val _setInviteForCallError = MutableLiveData("")
    val getInviteForCallError: MutableLiveData<String> = _setInviteForCallError

    fun startTimer() {
        // Each call cancels the previous loop before starting a new one, so only one loop counts.
        job?.cancel()
        job = viewModelScope.launch {
            while (this.isActive) {
                delay(1_000)
                // The count rises only after each one-second wait, so starting from 0 posts 1
                // after one second, then 2, then 3, until the job is cancelled.
                currentTime++
                _setTimer.postValue(currentTime)
            }
        }
    }

    fun removeReceiverName() {
        // Uses value rather than postValue, so the reset applies at once and must run on the main
        // thread.
        _setReceiverName.value = ""
        _setReceiverNameError.value = ""
    }


    /**
     *Get Receiver local name number
     * param toNumber
     */
    fun getReceiverNameFromLocal(toNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The number passes through getSimpleNumber before the query, so stored contact
            // numbers must be in the same form to match.
            val receiverName = contactDao.getReceiverNameFromLocal(getSimpleNumber(toNumber))
            // A null name and an empty name both count as not found, and only then is the fixed
            // error text posted.
            if (!receiverName.isNullOrEmpty()) {
                _setReceiverName.postValue(receiverName)
            } else _setReceiverNameError.postValue("No receiver found")
        }
    }

    /**
     * Call invite webservice
     * param toNumber
     */
    fun callInviteApi(toNumber: String, firstName: String, lastName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val initiateCallRequest = initiateCallRequest(toNumber, firstName, lastName)
            val initiateCallResponse = repository.initiate(initiateCallRequest)
            when (initiateCallResponse.status) {
                Status.SUCCESS -> {
                    // The body is cast to InitiateCallResponse and its inner data is posted; a
                    // null body posts null to success observers.
                    _setInviteForCallSuccess.postValue((initiateCallResponse.data as InitiateCallResponse?)?.data)
                }
                Status.ERROR -> _setInviteForCallError.postValue(initiateCallResponse.message!!)
                // Auth, logout, email and connectivity outcomes go to LiveData inherited from
                // BaseViewModel rather than to the invite pair.
                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(
                    initiateCallResponse.message ?: ""
                )
                Status.NO_INTERNET -> _setNoInternetError.postValue(
                    initiateCallResponse.message ?: ""
                )
            }
        }
    }

    fun clearInviteData() {
        // Null clears the last invite so observers do not act on it again, and the error goes back
        // to its empty starting value.
        _setInviteForCallSuccess.value = null
        _setInviteForCallError.value = ""
    }
}
