/*
 * Lets the user request a password reset by email: the entered address is checked locally, then
 * passed to the view model, and three observed view-model streams decide what follows. The button
 * is disabled on tap, and a validation failure or an error response re-enables it. On success a
 * toast is shown and the screen closes. Every exit goes through backPress, so the caller always
 * receives RESULT_OK.
 */
package amplify.call.activity.authenticate

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivityForgotPasswordBinding
import amplify.call.models.viewmodels.ForgotPasswordViewModel
import amplify.call.utils.ShowToast
import amplify.call.utils.isEmptyString
import amplify.call.utils.isNotValidEmail

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class ForgotPasswordActivity : MainActivity() {
    private lateinit var binding: ActivityForgotPasswordBinding
    private lateinit var singleToast: ShowToast
    private val TAG = "ForgotPasswordActivity"

    /**
     * The activity-scoped view model keeps its pending request and results across configuration
     * changes.
     */
    private val forgotPasswordViewModel by viewModels<ForgotPasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so the content is not drawn under the status or
        // navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setupBackPress()

        handleClickListener()

        handleResponse()

        // Assigning this after the observers are registered works because LiveData only delivers
        // once the activity is started, which is after onCreate.
        singleToast = ShowToast(applicationContext)
    }

    private fun handleClickListener() {
        binding.ivBack.setOnClickListener {
            backPress()
        }

        binding.btnForgotPassword.setOnClickListener {
            // Disabling the button blocks repeat taps while a request is pending; each branch that
            // sends no request turns it back on.
            binding.btnForgotPassword.isClickable = false
            val email = binding.etEmailAddress.text.toString()
            // The empty check comes first, so a blank field gets the empty-email message rather
            // than the invalid-email one.
            when{
                email.isEmptyString() -> {
                    binding.btnForgotPassword.isClickable = true
                    singleToast.show(getString(R.string.validation_empty_email))
                }

                email.isNotValidEmail() -> {
                    binding.btnForgotPassword.isClickable = true
                    singleToast.show(getString(R.string.validation_invalid_email))
                }
                else -> {
                    forgotPasswordViewModel.forgotPassword(email)
                }
            }
        }

        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun handleResponse() {
        forgotPasswordViewModel.getVerifyEmailError.observe(this) {
            // Null or empty values are ignored.
            if (!it.isNullOrEmpty()) {
                binding.btnForgotPassword.isClickable = true
                showEmailVerifyPopup()
            }
        }

        forgotPasswordViewModel.getForgotPasswordError.observe(this) {
            if (it.isNotEmpty()) {
                forgotPasswordViewModel.clearData()
                binding.btnForgotPassword.isClickable = true
                singleToast.show(it)
            }
        }

        forgotPasswordViewModel.getForgotPasswordSuccess.observe(this) {
            // A null success value does nothing.
            it?.let {
                singleToast.show(it.message)
                forgotPasswordViewModel.clearData()
                backPress()
            }
        }
    }

    private fun setupBackPress() {
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        // The result is RESULT_OK whether the user backs out or the reset succeeds.
        setResult(RESULT_OK)
        finish()
    }
}
