package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.signInEmailRequest
import amplify.call.models.request.signInGoogleRequest
import amplify.call.models.responses.SignInEmail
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
import amplify.call.apis.repository.Status

/**
 * A view model class used to handle the sign in process with email and handle the life
 * cycle of the UI component.
 *
 *
 * Android framework will call the sign in ViewModel object when it creates a new instance,
 * and it will survive as long as the scope of SignInViewModel is alive.
 *
 * */

class SignInViewModel @Inject constructor(
    private val repository: UserRepository,    /**
     *Repository used for making the API calls.
     */
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    /**
     *  A LiveData object which observe when need to show the error message for the sign in.
     */
    private val _setSignInEmailError = MutableLiveData("")
    val getSignINnEmailError: LiveData<String> = _setSignInEmailError

    /**
     *  PRIVATE A LiveData object which observe when need to get the get the sign in response.
     */

    private val _setResponseForSignIn = MutableLiveData<SignInEmail>()
    val getSignInResponse: LiveData<SignInEmail> = _setResponseForSignIn

    /**
     *  PRIVATE A LiveData object which observe when need to get the sign up response
     */

    private val _setResponseForSignUp = MutableLiveData<SignInEmail>()
    val getSignUpResponse: LiveData<SignInEmail> = _setResponseForSignUp

    /**
     *  A LiveData object which observe when need to show the error message for the sign In Using Google.
     */
    private val _setSignInGoogleError = MutableLiveData("")
    val getSignInGoogleError: LiveData<String> = _setSignInGoogleError

    /**
     *  PRIVATE A LiveData object which observe when need to get the sign In Using Google response.
     */

    private val _setSignInGoogleResponse = MutableLiveData<SignInPassword>()
    val getSignInGoogleResponse: LiveData<SignInPassword> = _setSignInGoogleResponse

    /**
     * This method clears the error message LIVEDATA
     * and clears the value for the sign in and sign up response OBJ.
     */

    fun clearError() {

        // Resetting to "" instead of null keeps the error stream non-null, matching its initial
        // value. Nulling the two responses stops an observer that re-attaches from acting on a
        // stale sign in or sign up result.
        _setSignInEmailError.value = ""
        _setResponseForSignIn.value = null
        _setResponseForSignUp.value = null

    }


    /**
     * This method to handle the sign in with email process.
     *
     * It calls API to check the email is exist or not.
     *
     * @param accountEmail is string variable which consist of the email id which is input of user.
     */
    fun signInWithEmail(
        accountEmail: String
    ) {

        // The work runs on Dispatchers.IO, so every result below must use postValue. A direct
        // .value set off the main thread throws.
        viewModelScope.launch(Dispatchers.IO) {

            val response = repository.signInWithEmail(signInEmailRequest(accountEmail))

            when (response.status) {
                /**
                 * If the email id exist then set the object for LIVEDATA which
                 * gives sign in access.
                 * else
                 *
                 *  set the object for LIVEDATA which gives sign up access.
                 *
                 *  but if error comes error message will be shown.
                 */


                Status.SUCCESS -> {
                   // Only an emailFound of exactly 1 counts as an existing account. Any other
                   // value, including a null data object, routes to the sign up LiveData, so a
                   // missing payload still posts to sign up, with a null value.
                   if (response.data?.data?.emailFound==1)
                       _setResponseForSignIn.postValue(response.data?.data)
                    else
                       _setResponseForSignUp.postValue(response.data?.data)
                }

                Status.ERROR -> {
                    // The !! assumes ERROR always carries a message. A null message crashes the
                    // coroutine instead of showing an error.
                    _setSignInEmailError.postValue(response.message!!)

                }

                // The AUTH_ERROR, FORCE_LOGOUT, EMAIL_VERIFY and NO_INTERNET branches post to
                // LiveData declared in BaseViewModel, shared by every screen that extends it. The
                // message falls back to "" so observers never get null.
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


    /**
     * This method to handle the sign in with Google process.
     *
     * It calls API to sign in the user with the Google account.
     *
     * @param accountEmail is string variable which consist of the email id of the Google account.
     *
     * @param tokenId is string variable which consist of the token id which is responsible to
     * authenticate any one
     *
     * @param pushToken is a string variable which consist of the push notification token of the device.
     *
     * @param firstName is a string variable which is responsible  to store the first name.
     *
     * @param lastName is a string variable which is responsible  to store the last name.
     */

    fun signInWithGoogle(
        accountEmail: String,
        tokenId: String,
        pushToken: String,
        firstName: String,
        lastName: String
    ) {

        // Launching on viewModelScope cancels the call when the ViewModel is cleared, and no
        // result is posted after that.
        viewModelScope.launch(Dispatchers.IO) {


            val response = repository.signInWithGoogle(
                signInGoogleRequest(accountEmail, tokenId, pushToken, firstName, lastName)
            )

            when (response.status) {
                /***
                 * On success store the user details in the preferences and
                 * set the object for LIVEDATA which gives sign in access.
                 *
                 *  but if error comes error message will be shown.
                 */


                Status.SUCCESS -> {
                    // These writes run before the authToken null check below, so a success without
                    // a token still overwrites the stored session. toString() on a null field
                    // stores the text "null", not an empty string.
                    Prefs.userId = response.data?.data?.userId.toString()
                    Prefs.authorizedToken = response.data?.data?.authToken.toString()
                    Prefs.userName = response.data?.data?.userName.toString()
                    Prefs.isManualLogin = false
                    Prefs.isGuest = false
                    if (response.data?.data?.authToken != null) {
                        // The response is posted only when authToken is present. With no token,
                        // the observer hears nothing even though Prefs has already changed.
                        _setSignInGoogleResponse.postValue(response.data?.data)

                    }
                }

                Status.ERROR -> {
                    // Google sign in errors go to the email error LiveData, not to
                    // _setSignInGoogleError, so the screen must observe getSignINnEmailError for
                    // both flows. The !! throws inside the coroutine if an ERROR arrives with no
                    // message.
                    _setSignInEmailError.postValue(response.message!!)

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
