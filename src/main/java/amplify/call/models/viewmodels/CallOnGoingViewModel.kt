/*
 * Backs an ongoing-call screen: it counts elapsed call seconds, looks up the other party's saved
 * name and registers an incoming call with the server. Each result is published through a LiveData
 * pair, a private mutable field read through a public getter. Work runs in viewModelScope, so it
 * stops when the view model is cleared, and results from Dispatchers.IO are sent with postValue.
 * Auth, forced-logout, email-verify and no-internet outcomes go to error streams not declared in
 * this class. clearIncomingCallData resets the call's own result streams.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.request.incomingCallRequest
import amplify.call.models.responses.IncomingCallModel
import amplify.call.models.responses.IncomingCallResponse
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao
import amplify.call.utils.Prefs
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

class CallOnGoingViewModel @Inject constructor(private val repository: UserRepository, private val userDetailDao: UserDetailDao, private val contactDao: ContactDao) : BaseViewModel(repository,userDetailDao,null,null,contactDao) {

    /**
     * Holds the running timer coroutine so the next startTimer can cancel it; it is null until the
     * timer first starts.
     */
    private var job: Job? = null

    private val _setTimer = MutableLiveData<Long>()
    val getTimer: LiveData<Long>
        get() = _setTimer

    private val _setReceiverName = MutableLiveData("")
    val getReceiverName: MutableLiveData<String>
        get() = _setReceiverName

    private val _setReceiverNameError = MutableLiveData("")
    val getReceiverNameError: MutableLiveData<String>
        get() = _setReceiverNameError

    private val _setIncomingCallSuccess = MutableLiveData<IncomingCallModel>()
    val getIncomingCallSuccess: MutableLiveData<IncomingCallModel>
        get() = _setIncomingCallSuccess

    private val _setIncomingCallError = MutableLiveData("")
    val getIncomingCallError: MutableLiveData<String>
        get() = _setIncomingCallError

    /**
     * Each call cancels any previous counting loop and launches a new one, so only one counter
     * posts at a time.
     */
    fun startTimer() {
        job?.cancel()
        // The count is local and captured by the new coroutine, so each restart counts from zero:
        // the first value posted is 1, one second after start.
        var convertCount = 0L
        // Posts the elapsed seconds once per second while the scope is active
        job = viewModelScope.launch {
            while (this.isActive) {
                delay(1000)
                convertCount += 1

                _setTimer.postValue(convertCount)
            }
        }
    }

    fun getReceiverNameFromLocal(toNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The number is passed through getSimpleNumber before the lookup, so a match needs the
            // stored contact number in that same form.
            val data = contactDao.getReceiverNameFromLocal(toNumber.getSimpleNumber())
            if (!data.isNullOrEmpty()) {
                _setReceiverName.postValue(data)
            } else {
                // A null result and an empty name both take this branch and post the same fixed
                // message.
                _setReceiverNameError.postValue("No receiver found")
            }
        }
    }

    fun registerIncomingCall(toNumber: String, firstName: String, lastName: String, callerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Prefs.isTelnyxCallerIdNumber is read each time a request is built.
            val params = incomingCallRequest(toNumber.getSimpleNumber(), Prefs.isTelnyxCallerIdNumber, callerId, firstName, lastName)
            val result = repository.incoming(params)

            when (result.status) {
                Status.SUCCESS -> {
                    // If the result carries no data, or the response has no inner data, null is
                    // posted to observers.
                    _setIncomingCallSuccess.postValue((result.data as IncomingCallResponse?)?.data)
                }

                Status.ERROR -> {
                    _setIncomingCallError.postValue(result.message!!)
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }

                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(result.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(result.message ?: "")
                }

                else -> Unit
            }
        }
    }

    /**
     * This uses setValue rather than postValue, so LiveData requires the call on the main thread,
     * and observers see the reset at once.
     */
    fun clearIncomingCallData() {
        _setIncomingCallSuccess.value = null
        _setIncomingCallError.value = ""
    }
}
