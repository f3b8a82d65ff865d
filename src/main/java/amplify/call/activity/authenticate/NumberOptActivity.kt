/*
 * Runs the code-entry step of phone sign-in. The user types a six-digit code into six
 * one-character fields, Firebase phone auth checks it, and NumberOtpViewModel then confirms the
 * number before the screen closes with RESULT_OK. The verification id and phone number arrive as
 * intent extras, and tapping the resend part of the label asks Firebase for a new code, whose id
 * replaces the stored one. A successful verify runs a chain: Firebase sign-in, then verifyNumber,
 * then getUserDetails, then finish. The loader goes on at verify and off in the failure paths and
 * in the final observer.
 */
package amplify.call.activity.authenticate

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivityNumberOptBinding
import amplify.call.models.viewmodels.NumberOtpViewModel
import amplify.call.utils.ShowToast
import android.annotation.SuppressLint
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

/**
 * The caller learns the outcome only through the activity result: RESULT_OK once user details
 * arrive, RESULT_CANCELED on back.
 */
class NumberOptActivity : MainActivity() {

    private lateinit var binding: ActivityNumberOptBinding
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var firebaseCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    /**
     * Assigned as the last step of onCreate. Every use sits inside a listener, callback or
     * observer that runs after onCreate returns. A direct call placed earlier in onCreate would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var singleToast: ShowToast
    private val TAG = "NumberOptActivity"
    private val viewModel: NumberOtpViewModel by viewModels()
    /**
     * Starts as the intent extra and is overwritten by each onCodeSent, so verify uses the id of
     * the most recent code sent.
     */
    var storedVerificationId: String = ""
    var phoneNumber:String=""


    /**
     * Built lazily, on first use, after binding is inflated. Touching it before binding is set
     * would fail. The order matches the digit order of the code, with index 0 first.
     */
    private val otpFields: List<EditText> by lazy {
        listOf(
            binding.etOptOne, binding.etOptTwo, binding.etOptThree,
            binding.etOptFour, binding.etOptFive, binding.etOptSix
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNumberOptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content stays clear of the status and
        // navigation bars. The insets are returned unconsumed. The layout must contain R.id.main.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        //initiate firebase object
        firebaseAuth = FirebaseAuth.getInstance()


        //firebase callback
        firebaseCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                // Auto-retrieval of the SMS code or instant verification
                viewModel.showLoader(false)
            }

            // A null e.message turns into the text "null" through toString().
            override fun onVerificationFailed(e: FirebaseException) {
                viewModel.showLoader(false)
                singleToast.show(e.message.toString())
            }

            // Each new code replaces both the verification id and the resend token, so an older
            // code no longer matches the stored id.
            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                viewModel.showLoader(false)
                storedVerificationId = verificationId
                resendToken = token
                singleToast.show(getString(R.string.otp_sent_successfully))
            }
        }

        // getStringExtra returns null for a missing key, and toString() turns that into the text
        // "null". The result is never an empty string.
        storedVerificationId = intent?.getStringExtra("keyStoredVerificationId").toString()
        phoneNumber = intent?.getStringExtra("keyPhoneNumber").toString()


        val clickableText = getString(R.string.phone_verification_resend_otp)
        val spannable = SpannableString(clickableText)
        // The span runs from index 15 to the end of the resource string, so the string must be at
        // least 15 characters long, or setSpan throws IndexOutOfBoundsException. For a
        // 30-character string, characters 15 to 29 are clickable.
        val start = 15 // start index of the clickable part
        val end = getString(R.string.phone_verification_resend_otp).length     // end index of the clickable part
        val resendClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Tapping the span sends a new code through the same callbacks, after the same
                // phone checks used by the label click. That click, posted by the same tap, is
                // cancelled so the code is sent once.
                widget.cancelPendingInputEvents()
                if (isValidate(phoneNumber)) {
                    sendAuthCode(phoneNumber)
                }
            }
        }
        spannable.setSpan(resendClickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvOtpLabel.text = spannable
        // Without LinkMovementMethod the ClickableSpan never receives taps. The transparent
        // highlight hides the selection colour after a tap.
        binding.tvOtpLabel.movementMethod = LinkMovementMethod.getInstance()
        binding.tvOtpLabel.highlightColor = Color.TRANSPARENT // Remove highlight on click

        setupOtpFields()

        clickListener()

        setupBackPress()

        handleResponse()

        singleToast = ShowToast(applicationContext)

    }

    private fun clickListener() {
        binding.tvOtpLabel.setOnClickListener {
            if (isValidate(phoneNumber)) {
                sendAuthCode(phoneNumber)
            }
        }

        binding.btnVerify.setOnClickListener {
            // Empty fields add nothing to the code. For example, "1","2","","4","5","6" joins to
            // "12456", whose length is 5, so the same empty-code message is shown.
            val getOptCode = otpFields.joinToString("") { it.text.toString() }
            if (getOptCode.isEmpty()) {
                singleToast.show(getString(R.string.validation_empty_otp))
            } else if (getOptCode.length != 6) {
                singleToast.show(getString(R.string.validation_empty_otp))
            } else {
                // The loader stays on until sign-in fails, verification errors or user details
                // arrive.
                viewModel.showLoader(true)
                // Create a PhoneAuthCredential with the code
                val credential = PhoneAuthProvider.getCredential(
                    storedVerificationId.toString(),
                    getOptCode
                )
                signInWithPhoneAuthCredential(credential)

            }
        }

        binding.ivBack.setOnClickListener {
            backPress()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupOtpFields() {
        otpFields.forEachIndexed { i, editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // A field holding a digit receives a second character. Only index 1 is kept,
                    // so "37" becomes "7", with the cursor after it. Focus then moves on unless
                    // this is the sixth field.
                    if (s.length > 1) {
                        // The listener is detached so that setText does not re-enter this watcher.
                        otpFields[i].removeTextChangedListener(this)
                        otpFields[i].setText(s.subSequence(1, 2).toString())
                        otpFields[i].setSelection(1)
                        if (i < otpFields.size - 1) {
                            otpFields[i + 1].requestFocus()
                        }
                        otpFields[i].addTextChangedListener(this)
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    // Remove text change listener before making adjustments
                    otpFields[i].removeTextChangedListener(this)

                    // Case when a digit is entered
                    if (s.length == 1 && i < otpFields.size - 1) {
                        otpFields[i + 1].requestFocus() // Move to the next field
                    } else if (i != 0 && s.length == 0) {
                        otpFields[i].clearFocus() // Clear focus on the current field
                        otpFields[i - 1].requestFocus() // Move to the previous field
                    }

                    otpFields[i].addTextChangedListener(this) // Reattach listener
                }
            })
        }

        // Fields two to six each handle DEL key-down the same way. The current field is cleared
        // and focus goes to the previous one, with the cursor at its end, so the next DEL removes
        // that digit. Consuming the event keeps the previous digit for now. The first field has no
        // handler and uses default editing.
        binding.etOptTwo.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
                binding.etOptTwo.setText("")
                binding.etOptOne.requestFocus()
                binding.etOptOne.setSelection(binding.etOptOne.text.toString().length)
                true
            } else {
                false
            }
        }

        binding.etOptThree.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
                binding.etOptThree.setText("")
                binding.etOptTwo.requestFocus()
                binding.etOptTwo.setSelection(binding.etOptTwo.text.toString().length)
                true
            } else {
                false
            }
        }
        binding.etOptFour.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
                binding.etOptFour.setText("")
                binding.etOptThree.requestFocus()
                binding.etOptThree.setSelection(binding.etOptThree.text.toString().length)
                true
            } else {
                false
            }
        }
        binding.etOptFive.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
                binding.etOptFive.setText("")
                binding.etOptFour.requestFocus()
                binding.etOptFour.setSelection(binding.etOptFour.text.toString().length)
                true
            } else {
                false
            }
        }
        binding.etOptSix.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
                binding.etOptSix.setText("")
                binding.etOptFive.requestFocus()
                binding.etOptFive.setSelection(binding.etOptFive.text.toString().length)
                true
            } else {
                false
            }
        }
    }
    //-----------verify otp
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        // The result is delivered on this activity's lifecycle. Success keeps the loader on and
        // hands the number to the view model.
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    viewModel.verifyNumber(phoneNumber)
                } else {
                    // Sign in failed, display a message and update the UI
                    viewModel.showLoader(false)
                    // Only invalid-credential failures show a message. Any other failure just
                    // hides the loader.
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        // The verification code entered was invalid
                        singleToast.show(task.exception!!.message.toString())
                    }
                }
            }
    }




    /**
     * Only length is checked. For example, "+1555" has 5 characters and is rejected, while any
     * text of 10 or more characters passes, digits or not.
     */
    private fun isValidate(number: String): Boolean {
        return when {
            number.isEmpty() -> {
                singleToast.show(getString(R.string.validation_empty_phone_number))
                false
            }

            number.length < 10 -> {
                singleToast.show(getString(R.string.validation_invalid_phone_number))
                false
            }

            else -> true
        }
    }

    /**
     * The code is sent with a 60-second timeout. The outcome arrives through firebaseCallbacks,
     * bound to this activity.
     */
    private fun sendAuthCode(number: String) {
        val options = PhoneAuthOptions.newBuilder(firebaseAuth)
            .setPhoneNumber(number)       // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(this)                 // Activity (for callback binding)
            .setCallbacks(firebaseCallbacks)   // OnVerificationStateChangedCallbacks
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * System back and the ivBack button both end in backPress, which closes with RESULT_CANCELED.
     */
    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPress()
                }
            })
    }

    private fun backPress() {
        setResult(RESULT_CANCELED)
        finish()
    }


    private fun handleResponse() {
        // Any non-empty email-verification error opens showEmailVerifyPopup.
        viewModel.getVerifyEmailError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        }

        viewModel.getVerifyEmailError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        }

        // Hides the loader, which the sign-in success path left on, shows the error text, then
        // calls clearData.
        viewModel.getVerifyError.observe(this) {
            if (!it.isNullOrEmpty()) {
                viewModel.showLoader(false)
                singleToast.show(it)
                viewModel.clearData()
            }
        }

        // Second link of the chain. A non-null verify response triggers the user-details request.
        viewModel.getVerifyResponse.observe(this) {
            if (it != null) {
                viewModel.getUserDetails()
                viewModel.clearData()
            }
        }

        // Any emission, null included, ends the screen with RESULT_OK.
        viewModel.getUserDetails.observe(this) {
            viewModel.showLoader(false)
            setResult(RESULT_OK)
            finish()
        }

        // Maps the shared loader flag onto the dialog. Every showLoader call in this screen lands
        // here.
        viewModel.getLoader.observe(this){
            if (it){
                showLoadingDialog()
            }else{
                hideLoadingDialog()
            }
        }
    }
}
