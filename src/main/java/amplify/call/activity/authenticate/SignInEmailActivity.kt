/*
 * Runs the e-mail sign-in screen by driving SignInViewModel and reacting to its LiveData results.
 * Clicks and the keyboard's Done action validate the typed address and start the request. Each
 * response observer then turns the loader off, re-enables the button and either shows an error or
 * opens the next screen through signInScreenLauncher. The Google path signs in through
 * GoogleLogin, then asks the view model for user details, and only the arrival of those details
 * ends the screen with RESULT_OK. The button stays unclickable from submit until one of those
 * observers answers.
 */
package amplify.call.activity.authenticate

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivitySignInEmailBinding
import amplify.call.models.viewmodels.SignInViewModel
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.isEmptyString
import amplify.call.utils.isNotValidEmail
import amplify.call.utils.sociallogin.GoogleLogin

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.auth.api.signin.GoogleSignIn

/**
 * Sign-in by e-mail, opened for a result by the screens that need an account. A known e-mail goes
 * on to SignInPasswordActivity, a new one to SignUpActivity; Google signs in here. Once signed in,
 * RESULT_OK goes back to the screen that opened this one.
 */
class SignInEmailActivity : MainActivity() {
    private lateinit var binding: ActivitySignInEmailBinding
    private lateinit var singleToast: ShowToast
    private lateinit var googleLogin: GoogleLogin
    private val TAG = "SignInEmailActivity"
    private val signInViewModel by viewModels<SignInViewModel>()
    /**
     * The trimmed address from the last submit; it is forwarded as the keyUserEmail extra to
     * whichever screen opens next.
     */
    private var userEmail = ""

    /** SignInPasswordActivity and SignUpActivity give RESULT_OK once the user is signed in. */
    private val signInScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    private val googleSignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The outcome is passed to GoogleLogin, which calls the onSuccessCall or onErrorCall
            // set up in onCreate.
            googleLogin.handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(it.data))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // On success the view model signs in with the Google token, the stored FCM token and the
        // name parts; getSignInGoogleResponse then carries the flow on.
        googleLogin = GoogleLogin(this, onSuccessCall = { _, token, email, firstName, lastName ->
            signInViewModel.showLoader(true)
            signInViewModel.signInWithGoogle(email, token, Prefs.fcmToken, firstName, lastName)
        }, onErrorCall = { error ->
            singleToast.show(error)
        })
        handleClickListener()
        handleResponse()
        setupBackPress()
        // Assigned after the observers are registered; LiveData only delivers once the activity is
        // started, after onCreate returns, so no observer can reach singleToast before this.
        singleToast = ShowToast(applicationContext)
    }

    private fun handleClickListener() {
        binding.ivBack.setOnClickListener {
            backPress()
        }
        binding.etEmailAddress.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signInWithEmailApiCall()
            }
            // Returning false leaves the keyboard's default handling of the action in place.
            false
        }
        binding.btnSignInEmail.setOnClickListener {
            signInWithEmailApiCall()
        }
        binding.cvBtnGoogle.setOnClickListener {
            googleSignInLauncher.launch(googleLogin.getIntent())
        }
    }

    private fun signInWithEmailApiCall() {
        // Disabled up front; each validation failure below and each response observer re-enables
        // it. Example: an empty field shows validation_empty_email, and "abc" passes the empty
        // check but shows validation_invalid_email.
        binding.btnSignInEmail.isClickable = false
        userEmail = binding.etEmailAddress.text.toString().trim()
        when {
            userEmail.isEmptyString() -> {
                binding.btnSignInEmail.isClickable = true
                singleToast.show(getString(R.string.validation_empty_email))
            }

            userEmail.isNotValidEmail() -> {
                binding.btnSignInEmail.isClickable = true
                singleToast.show(getString(R.string.validation_invalid_email))
            }

            else -> {
                signInViewModel.showLoader(true)
                signInViewModel.signInWithEmail(userEmail)
            }
        }
    }

    private fun handleResponse() {
        signInViewModel.getVerifyEmailError.observe(this) {
            if (!it.isNullOrEmpty()) {
                signInViewModel.showLoader(false)
                binding.btnSignInEmail.isClickable = true
                // A non-empty verify-email error means the account needs verification, so the
                // popup is shown instead of a toast.
                showEmailVerifyPopup()
            }
        }

        // Sign-in by e-mail and by Google report their errors here.
        signInViewModel.getSignINnEmailError.observe(this) {
            if (it.isNotEmpty()) {
                signInViewModel.showLoader(false)
                binding.btnSignInEmail.isClickable = true
                singleToast.show(it)
                signInViewModel.clearError()
            }
        }

        // clearError empties both results, so a result is acted on once.
        signInViewModel.getSignInResponse.observe(this) {
            if (it != null) {
                openNextScreen(SignInPasswordActivity::class.java)
            }
        }

        signInViewModel.getSignUpResponse.observe(this) {
            if (it != null) {
                openNextScreen(SignUpActivity::class.java)
            }
        }

        signInViewModel.getSignInGoogleResponse.observe(this) {
            if (it != null) {
                // A Google sign-in only counts as complete once user details arrive; the
                // getUserDetails observer ends the screen.
                signInViewModel.getUserDetails()
            }
        }

        signInViewModel.getUserDetails.observe(this) {
            if (it != null) {
                signInViewModel.showLoader(false)
                setResult(RESULT_OK)
                finish()
            }
        }

        signInViewModel.getLoader.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }

    private fun openNextScreen(screen: Class<*>) {
        signInViewModel.showLoader(false)
        binding.btnSignInEmail.isClickable = true
        signInViewModel.clearError()
        // The next screen gets the typed address, and its RESULT_OK is passed straight back by
        // signInScreenLauncher.
        signInScreenLauncher.launch(Intent(this, screen).putExtra("keyUserEmail", userEmail))
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        // Both the back arrow and the system back gesture end the screen as cancelled, so the
        // opener can tell a dismissal from a sign-in.
        setResult(RESULT_CANCELED)
        finish()
    }
}
