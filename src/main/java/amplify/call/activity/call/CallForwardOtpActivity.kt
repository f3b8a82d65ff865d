/*
 * Verifies a phone number with a Firebase SMS code and, once signed in, asks the view model to
 * forward that number. The verification id and phone number arrive as intent extras. The user
 * types six digits into six linked fields, and the verify button turns them into a credential for
 * sign-in. Tapping the resend label asks Firebase for a new code, and the callbacks object stores
 * the new verification id. After sign-in, LiveData observers drive the rest: a verify response
 * triggers a user-details fetch, and the arrival of user details returns RESULT_OK. Back
 * navigation returns RESULT_CANCELED.
 */
package amplify.call.activity.call

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivityCallForwardOtpBinding
import amplify.call.models.viewmodels.CallForwardOtpViewModel
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.concurrent.TimeUnit

class CallForwardOtpActivity : MainActivity() {
    private lateinit var binding: ActivityCallForwardOtpBinding
    private val TAG = "CallForwardOtpActivity"
    private val viewModel: CallForwardOtpViewModel by viewModels()
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var firebaseCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    private lateinit var singleToast: ShowToast
    /**
     * Starts as the id passed in by the caller and is replaced in onCodeSent, so the verify button
     * always uses the most recent code's id.
     */
    var storedVerificationId: String = ""
    var phoneNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallForwardOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root view by the system bar insets so the layout is not drawn under the status
        // or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        firebaseAuth = FirebaseAuth.getInstance()
        // These callbacks are used only by sendAuthCode, so they run only after the user asks to
        // resend.
        firebaseCallbacks = object :
            PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // Only hides the loader; sign-in itself happens through the verify button.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                viewModel.showLoader(false)
            }


            override fun onVerificationFailed(e: FirebaseException) {
                // This callback is invoked when an invalid request for verification is made,
                // for instance if the phone number format is not valid.

                viewModel.showLoader(false)

                singleToast.show(e.message.toString())
            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {

                viewModel.showLoader(false)

                // Later verify taps build their credential from this id, so a code from an earlier
                // send cannot be matched against it.
                storedVerificationId = verificationId
                resendToken = token

                singleToast.show(getString(R.string.otp_sent_successfully))

            }
        }
        // getStringExtra returns null for a missing key, and calling toString on that null gives
        // the text "null" rather than an empty string.
        storedVerificationId = intent.getStringExtra("keyStoredVerificationId").toString()
        phoneNumber = intent.getStringExtra("keyPhoneNumber").toString()
        singleToast = ShowToast(applicationContext)

        // Resending itself is handled by the tvOtpLabel click listener
        val resendClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }

        val styledText = SpannableString(getString(R.string.phone_verification_resend_otp))
        // Only characters from index 15 to the end of the string are spanned. This offset depends
        // on the resource text: if the string is shorter than 15 characters, setSpan throws.
        styledText.setSpan(
            resendClickSpan,
            15,
            getString(R.string.phone_verification_resend_otp).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvOtpLabel.text = styledText
        // A ClickableSpan only receives taps when LinkMovementMethod is set; the transparent
        // highlight hides the selection colour after a tap.
        binding.tvOtpLabel.movementMethod = LinkMovementMethod.getInstance()
        binding.tvOtpLabel.highlightColor =
            Color.TRANSPARENT // Remove background highlight

        setupOtpFields()
        clickListener()
        setupBackPress()
        handleResponse()
    }

    override fun onResume() {
        super.onResume()
        // The rating dialog is shown on every resume for as long as this flag stays true.
        if (Prefs.showCallRating) {
            showRating()
        }
    }

    fun showRating() {
        showCallRatingDialog()
    }

    private fun clickListener() {
        binding.tvOtpLabel.setOnClickListener {
            // On a valid number the loader is shown right away; one of the verification callbacks
            // hides it again.
            if (isValidate(phoneNumber)) {
                sendAuthCode(phoneNumber)
                viewModel.showLoader(true)
            }
        }

        // The six fields are joined in list order, so the code reads left to right. For example,
        // five filled fields give length 5 and show the same message as an empty code.
        binding.btnVerify.setOnClickListener {
            // Collect OTP digits
            val otp = otpFields.joinToString("") { it.text.toString() }
            // Validate OTP
            if (otp.isEmpty()) {
                singleToast.show(getString(R.string.validation_empty_otp))
            } else if (otp.length != 6) {
                singleToast.show(getString(R.string.validation_empty_otp))
            } else {
                viewModel.showLoader(true)
                val credential = PhoneAuthProvider.getCredential(
                    storedVerificationId.toString(), otp
                )
                signInWithPhoneAuthCredential(credential)
            }
        }

        binding.ivBack.setOnClickListener {
            backPress()
        }


    }

    /**
     * Lazy, so the list is built on first use in setupOtpFields, after binding has been inflated.
     * The list index is the field position that the watchers and focus moves rely on.
     */
    private val otpFields: List<EditText> by lazy {
        listOf(
            binding.etOptOne,
            binding.etOptTwo,
            binding.etOptThree,
            binding.etOptFour,
            binding.etOptFive,
            binding.etOptSix
        )
    }

    private fun setupOtpFields() {
        for (i in 0 until otpFields.size) {
            otpFields[i].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not implemented
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Not implemented
                }

                // Traces: typing a digit in field 2 moves focus to field 3. Clearing field 3
                // (length 0, i not 0) moves focus back to field 2. A digit in the last field
                // matches neither branch, so focus stays there. Clearing the first field does
                // nothing.
                override fun afterTextChanged(s: Editable) {
                    otpFields[i].removeTextChangedListener(this) // Prevent recursive calls
                    if (s.length == 1 && i < otpFields.size - 1) {
                        // Move focus to next field when typing
                        otpFields[i + 1].requestFocus()
                    } else if (i != 0 && s.length != 1) {
                        // Move focus to previous field when the field no longer holds a single digit
                        otpFields[i].clearFocus()
                        otpFields[i - 1].requestFocus()
                    }
                    // Reattach the TextWatcher
                    otpFields[i].addTextChangedListener(this)
                }
            })
        }

        // For fields two to six, a delete key-down clears the current field, moves focus to the
        // previous field and puts the cursor at its end. Returning true consumes the key. The
        // setText("") also fires the TextWatcher, whose empty-field branch moves focus the same
        // way. The first field has no listener, so delete there edits it normally.
        binding.etOptTwo.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {


                if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                    binding.etOptTwo.setText("")
                    binding.etOptOne.requestFocus()
                    binding.etOptOne.setSelection(binding.etOptOne.text.toString().length)
                    return true
                }

                return false
            }

        })
        binding.etOptThree.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {


                if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                    binding.etOptThree.setText("")
                    binding.etOptTwo.requestFocus()
                    binding.etOptTwo.setSelection(binding.etOptTwo.text.toString().length)
                    return true
                }

                return false
            }

        })
        binding.etOptFour.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {


                if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                    binding.etOptFour.setText("")
                    binding.etOptThree.requestFocus()
                    binding.etOptThree.setSelection(binding.etOptThree.text.toString().length)
                    return true
                }

                return false
            }

        })
        binding.etOptFive.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {


                if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                    binding.etOptFive.setText("")
                    binding.etOptFour.requestFocus()
                    binding.etOptFour.setSelection(binding.etOptFour.text.toString().length)
                    return true
                }

                return false
            }

        })
        binding.etOptSix.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {


                if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                    binding.etOptSix.setText("")
                    binding.etOptFive.requestFocus()
                    binding.etOptFive.setSelection(binding.etOptFive.text.toString().length)
                    return true
                }

                return false
            }

        })
    }

    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        // The listener is tied to this activity. On success the loader stays visible, and a later
        // view-model observer hides it.
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, forward the number

                    viewModel.forwardNumber(phoneNumber)

                } else {
                    // Every failure hides the loader, but only an invalid-credential failure shows
                    // a message; other exceptions end silently.
                    viewModel.showLoader(false)
                    // Sign in failed, display a message
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        // The verification code entered was invalid

                        singleToast.show((task.exception as FirebaseAuthInvalidCredentialsException).message.toString())
                    }
                }
            }
    }

    /**
     * Length counts every character, so a nine-character input such as "123456789" is rejected,
     * while a "+" prefix counts toward the ten.
     */
    private fun isValidate(phoneNumber: String): Boolean {
        if (phoneNumber.isEmpty()) {
            singleToast.show(getString(R.string.validation_empty_phone_number))
            return false
        } else if (phoneNumber.length < 10) {
            singleToast.show(getString(R.string.validation_invalid_phone_number))
            return false
        } else {
            return true
        }
    }

    private fun sendAuthCode(activationCode: String) {
        // Firebase waits up to 60 seconds for the SMS code. The activity binds the callbacks to
        // its lifecycle, and the shared firebaseCallbacks receive the result.
        val options = PhoneAuthOptions.newBuilder(firebaseAuth)
            .setPhoneNumber(activationCode) // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout duration
            .setActivity(this) // Activity (for callback binding)
            .setCallbacks(firebaseCallbacks) // OnVerificationStateChangedCallbacks
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun setupBackPress() {
        // Enabled from the start, so system back always goes through backPress, just as the
        // on-screen back icon does.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPress()
                }
            })
    }

    /**
     * Both back paths finish with RESULT_CANCELED; RESULT_OK is set only in the user-details
     * observer.
     */
    private fun backPress() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun handleResponse() {
        // A non-empty error hides the loader, shows the text and clears the view-model data. Null
        // or empty values are ignored.
        viewModel.getVerifyError.observe(this) {
            if (it?.isNotEmpty() == true) {
                viewModel.showLoader(false)
                singleToast.show(it)
                viewModel.clearData()
            }
        }
        // This branch shows the email popup but leaves the loader as it is.
        viewModel.getVerifyEmailError.observe(this) {
            if (it?.isNotEmpty() == true) {
                showEmailVerifyPopup()
            }
        }
        // A non-null response is the step between forwarding and finishing: it starts the
        // user-details fetch that leads to the observer below.
        viewModel.getVerifyResponse.observe(this) {
            it?.let { data ->
                singleToast.show(data.message)
                viewModel.getUserDetails()
                viewModel.clearData()
            }
        }
        // Any emission, including null, hides the loader and finishes with RESULT_OK, because the
        // value is never checked.
        viewModel.getUserDetails.observe(this) {

            viewModel.showLoader(false)
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Every showLoader call in this activity reaches the screen through this observer, which
        // shows or hides the loading dialog.
        viewModel.getLoader.observe(this) {
            if (it) {

                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }
}
