/*
 * Runs the change-password screen: it reads the old, new and confirm password fields, checks them
 * locally and, only when every check passes, hands the names stored in Prefs plus the old and new
 * passwords to ChangePasswordViewModel.updateProfile. Typing in or focusing either new-password
 * field redraws a shared panel of rule icons. The view model's results come back through three
 * LiveData observers, which show a toast, an email-verification popup, or close the screen. The
 * change button is made unclickable while a request may be pending and is made clickable again on
 * every path that keeps the user on this screen.
 */
package amplify.call.activity.authenticate

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivityChangePasswordBinding
import amplify.call.models.viewmodels.ChangePasswordViewModel
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.isContainsLetter
import amplify.call.utils.isContainsNumber
import amplify.call.utils.isContainsSpecialCharacter
import amplify.call.utils.isEmptyString
import amplify.call.utils.isSixCharacters

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class ChangePasswordActivity : MainActivity() {

    private lateinit var binding:ActivityChangePasswordBinding
    /**
     * Assigned at the end of onCreate, after the observers are registered; it is first used from a
     * click or a LiveData callback, which can only run after onCreate returns.
     */
    private lateinit var singleToast: ShowToast

    private val TAG = "ChangePasswordActivity"

    private val changePasswordViewModel by viewModels<ChangePasswordViewModel>()

    /**
     * The same watcher is attached to both new-password fields and does not check which one
     * changed, so the icons always show the rules for whichever field was edited last.
     */
    val commonTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            val s = editable.toString()
            checkPasswordValidation(s)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root view by the system bar insets so that content is not drawn under the
        // status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setupBackPress()
        handlePasswordValidation()
        handleClickListener()

        handleResponse()

        singleToast = ShowToast(applicationContext)

    }

    /**
     * Prefs.showCallRating is read on every resume, so the rating dialog from MainActivity appears
     * whenever the flag is set as this screen becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        if (Prefs.showCallRating) {
            showRating()
        }
    }

    fun showRating() {
        showCallRatingDialog()
    }

    /**
     * On focus, the panel is shown and refreshed at once from the focused field's current text, so
     * the icons match text already present before any key is typed.
     */
    private fun handlePasswordValidation() {

        binding.etNewPassword.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.clChangePasswordValidation.visibility = View.VISIBLE
                checkPasswordValidation(binding.etNewPassword.text.toString())

            }
        }
        binding.etConfirmPassword.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.clChangePasswordValidation.visibility = View.VISIBLE
                checkPasswordValidation(binding.etConfirmPassword.text.toString())
            }
        }
        binding.etNewPassword.addTextChangedListener(commonTextWatcher)
        binding.etConfirmPassword.addTextChangedListener(commonTextWatcher)
    }

    private fun handleClickListener() {
        binding.ivBack.setOnClickListener {
           backPress()
        }
        // The button is disabled first; each failing branch below re-enables it, while the update
        // branch leaves it disabled until an observer in handleResponse reacts.
        binding.btnChangePassword.setOnClickListener {
            binding.btnChangePassword.isClickable = false
            val oldPassword = binding.etOldPassword.text.toString()
            val newPassword = binding.etNewPassword.text.toString()
            val confirmPassword = binding.etConfirmPassword.text.toString()
            // The checks run in a fixed order and only the first failure is reported; for example,
            // a filled old password and a new password of "abc" shows the invalid-new-password
            // message, and the confirm field is never examined.
            if (oldPassword.isEmptyString()) {
                binding.btnChangePassword.isClickable = true
                singleToast.show(getString(R.string.validation_empty_change_pwd_old_password))
            } else if (newPassword.isEmptyString()) {
                binding.btnChangePassword.isClickable = true
                singleToast.show(getString(R.string.validation_empty_change_pwd_new_password))
            } else if (!checkIsValidPassword(newPassword)) {
                binding.btnChangePassword.isClickable = true
                singleToast.show(getString(R.string.validation_valid_change_pwd_new_password))
            } else if (confirmPassword.isEmptyString()) {
                binding.btnChangePassword.isClickable = true
                singleToast.show(getString(R.string.validation_empty_change_pwd_confirm_password))
            } else if (!checkIsValidPassword(confirmPassword)) {
                binding.btnChangePassword.isClickable = true
                singleToast.show(getString(R.string.validation_valid_change_pwd_confirm_password))
            } else if (newPassword != confirmPassword) {
                binding.btnChangePassword.isClickable = true
                singleToast.show(getString(R.string.validation_change_pwd_password_not_match))
            } else {
                // First and last name come from Prefs; the view model adds the stored
                // organization and job title.
                changePasswordViewModel.updateProfile(
                    Prefs.firstName,
                    Prefs.lastName,
                    oldPassword,
                    newPassword
                )

            }
        }
        onBackPressedDispatcher.addCallback(this@ChangePasswordActivity, object:OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun handleResponse() {
        // Only a non-null, non-empty error opens the verification popup, so an empty value posted
        // to this LiveData leaves the screen unchanged.
        changePasswordViewModel.getVerifyEmailError.observe(this) {
            if (it.isNullOrEmpty().not()) {
                binding.btnChangePassword.isClickable = true
                showEmailVerifyPopup()
            }
        }
        changePasswordViewModel.getChangePasswordError.observe(this) {
            if (it.isNotEmpty()) {
                binding.btnChangePassword.isClickable = true
                singleToast.show(it)
            }
        }
        // On success the message is shown and the screen closes through backPress; the button is
        // not re-enabled because the activity is finishing.
        changePasswordViewModel.getChangePasswordSuccess.observe(this) {
            if (it != null) {
                singleToast.show(it.message)
                backPress()
            }
        }
    }

    /**
     * Each icon has three states: correct when its rule passes; otherwise initial for empty text
     * and error for non-empty text. For example, empty text gets the initial icon for every rule
     * that fails on an empty string.
     */
    private fun checkPasswordValidation(password: String) {
        binding.inPasswordValidator.ivSixCharacter.setImageResource(
            if (isSixCharacters(password))
                R.drawable.ic_psw_correct
            else
                if (password.isEmptyString()) R.drawable.ic_psw_initial
                else
                    R.drawable.ic_psw_error
        )
        binding.inPasswordValidator.ivOneLetter.setImageResource(
            if (isContainsLetter(password))
                R.drawable.ic_psw_correct
            else
                if (password.isEmptyString()) R.drawable.ic_psw_initial
                else
                    R.drawable.ic_psw_error
        )
        binding.inPasswordValidator.ivOneNumber.setImageResource(
            if (isContainsNumber(password))
                R.drawable.ic_psw_correct
            else
                if (password.isEmptyString()) R.drawable.ic_psw_initial
                else
                    R.drawable.ic_psw_error
        )
        binding.inPasswordValidator.ivSpecialCharacter.setImageResource(
            if (isContainsSpecialCharacter(password))
                R.drawable.ic_psw_correct
            else
                if (password.isEmptyString()) R.drawable.ic_psw_initial
                else
                    R.drawable.ic_psw_error
        )
    }

    /**
     * The emptiness check comes first, and && stops at the first false, so an empty password never
     * reaches the four rule helpers.
     */
    private fun checkIsValidPassword(password: String): Boolean {
        return password.isEmptyString()
            .not()
                && isSixCharacters(password)
                && isContainsLetter(password)
                && isContainsNumber(password)
                && isContainsSpecialCharacter(password)
    }

    private fun setupBackPress() {
        // Sends the system back gesture through backPress, so it finishes the activity the same
        // way as the on-screen back icon.
        onBackPressedDispatcher.addCallback(this@ChangePasswordActivity, object:OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        // Every exit from this screen reports RESULT_OK, including leaving without changing the
        // password, so the caller cannot tell a change from a cancel by the result code alone.
        setResult(RESULT_OK)
        finish()
    }

}
