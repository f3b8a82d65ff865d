/*
 * Collects a phone number with a country-code spinner and starts phone-number sign-in through
 * Firebase Auth. onCreate builds the verification callbacks. showData then wires up the spinner,
 * the formatting text watcher and the verify button, and handleResponse asks the view model for
 * countries and observes its LiveData. The spinner and the watcher share countryIso and
 * countryCode: the spinner sets both, and the watcher can move the spinner when the typed text
 * points at another region. Tapping verify checks the joined number, shows the loader and calls
 * sendAuthCode; once a code is sent the OTP screen opens, and an OK result from it closes this
 * screen too.
 */
package amplify.call.activity.authenticate

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.adapters.CountryCodeAdapter
import amplify.call.databinding.ActivityNumberVerificationBinding
import amplify.call.models.responses.CountriesList
import amplify.call.models.viewmodels.NumberViewModel
import amplify.call.utils.ShowToast
import amplify.call.utils.getCorrectNumberRegion
import amplify.call.utils.getFormattedNumber
import amplify.call.utils.getSimpleNumber

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.text.intl.Locale
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks

import java.util.concurrent.TimeUnit

class NumberVerificationActivity : MainActivity() {

    private val TAG = "NumberVerificationActivity"

    private lateinit var binding: ActivityNumberVerificationBinding
    private val viewModel: NumberViewModel by viewModels()
    private lateinit var countryCodeAdapter: CountryCodeAdapter
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var firebaseCallbacks: OnVerificationStateChangedCallbacks
    private lateinit var singleToast: ShowToast
    /**
     * Holds the token delivered by the latest onCodeSent.
     */
    private lateinit var resendToken: PhoneAuthProvider.ForceResendingToken
    /**
     * Region used to format typed text; it stays "US" until the spinner reports a selection.
     */
    var countryIso: String = "US"
    /**
     * Dial code put in front of the number on verify; it is empty until a spinner item is selected
     * or the watcher matches a region.
     */
    var countryCode: String = ""
    /**
     * Last number submitted on verify, after getSimpleNumber; onCodeSent passes it to the OTP
     * screen.
     */
    var phoneNumber = ""
    /**
     * Filled from the view model's country list; the watcher only searches it once it is
     * non-empty.
     */
    private var countriesList: List<CountriesList> = listOf()

    /**
     * Registered as a field so that it exists before the activity starts, as the result API
     * requires. Only RESULT_OK closes this screen; any other result leaves the user here to edit
     * the number.
     */
    private val otpVerificationScreen =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNumberVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        firebaseAuth = FirebaseAuth.getInstance()
        // Every callback first hides the loader that the verify button turned on.
        firebaseCallbacks = object : OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(verificationCode: PhoneAuthCredential) {
                viewModel.showLoader(false)
            }

            override fun onVerificationFailed(e: FirebaseException) {
                viewModel.showLoader(false)
                // singleToast is assigned at the end of onCreate, and these callbacks only run
                // after verify is tapped, so it is set by then.
                singleToast.show(e.message.toString())
            }

            override fun onCodeSent(
                verificationId: String,
                token: ForceResendingToken
            ) {
                viewModel.showLoader(false)
                resendToken = token

                // The verification id and the submitted number travel as extras under these keys;
                // the OTP screen's result comes back to otpVerificationScreen.
                otpVerificationScreen.launch(
                    Intent(
                        this@NumberVerificationActivity,
                        NumberOptActivity::class.java
                    ).putExtra("keyStoredVerificationId", verificationId)
                        .putExtra("keyPhoneNumber", phoneNumber)
                )
            }
        }

        // showData must run first because it creates countryCodeAdapter, which the countries
        // observer in handleResponse fills.
        showData()
        handleResponse()
        setupBackPress()
        singleToast = ShowToast(applicationContext)

    }

    /**
     *  fun use for show front data
     */

    private fun showData() {
        countryCodeAdapter = CountryCodeAdapter()
        binding.spCountryCode.adapter = countryCodeAdapter

        binding.spCountryCode.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val item = countryCodeAdapter.getItem(position) as CountriesList
                // Changing the spinner changes the region used to format the text that is typed
                // next, and the dial code. Text already in the field is not reformatted.
                countryIso = item.countryIsoCode
                countryCode = item.code
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // The cursor position is read before setText, because setText moves it.
                var selectionPosition = binding.etPhoneNumber.selectionStart

                // Detach while reformatting so setText does not re-trigger this watcher
                binding.etPhoneNumber.removeTextChangedListener(this)

                var result = getFormattedNumber(s.toString(), countryIso)

                // The result is compared below with countryIsoCode, so it is treated as a region
                // code.
                var number = getCorrectNumberRegion(s.toString(), countryIso)

                if (!result.isNullOrEmpty()) {

                    // Formatting characters added by the formatter, used to shift the cursor
                    var numInput = Regex("[0-9]").replace(result, "")

                    // Shifts the cursor by the separators the formatter added. For example, with
                    // three non-digit characters a cursor at 9 moves to 12, a cursor at 5 moves to
                    // 6, and a cursor at 2 stays put. With none the cursor goes to the end.
                    selectionPosition = when (numInput.length) {
                        in Int.MIN_VALUE..0 -> {
                            result.length
                        }

                        1 -> {
                            if (selectionPosition > 4) {
                                selectionPosition + 1
                            } else {
                                selectionPosition
                            }
                        }

                        in 2..Int.MAX_VALUE -> {
                            if (selectionPosition > 7) {
                                selectionPosition + numInput.length
                            } else if (selectionPosition > 3 && selectionPosition < 8) {
                                selectionPosition + 1
                            } else {
                                selectionPosition
                            }
                        }

                        else -> {
                            selectionPosition
                        }
                    }

                    binding.etPhoneNumber.setText(result)
                    // Clamped because the shifted position can run past the end of the new text.
                    binding.etPhoneNumber.setSelection(selectionPosition.coerceAtMost(result.length))
                }

                if (!number.isNullOrEmpty() && countriesList.isNotEmpty()) {
                    countriesList.forEachIndexed { index, data ->
                        if (data.countryIsoCode == number) {
                            // Selecting a spinner item later fires onItemSelected, which also
                            // updates countryIso. The loop has no break, so if several entries
                            // match, the last one wins.
                            binding.spCountryCode.setSelection(index)
                            countryCode = data.code
                        }
                    }
                }
                // Reattached only after setText and setSelection, so the reformatted text does not
                // cause another pass.
                binding.etPhoneNumber.addTextChangedListener(this)
            }
        })

        binding.btnVerify.setOnClickListener {
            // The dial code comes from the spinner selection, which follows the region found in
            // the typed text.
            phoneNumber = "${countryCode} ${binding.etPhoneNumber.text}"
            // A null from getSimpleNumber becomes an empty string, which isValidate reports as an
            // empty number.
            phoneNumber = getSimpleNumber(phoneNumber).orEmpty()
            if (isValidate(phoneNumber)) {
                viewModel.showLoader(true)
                sendAuthCode(phoneNumber)
            }
        }
        binding.ivBack.setOnClickListener {
            backPress()
        }
    }

    /**
     *  fun use for validation
     */

    private fun isValidate(number: String): Boolean {
        when {
            number.isEmpty() -> {
                singleToast.show(getString(R.string.validation_empty_phone_number))
                return false
            }

            number.length < 10 -> {
                singleToast.show(getString(R.string.validation_invalid_phone_number))
                return false
            }
        }
        return true
    }

    /**
     *  fun use for setup back press
     */

    private fun setupBackPress() {
        // Registered with this activity as its lifecycle owner and enabled from the start, so
        // every system back press goes through backPress.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    /**
     *  fun use for back press
     */

    private fun backPress() {
        // Both the back arrow and system back end here, and the caller receives RESULT_CANCELED.
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     *  fun use for take verification code
     */

    private fun sendAuthCode(number: String) {
        // The 60-second timeout bounds how long Firebase waits to retrieve the code automatically.
        // setActivity ties the flow to this activity, and outcomes arrive through
        // firebaseCallbacks.
        val option = PhoneAuthOptions.newBuilder(firebaseAuth)
            .setPhoneNumber(number)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(this)
            .setCallbacks(firebaseCallbacks)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(option)
    }

    /**
     *  fun use for  get the response
     */

    private fun handleResponse() {
        // Starts the country load; the list arrives through the getCountries observer below.
        viewModel.getCountryList()

        // Any non-empty error value calls showEmailVerifyPopup.
        viewModel.getVerifyEmailError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        }

        viewModel.getCountries.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                countriesList = list
                countryCodeAdapter.addCountryCodes(countriesList)
                countriesList.forEachIndexed { index, data ->
                    if (data.countryIsoCode == Locale.current.region) {
                        binding.spCountryCode.setSelection(index)
                    }
                }
            }
        }

        // The loader LiveData is the single switch for the loading dialog. The verify button turns
        // it on and each Firebase callback turns it off.
        viewModel.getLoader.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }
}
