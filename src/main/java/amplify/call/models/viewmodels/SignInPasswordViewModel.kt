/*
 * Signs a user in with email and password and stores the resulting session in Prefs.
 * signInWithPassword sends the credentials along with the stored FCM token. On success it writes
 * user id, auth token and user name, marks the login as manual and non-guest, then posts the
 * response data. Other statuses go to this class's error stream or to the base class's shared
 * ones.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.request.signInPasswordRequest
import amplify.call.models.responses.SignInPassword
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao
import amplify.call.utils.Prefs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignInPasswordViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {
    /**
     * Initialised to "", so observers receive an empty message before any failure occurs.
     */
    private val _setSignInPasswordError = MutableLiveData<String>("")
    private val _setResponseForSignIn = MutableLiveData<SignInPassword?>()
    val getSignInPasswordError: LiveData<String> get() = _setSignInPasswordError
    val getSignInResponse: LiveData<SignInPassword?> get() = _setResponseForSignIn

    fun signInWithPassword(email: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = signInPasswordRequest(email, password, Prefs.fcmToken)
            val res = repository.signInWithPassword(request)
            when (res.status) {
                Status.SUCCESS -> {
                    // Calling toString on a null field yields the text "null", so these Prefs
                    // values are written even when the response lacks them.
                    Prefs.userId = res.data?.data?.userId.toString()
                    Prefs.authorizedToken = res.data?.data?.authToken.toString()
                    Prefs.userName = res.data?.data?.userName.toString()
                    Prefs.isManualLogin = true
                    Prefs.isGuest = false
                    // Prefs are already updated above, but observers are only notified when an
                    // auth token actually came back.
                    if (res.data?.data?.authToken != null) {
                        _setResponseForSignIn.postValue(res.data.data)
                    }
                }
                Status.ERROR -> _setSignInPasswordError.postValue(res.message!!)
                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(res.message ?: "")
                Status.NO_INTERNET -> _setNoInternetError.postValue(res.message ?: "")
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                else -> {}
            }
        }

    }
}
