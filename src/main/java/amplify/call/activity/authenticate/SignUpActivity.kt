/*
 * Runs the sign-up screen: it gathers first name, last name and two password fields, shows a live
 * checklist of password rules, and checks every field locally before handing the data to
 * SignUpViewModel. onCreate wires the password checklist, the click and IME actions, the LiveData
 * observers and the back handling in turn. A successful sign-up triggers a user-details fetch, and
 * only that result closes the screen with RESULT_OK. Every failure re-enables the sign-up button,
 * and backing out closes the screen with RESULT_CANCELED.
 */
package amplify.call.activity.authenticate

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivitySignUpBinding
import amplify.call.firebase.FirebaseAnalyticsLog
import amplify.call.models.viewmodels.SignUpViewModel
import amplify.call.utils.ShowToast
import amplify.call.utils.isContainsLetter
import amplify.call.utils.isContainsNumber
import amplify.call.utils.isContainsSpecialCharacter
import amplify.call.utils.isEmptyString
import amplify.call.utils.isNameLimitReach
import amplify.call.utils.isSixCharacters
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class SignUpActivity : MainActivity() {
    private lateinit var binding: ActivitySignUpBinding
    private lateinit var singleToast: ShowToast
    private val TAG = "SignUpActivity"
    private val signUpViewModel by viewModels<SignUpViewModel>()
    /**
     * Holds the email passed in by the caller; it is sent with the name and password on sign-up.
     */
    var userEmail: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets and returns the insets unchanged, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Any?.toString() turns a missing extra into the text "null" rather than a null value.
        userEmail = intent.getStringExtra("keyUserEmail").toString()
        handlePasswordValidation()
        handleClickListener()
        handleResponse()
        setupBackPress()
        // Assigned after the listeners and observers are registered; they run only after onCreate
        // returns, because LiveData delivers only once the activity is started.
        singleToast = ShowToast(applicationContext)
    }

    private fun handlePasswordValidation() {
        // Focus moving onto or off either name field hides the password checklist.
        binding.etFirstName.setOnFocusChangeListener { v, hasFocus ->
            binding.clSignUpValidation.visibility = View.GONE
        }
        binding.etLastName.setOnFocusChangeListener { v, hasFocus ->
            binding.clSignUpValidation.visibility = View.GONE
        }
        // On gaining focus, each password field shows the checklist and re-runs it against its own
        // text. Losing focus leaves the checklist showing.
        binding.etSignUpPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                binding.clSignUpValidation.visibility = View.VISIBLE
                checkPasswordValidation(binding.etSignUpPassword.text.toString())
            }
        }
        binding.etSignUpConfirmPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                binding.clSignUpValidation.visibility = View.VISIBLE
                checkPasswordValidation(binding.etSignUpConfirmPassword.text.toString())
            }
        }

        // Both password fields share one watcher, so the checklist always reflects whichever field
        // was edited last.
        binding.etSignUpPassword.addTextChangedListener(commonTextWatcher)
        binding.etSignUpConfirmPassword.addTextChangedListener(commonTextWatcher)
    }

    private fun handleClickListener() {
        binding.ivBack.setOnClickListener {
            backPress()
        }
        binding.etSignUpConfirmPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE){
                signUpWithApiCall()
            }
            // Returning false leaves the IME's default handling of the action in place.
            false
        }
        binding.btnSignUp.setOnClickListener {
            signUpWithApiCall()
        }
      this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun signUpWithApiCall(){
        // The button is disabled before validation to block repeat taps. Each failing branch
        // re-enables it. On success it stays disabled until an error observer re-enables it or the
        // screen finishes.
        binding.btnSignUp.isClickable = false
        val firstName = binding.etFirstName.text.toString()
        val lastName = binding.etLastName.text.toString()
        val password = binding.etSignUpPassword.text.toString()
        val confirmPassword = binding.etSignUpConfirmPassword.text.toString()
        // Checks run in order and only the first failure is shown. For example, an empty first
        // name reports that alone, even if the passwords are also wrong. The mismatch check is
        // reached only when both passwords pass checkIsValidPassword.
        when {
            firstName.isEmptyString() -> {
                binding.btnSignUp.isClickable = true
                singleToast.show(getString(R.string.validation_empty_first_name))
            }
            firstName.isNameLimitReach() ->{
                binding.btnSignUp.isClickable = true
                singleToast.show(getString(R.string.validation_valid_name))
            }
            lastName.isEmptyString() -> {
                binding.btnSignUp.isClickable = true
                singleToast.show(getString(R.string.validation_empty_last_name))
            }
            lastName.isNameLimitReach() ->{
                binding.btnSignUp.isClickable = true
                singleToast.show(getString(R.string.validation_valid_name))
            }
            password.isEmptyString() -> {
                binding.btnSignUp.isClickable = true
                singleToast.show(getString(R.string.validation_empty_sign_up_password))
            }
            !password.checkIsValidPassword() -> {
                binding.btnSignUp.isClickable = true
                singleToast.show(getString(R.string.validation_valid_sign_up_password))
            }
            confirmPassword.isEmptyString() -> {
                binding.btnSignUp.isClickable = true
                singleToast.show(getString(R.string.validation_empty_sign_up_confirm_password))
            }
            !confirmPassword.checkIsValidPassword() -> {
                binding.btnSignUp.isClickable = true
                singleToast.show(getString(R.string.validation_valid_sign_up_confirm_password))
            }
            password != confirmPassword -> {
                binding.btnSignUp.isClickable = true
                singleToast.show(getString(R.string.validation_sign_up_password_not_match))
            }
             else -> {
                 // The loader is shown here and hidden by whichever observer handles the outcome.
                 signUpViewModel.showLoader(true)
                 signUpViewModel.signUp(firstName, lastName, userEmail, password)
             }
        }
    }

    /**
     * Requires all five checks to hold; && stops at the first failing one.
     */
    private fun String.checkIsValidPassword(): Boolean {
        return !this.isEmptyString() && this.isSixCharacters() && this.isContainsLetter()
                && this.isContainsNumber() && this.isContainsSpecialCharacter()
    }

    private fun handleResponse(){
        // A non-empty verify-email error ends the request: it hides the loader, re-enables the
        // button and opens the email verification popup instead of a toast.
        signUpViewModel.getVerifyEmailError.observe(this) {
            if (it?.isNotEmpty() == true) {
                signUpViewModel.showLoader(false)
                binding.btnSignUp.isClickable = true
                showEmailVerifyPopup()
            }
        }
        signUpViewModel.getSignUpError.observe(this) {
            if (it.isNotEmpty()) {
                signUpViewModel.showLoader(false)
                binding.btnSignUp.isClickable = true
                singleToast.show(it)
            }
        }
        // Sign-up success does not close the screen. It logs the analytics event and starts the
        // user-details request, whose observer below finishes the flow.
        signUpViewModel.getSignUpSuccess.observe(this) {
            if (it != null) {
                FirebaseAnalyticsLog.logEvent("sign_up", "sign_up_type", "sign_up_manual")
                signUpViewModel.getUserDetails()
            }
        }
        signUpViewModel.getUserDetails.observe(this) {
            // Only a non-null user-details value hides the loader and returns RESULT_OK to the
            // caller.
            if (it != null) {
                signUpViewModel.showLoader(false)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // The loader LiveData drives the dialog, so every showLoader call becomes a show or hide
        // here.
        signUpViewModel.getLoader.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }

    /**
     * Each rule icon follows the same order: correct if the check passes, otherwise initial if the
     * text is empty, otherwise error. So empty text shows the initial icon only for checks that
     * fail on it.
     */
    private fun checkPasswordValidation(password: String) {
        binding.inPasswordValidator.ivSixCharacter.setImageResource(
            if(password.isSixCharacters())
            R.drawable.ic_psw_correct
        else if (password.isEmptyString())
            R.drawable.ic_psw_initial
        else
            R.drawable.ic_psw_error)

        binding.inPasswordValidator.ivOneLetter.setImageResource(
            if(password.isContainsLetter())
            R.drawable.ic_psw_correct
        else if (password.isEmptyString())
            R.drawable.ic_psw_initial
        else
            R.drawable.ic_psw_error)

        binding.inPasswordValidator.ivOneNumber.setImageResource(
            if(password.isContainsNumber())
            R.drawable.ic_psw_correct
        else if (password.isEmptyString())
            R.drawable.ic_psw_initial
        else
            R.drawable.ic_psw_error)

        binding.inPasswordValidator.ivSpecialCharacter.setImageResource(
            if(password.isContainsSpecialCharacter())
            R.drawable.ic_psw_correct
        else if (password.isEmptyString())
            R.drawable.ic_psw_initial
        else
            R.drawable.ic_psw_error)
    }

    private fun setupBackPress() {
        // Registers a back callback that routes system back through backPress.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    /**
     * Used by both the back arrow and system back, so every exit without signing up reports
     * RESULT_CANCELED.
     */
    private fun backPress() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * A property initializer runs at construction, so this watcher already exists when onCreate
     * attaches it to the password fields.
     */
    val commonTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            // not required
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // not required
        }

        // Re-runs the checklist on the full current text after every edit.
        override fun afterTextChanged(editable: Editable) {
            val result = editable.toString()
            checkPasswordValidation(result)
        }
    }
}
