/*
 * Sends a forgot-password request for an account email through UserRepository and routes the
 * outcome into LiveData streams. A SUCCESS whose body has status 1 posts the body to the success
 * stream, and a SUCCESS with any other body status posts the body's message to the error stream.
 * Auth, forced-logout, email-verify and no-internet results go to error streams inherited from
 * BaseViewModel, and other statuses are ignored.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.request.forgotPasswordRequest
import amplify.call.models.responses.CommonResponse
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    private val _setForgotPasswordError = MutableLiveData<String>("")
    val getForgotPasswordError: LiveData<String> get() = _setForgotPasswordError

    /**
     * Nullable so clearData can set it back to null once a response has been handled.
     */
    private val _setForgotPasswordSuccess = MutableLiveData<CommonResponse?>()
    val getForgotPasswordSuccess: LiveData<CommonResponse?> get() = _setForgotPasswordSuccess

    /**
     * Uses setValue, so it must run on the main thread, and it resets both streams to the same
     * values they started with.
     */
    fun clearData() {
        _setForgotPasswordError.value = ""
        _setForgotPasswordSuccess.value = null
    }

    fun forgotPassword(accountEmail: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = forgotPasswordRequest(accountEmail)
            val response = repository.forgotPassword(request)
            when (response.status) {
                Status.SUCCESS -> {
                    if (response.data != null) {
                        // Only status 1 counts as success; for example, a body with status 0 sends
                        // its message to the error stream.
                        if (response.data!!.status == 1) {
                            _setForgotPasswordSuccess.postValue(response.data)
                        } else {
                            _setForgotPasswordError.postValue(response.data?.message)
                        }
                    } else {
                        _setForgotPasswordError.postValue(response.data?.message)
                    }
                }

                // Falls back to an empty string, the same value clearData uses to mean that there
                // is no error.
                Status.ERROR -> _setForgotPasswordError.postValue(response.message ?: "")
                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(response.message ?: "")
                Status.NO_INTERNET -> _setNoInternetError.postValue(response.message ?: "")
                else -> {}
            }
        }
    }

}
