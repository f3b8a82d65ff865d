/*
 * Collects a phone number with its country prefix, starts Firebase phone verification for it, and
 * opens the OTP screen once a code is sent. When that screen returns RESULT_OK, this activity
 * finishes with RESULT_OK, and a back press finishes it with RESULT_CANCELED. onCreate builds the
 * Firebase callbacks and then wires the views. The view model supplies the country list, the
 * loader state and email-verification errors. The spinner listener and the text watcher both write
 * countryIso and countryCode, and the verify button reads them to build phoneNumber.
 */
package amplify.call.activity.call

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.text.intl.Locale
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import amplify.call.MainActivity
import amplify.call.R
import amplify.call.adapters.CountryCodeAdapter
import amplify.call.databinding.ActivityCallForwardBinding
import amplify.call.models.responses.CountriesList
import amplify.call.models.viewmodels.CallForwardViewModel
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.getCorrectNumberRegion
import amplify.call.utils.getFormattedNumber
import amplify.call.utils.getSimpleNumber
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.concurrent.TimeUnit

class CallForwardActivity : MainActivity() {

    private val TAG = "CallForwardActivity"

    private lateinit var binding: ActivityCallForwardBinding
    private val viewModel: CallForwardViewModel by viewModels()

    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var firebaseCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    /**
     * Overwritten by each onCodeSent call with the token Firebase hands back.
     */
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null

    private lateinit var singleToast: ShowToast

    private lateinit var countryCodeAdapter: CountryCodeAdapter

    /**
     * Starting region that the number formatter uses until a spinner selection replaces it.
     */
    var countryIso: String = "US"
    /**
     * Dial prefix placed in front of the typed number; it stays empty until the spinner reports a
     * selection or the text watcher matches a region.
     */
    var countryCode: String = ""
    /**
     * Built on each verify click, and read later by onCodeSent, so the OTP screen receives the
     * number from the latest click.
     */
    var phoneNumber: String = ""
    private var countriesList: List<CountriesList> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCallForwardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root view by the system bar insets and returns the insets unconsumed, so other
        // listeners still see them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        firebaseAuth = FirebaseAuth.getInstance()
        // Every callback branch hides the loader that the verify click showed, so the dialog never
        // stays up after Firebase answers.
        firebaseCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(p0: PhoneAuthCredential) {
                viewModel.showLoader(false)
            }

            override fun onVerificationFailed(p0: FirebaseException) {
                viewModel.showLoader(false)
                // Firebase errors, such as a badly formed number, reach the user only through this
                // toast.
                singleToast.show(p0.message.toString())
            }


            // The result of the OTP screen is handled by otpVerificationScreen.
            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                viewModel.showLoader(false)
                resendToken = token
                otpVerificationScreen.launch(
                    Intent(
                        this@CallForwardActivity, CallForwardOtpActivity::class.java
                    )
                        .putExtra("keyStoredVerificationId", verificationId)
                        .putExtra("keyPhoneNumber", phoneNumber)
                )
            }
        }

        singleToast = ShowToast(applicationContext)

        // showData must run before handleResponse, because the countries observer calls
        // countryCodeAdapter, which is only initialised inside showData.
        showData()
        handleResponse()
        setupBackPress()
        handleClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the rating dialog can also appear after returning from the
        // OTP screen.
        if (Prefs.showCallRating){
            showRating()
        }
    }

    fun showRating(){
        showCallRatingDialog()
    }

    private fun handleClickListener() {
        binding.ivBack.setOnClickListener {
            backPress()
        }
    }

    private fun setupBackPress() {
        // Tied to this activity's lifecycle, so system back and the ivBack button both end in
        // backPress.
        onBackPressedDispatcher.addCallback(
            this@CallForwardActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPress()
                }
            },
        )
    }

    private fun backPress() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Registered as a property initialiser, before the activity starts, as the result API
     * requires. Any result other than RESULT_OK leaves this screen open so the user can try again.
     */
    private val otpVerificationScreen =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    private fun handleResponse() {
        viewModel.getCountryList()
        // Any non-empty error value opens the email popup; the message text itself is not shown.
        viewModel.getVerifyEmailError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        }
        viewModel.getCountries.observe(this) {
            if (!it.isNullOrEmpty()) {
                countriesList = it
                countryCodeAdapter.addCountryCodes(countriesList)

                // get current country iso and set selection
                for ((index, country) in countriesList.withIndex()) {
                    if (country.countryIsoCode == Locale.current.region) {
                        binding.spCountryCode.setSelection(index)
                    }
                }
            }
        }
        viewModel.getLoader.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }

    private fun showData() {
        countryCodeAdapter = CountryCodeAdapter()
        binding.spCountryCode.adapter = countryCodeAdapter
        binding.spCountryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedItem = countryCodeAdapter.getItem(position) as CountriesList
                countryIso = selectedItem.countryIsoCode
                countryCode = selectedItem.code
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The watcher detaches itself before calling setText and reattaches at the end, so its
            // own edit does not trigger it again.
            override fun afterTextChanged(s: Editable?) {
                var position: Int = binding.etPhoneNumber.selectionStart
                binding.etPhoneNumber.removeTextChangedListener(this)

                // Set formatted phone number in edit text
                var phoneStr = getFormattedNumber(s.toString(), countryIso)
                val region = getCorrectNumberRegion(s.toString(), countryIso)
                if (!phoneStr.isNullOrEmpty()) {
                    // Strips the digits, so formatted holds only the characters the formatter
                    // inserted. For example, "(201) 555-0123" leaves "() -", which has length 4,
                    // so a cursor at 9 moves to 13.
                    val formatted = "[0-9]".toRegex().replace(phoneStr, "")
                    if (formatted.isNotEmpty()) {
                        // set cursor location
                        if (formatted.length > 1) {
                            if (position > 7) {
                                position += formatted.length
                            } else if (position in 4..7) {
                                position += 1
                            }
                        } else if (formatted.length == 1) {
                            if (position > 4) {
                                position += 1
                            }
                        } else {
                            position = phoneStr.length
                        }
                    } else {
                        position = phoneStr.length
                    }
                    binding.etPhoneNumber.setText(phoneStr)
                    // Clamps the adjusted cursor so it never lies past the end of the new text.
                    binding.etPhoneNumber.setSelection(position.coerceAtMost(phoneStr.length))
                }

                // set country code selection
                if (!region.isNullOrEmpty()) {
                    if (countriesList.isNotEmpty()) {
                        for ((index, country) in countriesList.withIndex()) {
                            if (country.countryIsoCode == region) {
                                binding.spCountryCode.setSelection(index)
                                countryCode = country.code
                            }
                        }
                    }
                }
                binding.etPhoneNumber.addTextChangedListener(this)
            }
        })

        binding.btnVerify.setOnClickListener {
            // Joins the prefix and the typed text with a space, then normalises the result with
            // getSimpleNumber. A null result becomes "", which isValidate rejects.
            phoneNumber = countryCode + " " + binding.etPhoneNumber.text.toString()
            phoneNumber = getSimpleNumber(phoneNumber) ?: ""
            if (isValidate(phoneNumber)) {
                // The loader shown here is hidden by whichever Firebase callback fires.
                viewModel.showLoader(true)
                sendAuthCode(phoneNumber)
            }
        }
    }

    private fun sendAuthCode(number: String) {
        // Uses a 60-second timeout. setActivity binds the verification flow to this activity.
        val optionsBuilder = PhoneAuthOptions.newBuilder(firebaseAuth).setPhoneNumber(number)
            .setTimeout(60L, TimeUnit.SECONDS).setActivity(this)
            .setCallbacks(firebaseCallbacks)
        PhoneAuthProvider.verifyPhoneNumber(optionsBuilder.build())
    }

    /**
     * Checks only that the number is non-empty and has at least 10 characters; any other error
     * surfaces later through onVerificationFailed.
     */
    private fun isValidate(number: String): Boolean {
        if (number.isEmpty()) {
            singleToast.show(getString(R.string.validation_empty_phone_number))
            return false
        }
        if (number.length < 10) {
            singleToast.show(getString(R.string.validation_invalid_phone_number))
            return false
        }
        return true
    }
}
