/*
 * Signs a user in with a password for the email passed in the "keyUserEmail" intent extra, and
 * reports the outcome to the calling screen through the activity result. The button tap and the
 * keyboard Done action both go through the same validation and view-model call. LiveData observers
 * then drive the loading dialog, the error toasts and the email-verification popup. After a
 * successful sign-in, a user-details fetch runs, and its arrival closes the screen with RESULT_OK.
 * Back navigation closes it with RESULT_CANCELED.
 */
package amplify.call.activity.authenticate

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivitySignInPasswordBinding
import amplify.call.firebase.FirebaseAnalyticsLog
import amplify.call.models.viewmodels.SignInPasswordViewModel
import amplify.call.utils.ShowToast
import amplify.call.utils.isEmptyString

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class SignInPasswordActivity : MainActivity() {
    private lateinit var binding: ActivitySignInPasswordBinding
    private lateinit var singleToast: ShowToast
    private val TAG = "SignInPasswordActivity"
    private val signInPasswordViewModel by viewModels<SignInPasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        handleClickListener()
        handleResponse()
        setupBackPress()
        // LiveData only delivers to observers once the activity is started, which is after
        // onCreate returns, so this is set before any observer can use it.
        singleToast = ShowToast(applicationContext)
    }

    private fun handleClickListener() {
        binding.ivBack.setOnClickListener {
            backPress()
        }

        // Returning false leaves the action unconsumed, so the system's default Done handling
        // still runs.
        binding.etEmailPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signInWithPasswordApiCall()
            }
            false
        }

        binding.btnSignInPassword.setOnClickListener {
            signInWithPasswordApiCall()
        }

        binding.tvForgotPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        // setupBackPress adds a second callback as well; the dispatcher runs the most recently
        // added enabled one, and both call backPress.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun signInWithPasswordApiCall() {
        // Blocks repeat taps while a request is in flight; each error observer and the success
        // observer make the button clickable again.
        binding.btnSignInPassword.isClickable = false
        // If the extra is absent, toString() turns the null into the text "null".
        val email = intent.getStringExtra("keyUserEmail").toString()
        val password = binding.etEmailPassword.text.toString()
        if (password.isEmptyString()) {
            binding.btnSignInPassword.isClickable = true
            singleToast.show(getString(R.string.validation_empty_password))
        } else {
            signInPasswordViewModel.showLoader(true)
            signInPasswordViewModel.signInWithPassword(
                email = email,
                password = password
            )
        }
    }

    private fun handleResponse() {

        // An email-verification error shows the verification popup instead of a toast.
        signInPasswordViewModel.getVerifyEmailError.observe(this) { error ->
            if (!error.isNullOrEmpty()) {
                signInPasswordViewModel.showLoader(false)
                binding.btnSignInPassword.isClickable = true
                showEmailVerifyPopup()
            }
        }

        signInPasswordViewModel.getSignInPasswordError.observe(this) { error ->
            if (error.isNotEmpty()) {
                signInPasswordViewModel.showLoader(false)
                binding.btnSignInPassword.isClickable = true
                singleToast.show(error)
            }
        }

        // Sign-in success does not close the screen; the loader stays visible while user details
        // are fetched.
        signInPasswordViewModel.getSignInResponse.observe(this) { successResponse ->
            FirebaseAnalyticsLog.logEvent("login", "sign_in_type", "sign_in_manual")
            binding.btnSignInPassword.isClickable = true
            signInPasswordViewModel.getUserDetails()
        }

        // Any emission, whatever its value, ends the screen with RESULT_OK.
        signInPasswordViewModel.getUserDetails.observe(this){ e ->
            signInPasswordViewModel.showLoader(false)
            setResult(RESULT_OK)
            finish()
        }

        // showLoader calls reach the UI only through this observer.
        signInPasswordViewModel.getLoader.observe(this) { isLoading ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        setResult(RESULT_CANCELED)
        finish()
    }

}
