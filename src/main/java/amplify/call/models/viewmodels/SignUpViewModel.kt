package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.signUpRequest
import amplify.call.models.responses.SignUp
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao
import amplify.call.utils.Prefs
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import amplify.call.apis.repository.Status

/**
 * View model class for the SignUpViewModel. Which calls the API and hide the ui complexity from activity/fragment.
 */
class SignUpViewModel @Inject constructor(
    private val repository: UserRepository,    /**
     *Repository used for making the API calls.
     */
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {


    /**
     *  PRIVATE A LiveData object which observe when need to show the error message for the sign up.
     */
    private val _setSignUpError = MutableLiveData("")
    val getSignUpError: LiveData<String> = _setSignUpError

    /**
     *  PRIVATE A LiveData object which observe when need to get the sign up response object.
     */
    private val _setSignUpSuccess = MutableLiveData<SignUp>()
    val getSignUpSuccess: LiveData<SignUp> = _setSignUpSuccess


    /**
     * Method to call the signUp API and store the signed up user in the preferences.
     */
    fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ) {

        viewModelScope.launch(Dispatchers.IO) {

            val response =
                repository.signUp(
                    signUpRequest(
                        firstName = firstName,
                        lastName = lastName,
                        email = email,
                        password = password
                    )
                )
            when (response.status) {
                Status.SUCCESS -> {
                    // isManualLogin is true here and false after Google sign in. This flag tells
                    // the two login paths apart.
                    Prefs.isGuest = false
                    Prefs.isManualLogin = true
                    // Prefs is written before the userId null check, so a success without a userId
                    // still marks the user as non-guest and manual login. It also stores the
                    // literal "null" for the missing fields.
                    Prefs.userId = response.data?.data?.userId.toString()
                    Prefs.authorizedToken = response.data?.data?.authToken.toString()
                    Prefs.userName = response.data?.data?.userName.toString()
                    if (response.data?.data?.userId != null) {
                        // Success is posted only when userId is present. Otherwise the UI receives
                        // no signal at all.
                        _setSignUpSuccess.postValue(response.data?.data)
                    }
                }

                Status.ERROR -> {
                    // The !! crashes the coroutine if an ERROR status comes without a message.
                    _setSignUpError.postValue(response.message!!)
                }

                Status.AUTH_ERROR ->{
                    _setAuthFailError.postValue(true)
                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)

                }
                Status.EMAIL_VERIFY -> {

                    _setVerifyEmailError.postValue(response.message?:"")
                }
                Status.NO_INTERNET ->{
                    _setNoInternetError.postValue(response.message?:"")

                }

            }

        }


    }


}
