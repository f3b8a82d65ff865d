/*
 * Changes the user's password by sending a profile update that carries both the old and the new
 * password. On the IO dispatcher it reads the stored user detail, builds the request, calls the
 * repository and routes the outcome. Success and plain errors go to this class's LiveData pair,
 * while auth, logout, email and connectivity cases go to LiveData inherited from BaseViewModel.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.request.updateProfileRequest
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.UserDetail
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject constructor(
    private val repository: UserRepository, private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    private val _setChangePasswordError = MutableLiveData("")
    val getChangePasswordError: LiveData<String> = _setChangePasswordError

    private val _setChangePasswordSuccess = MutableLiveData<CommonResponse>()
    val getChangePasswordSuccess: LiveData<CommonResponse> = _setChangePasswordSuccess

    /**
     * Sends the full profile fields along with the old and new password in one update request;
     * organization and job title are the stored user's own, so they stay as they are.
     */
    fun updateProfile(
        firstName: String,
        lastName: String,
        oldPassword: String,
        newPassword: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // This may be null when no user is stored, and the request then sends an empty
            // organization and job title.
            val userDetail: UserDetail? = userDetailDao.getUserDetail()
            val request = updateProfileRequest(
                firstName,
                lastName,
                userDetail?.organizationName ?: "",
                userDetail?.jobTitle ?: "", oldPassword = oldPassword, newPassword = newPassword
            )
            val response = repository.updateProfile(request)
            when (response.status) {
                Status.SUCCESS -> {
                    val commonResponse = response.data
                    // A transport-level success still fails unless the body exists and its status
                    // is 1; for example, status 0 with a message posts that message as the error.
                    if (commonResponse != null && commonResponse.status == 1) {
                        _setChangePasswordSuccess.postValue(commonResponse)
                    } else {
                        _setChangePasswordError.postValue(
                            commonResponse?.message
                        )
                    }
                }
                // A missing message becomes an empty string, the same value the error LiveData
                // starts with.
                Status.ERROR -> _setChangePasswordError.postValue(
                    response.message ?: ""
                )
                // The remaining statuses only raise flags or messages on inherited LiveData and
                // leave the success and error pair untouched.
                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(
                    response.message ?: ""
                )
                Status.NO_INTERNET -> _setNoInternetError.postValue(
                    response.message ?: ""
                )
            }
        }
    }
}
