/*
 * Runs a dial pad screen where digits come only from an on-screen keypad into a field that never
 * shows the soft keyboard. A TextWatcher reformats each change, matches the number's region
 * against the countries list from DialPadViewModel, and filters the loaded contacts. Contacts and
 * countries arrive through LiveData observers registered in handleResponse. Calls and messages
 * pass through ordered gates for suspension, validity, paywall, guest and purchased number. Each
 * gate launches a screen whose RESULT_OK re-runs the same check from the stored callingNumber,
 * callingName and isCall. Calls need RECORD_AUDIO, and contacts need READ_CONTACTS; a contacts
 * denial asks the view model to delete stored contacts.
 */
package amplify.call.activity.call

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.authenticate.SignInEmailActivity
import amplify.call.activity.countries.CountryActivity
import amplify.call.activity.drawer.NumberPurchaseActivity
import amplify.call.activity.intro.PricingActivity
import amplify.call.activity.message.MessageActivity
import amplify.call.activity.telnyx.CallOutGoingActivity
import amplify.call.adapters.ContactsAdapter
import amplify.call.adapters.DialTypeAdapter
import amplify.call.databinding.ActivityDialPadBinding
import amplify.call.models.model.ContactsModel
import amplify.call.models.model.DialType
import amplify.call.models.model.DialTypeModel
import amplify.call.models.responses.CountriesList
import amplify.call.models.viewmodels.DialPadViewModel
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.getCorrectNumberRegion
import amplify.call.utils.getCountryCode
import amplify.call.utils.getFormattedNumber
import amplify.call.utils.getSimpleNumber
import amplify.call.utils.hideKeyboard
import amplify.call.utils.isOwnNumber
import amplify.call.utils.isValidNumber

import android.Manifest
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.text.intl.Locale
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Inherits from MainActivity, from which it calls helpers such as callUserDetailApi,
 * showCallRatingDialog, showPaymentIssueAlert and showEmailVerifyPopup.
 */
class DialPadActivity : MainActivity() {
    private val TAG = "DialPadActivity"

    private lateinit var binding: ActivityDialPadBinding
    private val viewModel: DialPadViewModel by viewModels()
    private lateinit var dialTypeAdapter: DialTypeAdapter
    private lateinit var contactsAdapter: ContactsAdapter
    private lateinit var contentResolver: ContentResolver
    /**
     * Each permission dialog is held so that one already showing can be dismissed before it is
     * rebuilt, or once the permission turns out to be granted.
     */
    private var contactPermissionAlertDialog: AlertDialog? = null
    private var audioPermissionAlertDialog: AlertDialog? = null
    /**
     * Holds the full, unfiltered contact list. updateContactList filters from it, so each load
     * replaces it wholesale instead of appending.
     */
    private var contactsList = ArrayList<ContactsModel>()
    private lateinit var singleToast: ShowToast
    val contactPermission = Manifest.permission.READ_CONTACTS
    val audioPermission = Manifest.permission.RECORD_AUDIO
    /**
     * Set either by a contact row tap or by callFromCallLog from the text field. The launcher
     * callbacks and openOutGoingCallScreen or openMessageScreen read it later.
     */
    private var callingNumber = ""
    private var callingName = ""
    /**
     * countryCode (code.toString() of the chosen country) and countryCodeISO (its countryIsoCode)
     * are always written together. Both stay empty until the countries list arrives and a country
     * is matched.
     */
    private var countryCode = ""
    private var countryCodeISO = ""
    private val dialTypeList = DialType.dialTypeList
    var dialTextStart = 0
    var dialTextEnd = 0
    private val phoneNumberUtils = PhoneNumberUtil.getInstance()
    /**
     * Cursor position captured on each delete tap; starts at -1 before any tap.
     */
    private var selectionStart = -1
    private var countriesList = listOf<CountriesList>()
    /**
     * Region of the current locale, matched against countryIsoCode to pick the starting country.
     */
    var localRegion = ""
    /**
     * Stays null until a contact row is tapped: true means call and false means message. It is
     * kept so a launcher's OK result can resume the same action; with null, every gate passes but
     * nothing is opened.
     */
    private var isCall: Boolean? = null
    /**
     * Set to the id of the DialTypeModel chosen in the spinner. callFromCallLog acts only on 1
     * (audio permission, then CallOutGoingActivity) and 2 (system dialer via ACTION_DIAL); any
     * other value does nothing.
     */
    private var callType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any call below touches views.
        binding = ActivityDialPadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Locale here is the Compose intl class, whose region is a code such as "US" that
        // setDefaultCountry compares with countryIsoCode.
        localRegion = Locale.current.region
        // Assigned before the permission check because a granted permission leads to
        // getContactsFromDevice(contentResolver) in the observer.
        contentResolver = applicationContext.contentResolver
        singleToast = ShowToast(applicationContext)
        // showData creates contactsAdapter before handleResponse registers the observers that fill
        // it. LiveData delivers values once the activity is started, so the earlier permission
        // check still reaches those observers.
        checkContactPermission()
        showData()
        getCountryList()
        handleResponse()
        handleClickListeners()
        setupBackPress()
        setupDialPadClicks()
        hideKeyboard(this)

    }

    /**
     * Re-checks on return from another screen, such as app settings. A newly granted permission
     * then loads contacts, and a still-missing one shows the dialog again.
     */
    override fun onRestart() {
        super.onRestart()
        checkContactPermission()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from pricing, sign-in or purchase
        // screens.
        callUserDetailApi(true)
        if (Prefs.showCallRating) {
            showRating()
        }
    }

    fun showRating() {
        showCallRatingDialog()
    }

    private fun showData() {
        // TYPE_NULL and setShowSoftInputOnFocus(false) mean only the keypad changes the text. The
        // cursor stays visible so the delete button can work at the tapped position.
        binding.etDialNumber.inputType = InputType.TYPE_NULL
        binding.etDialNumber.setShowSoftInputOnFocus(false)
        binding.etDialNumber.isCursorVisible = true

        contactsAdapter = ContactsAdapter(
            { it ->
                callingName = it.contactName
                callingNumber = it.contactNumber
                isCall = false
                isValidForCallOrChat(isCall)
            },
            { it ->
                callingName = it.contactName
                callingNumber = it.contactNumber
                isCall = true
                isValidForCallOrChat(isCall)
            })
        binding.rvDialContactList.adapter = contactsAdapter
        dialTypeAdapter = DialTypeAdapter()
        dialTypeAdapter.addDialTypeList(dialTypeList)
        binding.spCallType.adapter = dialTypeAdapter
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Check if there's a focused view
        if (currentFocus != null) hideKeyboard(this)

        // Proceed with the normal event handling
        return super.dispatchTouchEvent(ev)
    }

    private fun getCountryList() {
        viewModel.getCountryList()
    }

    private fun setupDialPadClicks() {
        mapOf(
            binding.dialerPadLayout.clDialPadOneHolder to "1",
            binding.dialerPadLayout.clDialPadTwoHolder to "2",
            binding.dialerPadLayout.clDialPadThreeHolder to "3",
            binding.dialerPadLayout.clDialPadFourHolder to "4",
            binding.dialerPadLayout.clDialPadFiveHolder to "5",
            binding.dialerPadLayout.clDialPadSixHolder to "6",
            binding.dialerPadLayout.clDialPadSevenHolder to "7",
            binding.dialerPadLayout.clDialPadEightHolder to "8",
            binding.dialerPadLayout.clDialPadNineHolder to "9",
            binding.dialerPadLayout.clDialPadZeroHolder to "0"
        ).forEach { (view, value) ->
            view.setOnClickListener {
                onDialPadClick(value)
            }
        }
        val color = ContextCompat.getColor(this, R.color.clr_btn_browse_bg)
        // * and # are disabled and greyed out, so only the ten digit keys can add characters.
        binding.dialerPadLayout.clDialPadAsteriskHolder.isEnabled = false
        binding.dialerPadLayout.clDialPadHashtagHolder.isEnabled = false
        binding.dialerPadLayout.tvDialAsterisk.setTextColor(color)
        binding.dialerPadLayout.tvDialHashtag.setTextColor(color)
    }

    private fun onDialPadClick(value: String) {
        // Always appends at the end, whatever the cursor position. The 15 limit counts the
        // formatted text, spaces and dashes included. For example, 14 characters plus a digit
        // gives 15, and later presses are ignored. setText runs the TextWatcher, so the cursor is
        // moved to the end only after reformatting.
        val inputNumber = binding.etDialNumber.text.toString()
        if (inputNumber.length < 15) {
            val value2 = inputNumber + value
            binding.etDialNumber.setText(value2)
            binding.etDialNumber.setSelection(binding.etDialNumber.text.length)
        }
    }

    private fun handleClickListeners() {
        binding.clCountryCodeWithName.setOnClickListener {
            openCountryList()
        }
        binding.ivCallDelNumber.setOnClickListener {
            val text = binding.etDialNumber.text.toString()
            // Deletes the character before the cursor, or the last character when the cursor is at
            // 0. For example, "+1 555" with the cursor at 6 becomes "+1 55". A lone "+" is never
            // deleted.
            selectionStart = binding.etDialNumber.selectionStart
            if (text.contains("+") && text.length == 1) {
                return@setOnClickListener
            }
            if (text.isEmpty().not()) {
                var stringText = ""
                stringText = if (selectionStart != 0) {
                    text.removeRange(
                        selectionStart - 1, selectionStart
                    ).toString()
                } else {
                    text.removeRange(
                        text.length - 1, text.length
                    ).toString()
                }
                // Setting an empty string makes the TextWatcher write "+" back. setDefaultCountry
                // therefore resets the country fields and labels, but skips its own fill step
                // because the field is no longer empty.
                if (stringText.isEmpty()) {
                    binding.etDialNumber.setText(stringText)
                    setDefaultCountry()
                } else {
                    binding.etDialNumber.setText(stringText)
                }
            } else {
                text.length
            }
        }
        binding.ivCallDelNumber.setOnLongClickListener {
            // Long press clears the whole number down to the "+" prefix.
            binding.etDialNumber.setText("+")
            true
        }
        binding.etDialNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                dialTextStart = start
                dialTextEnd = after
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The watcher detaches itself while it rewrites the text, so its own setText calls
                // do not re-enter it. It re-attaches at the end.
                binding.etDialNumber.removeTextChangedListener(this)
                var stringText = s.toString()
                val regex = Regex("[0-9 +-]+")
                // Any text holding a character other than digits, spaces, "+" or "-" is wiped to
                // empty, and the empty branch below then turns it into "+".
                if (!regex.matches(stringText)) {
                    stringText = stringText.replace(stringText, "")
                    binding.etDialNumber.setText(stringText)
                }
                if (stringText.isNotEmpty()) {
                    if (stringText.contains("+1") && stringText.length < 2) {
                        if (stringText.isValidNumber()) {
                            val newCode = stringText.getCorrectNumberRegion("US")
                            val dialCode = stringText.getCountryCode()
                            updateCountryFlagName(newCode.toString(), dialCode)
                        } else {
                            updateCountryFlagName("US", "+1")
                        }
                    } else {
                        // Works out the number's region, with "US" passed to
                        // getCorrectNumberRegion. The country switches only when a region is found
                        // and it differs from the current countryCodeISO, so repeated digits do
                        // not re-run the lookup.
                        val newCode = stringText.getCorrectNumberRegion("US")
                        val dialCode = stringText.getCountryCode()
                        if (!newCode.isNullOrEmpty()) {
                            if (countryCodeISO != newCode) {
                                updateCountryFlagName(newCode.toString(), dialCode)
                            }
                        }
                        // Contacts are filtered with the unformatted text, before it is formatted
                        // below.
                        updateContactList(stringText)
                    }
                    // The whole field is replaced with the formatted number, so the text never
                    // holds the raw typed form.
                    val number = stringText.getFormattedNumber()
                    binding.etDialNumber.setText(number)
                } else {
                    // An empty field is replaced with "+", so the field is never left empty while
                    // the watcher is attached.
                    val number = "+"
                    binding.etDialNumber.setText(number)
                }
                binding.etDialNumber.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.spCallType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // Stores only the id; callFromCallLog reads it when the call button is pressed.
                val dialTypeModel = dialTypeAdapter.getItem(position) as DialTypeModel
                callType = dialTypeModel.id
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        binding.ivDialerCall.setOnClickListener {
            callFromCallLog()
        }
    }

    private fun updateCountryFlagName(newCode: String, dialCode: String) {
        // Looks the region up in countriesList and does nothing if it is absent, for example
        // before the list has loaded.
        val fillValue = countriesList.filter {
            it.countryIsoCode == newCode
        }
        if (fillValue.isNotEmpty()) {
            binding.tvDialCountryFlag.text = fillValue[0].countryFlag
            binding.tvDialCountry.text = fillValue[0].countryName
            // When the country changes and a previous code exists, every occurrence of the old
            // code text in the field is replaced with the new one, not just the prefix. Here the
            // watcher is detached, so this setText does not reformat.
            if (countryCodeISO != newCode && countryCode.isNotEmpty()) {
                val inputNumber = binding.etDialNumber.text.toString()
                val amendNumber = inputNumber.replace(countryCode, fillValue[0].code.toString())
                binding.etDialNumber.setText(amendNumber)
            }
            countryCodeISO = fillValue[0].countryIsoCode
            countryCode = fillValue[0].code.toString()
        }
    }

    private fun updateContactList(dialNumber: String) {
        // Case-insensitive substring match on name or number against the full list. An input such
        // as "55" keeps every contact whose name or number contains "55".
        val contactList = contactsList.filter {
            it.contactName.contains(dialNumber, true) || it.contactNumber.contains(
                dialNumber, true
            )
        }
        contactsAdapter.addContacts(contactList)
    }

    /**
     * Gates run in a fixed order and the first failing one stops the flow: suspended plan, invalid
     * number, paywall, guest, no purchased number. The paywall, guest and purchase screens return
     * through launchers that call this again with the stored isCall. An own number gets a toast
     * instead of a call or message.
     */
    private fun isValidForCallOrChat(isCall: Boolean?) {
        if (Prefs.isPlanSuspended) {
            showPaymentIssueAlert()
        } else if (callingNumber.isValidNumber().not()) {
            singleToast.show(getString(R.string.validation_dial_number_select))
        } else if (Prefs.isShowPayWall) {
            val intent =
                Intent(this, PricingActivity::class.java).putExtra("keyShowRating", false)
            pricingScreenLauncher.launch(intent)
        } else if (Prefs.isGuest) {
            signInScreenLauncher.launch(Intent(this, SignInEmailActivity::class.java))
        } else if (!Prefs.isNumberPurchased) {
            numberPurchaseLauncher.launch(Intent(this, NumberPurchaseActivity::class.java))
        } else {
            if (isCall == true) {
                if (callingNumber.isOwnNumber()) {
                    singleToast.show(getString(R.string.own_number_call_validation))
                } else {
                    checkAudioPermission()
                }
            } else if (isCall == false) {
                if (callingNumber.isOwnNumber()) {
                    singleToast.show(getString(R.string.own_number_sms_validation))
                } else {
                    openMessageScreen()
                }
            }
        }
    }

    private fun openMessageScreen() {
        // MessageActivity receives the name under "keyChatUserName" and the number under "number".
        val intent = Intent(this, MessageActivity::class.java)
            .putExtra("keyChatUserName", callingName).putExtra("number", callingNumber)
        startActivity(intent)
    }

    private fun callFromCallLog() {
        // Unlike the contact flow, the number comes from the text field. Validity and own-number
        // checks come before the paywall, and the purchase check comes before the guest check.
        // Each launcher's OK result calls this method again, which re-reads the field.
        callingNumber = binding.etDialNumber.text.toString()
        if (callingNumber.isValidNumber().not()) {
            singleToast.show(getString(R.string.validation_dial_number_select))
        } else if (callingNumber.isOwnNumber()) {
            singleToast.show(getString(R.string.own_number_call_validation))
        } else if (Prefs.isShowPayWall) {
            val intent1 = Intent(this@DialPadActivity, PricingActivity::class.java)
            callPlanScreenLauncher.launch(intent1)
        } else if (!Prefs.isNumberPurchased) {
            val intent1 = Intent(this@DialPadActivity, NumberPurchaseActivity::class.java)
            callNumberScreenLauncher.launch(intent1)
        } else if (Prefs.isGuest) {
            callSignInScreenLauncher.launch(Intent(this, SignInEmailActivity::class.java))
        } else {
            // Even with a purchased number, an empty Prefs.phoneNumber sends the user to the
            // purchase screen before any call.
            if (Prefs.phoneNumber.isNullOrEmpty().not()) {
                if (callType == 1) {
                    checkAudioPermission()
                } else if (callType == 2) {
                    startActivity(
                        Intent(
                            Intent.ACTION_DIAL, ("tel: $callingNumber").toUri()
                        )
                    )
                }
            } else {
                val intent1 = Intent(this@DialPadActivity, NumberPurchaseActivity::class.java)
                callPurchaseScreenLauncher.launch(intent1)
            }
        }
    }

    private fun isValidForChat() {
        if (Prefs.isShowPayWall) {
            val intent =
                Intent(this, PricingActivity::class.java).putExtra("keyShowRating", false)
            pricingScreenChatLauncher.launch(intent)
        } else if (Prefs.isGuest) {
            signInScreenChatLauncher.launch(Intent(this, SignInEmailActivity::class.java))
        } else {
            if (Prefs.phoneNumber.isNullOrEmpty().not()) {
                startActivity(
                    Intent(this, MessageActivity::class.java).putExtra("number", callingNumber)
                        .putExtra("keyChatUserName", callingName)
                )
            } else {
                val intent1 = Intent(this@DialPadActivity, NumberPurchaseActivity::class.java)
                purchaseScreenChatLauncher.launch(intent1)
            }
        }
    }

    private fun handleResponse() {
        // A count of 0 loads only device contacts. A positive count first shows the locally stored
        // contacts and then refreshes from the device, and the device result later replaces the
        // local one in contactsList.
        viewModel.getContactCount.observe(this) { it ->
            if (it == 0) {
                viewModel.getContactsFromDevice(contentResolver)
            } else if (it > 0) {
                viewModel.getContactFromLocal()
                viewModel.getContactsFromDevice(contentResolver)
            }
        }
        viewModel.getContactFromDeviceSuccess.observe(this) { it ->
            if (it != null) {
                contactsList = ArrayList()
                contactsList.addAll(it)
                contactsAdapter.addContacts(contactsList)
                showNoData(false)
                viewModel.emptyContactFromDeviceResponse()
            }
        }

        viewModel.getContactFromDeviceError.observe(this) {
            // A non-empty error hides the contact list.
            if (it.isNullOrEmpty().not()) {
                showNoData(true)
                viewModel.emptyContactFromDeviceResponse()
            }
        }

        viewModel.getContactFromLocalError.observe(this) {
            if (it.isNullOrEmpty().not()) {
                showNoData(true)
                viewModel.emptyContactFromLocalResponse()
            }
        }

        viewModel.getContactFromLocalSuccess.observe(this) {
            if (it != null) {
                contactsList = ArrayList()
                contactsList.addAll(it)
                contactsAdapter.addContacts(contactsList)
                showNoData(false)
                viewModel.emptyContactFromLocalResponse()
            }
        }

        viewModel.getVerifyEmailError.observe(this) {
            if (it.isNullOrEmpty().not()) {
                showEmailVerifyPopup()
            }
        }

        viewModel.getCountries.observe(this) {
            if (it.isNullOrEmpty().not()) {
                // Once countries arrive, the starting country is chosen from the locale, and the
                // field is prefilled if it is empty.
                countriesList = it
                setDefaultCountry()
            }
        }

        viewModel.getEmailVerifySuccess.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                singleToast.show(message)
                viewModel.clearResendEmail()
            }
        }
        // Success and error of deleteAllContact both lead to deleteContactData.
        viewModel.getDeleteAllContact.observe(this) {
            if (!it.isNullOrEmpty()) {
                Logger.e(TAG, "success message : $it")
                viewModel.deleteContactData()
            }
        }

        viewModel.getDeleteAllContactError.observe(this){
            if (!it.isNullOrEmpty()) {
                Logger.d(TAG, "Error message: $it")
                viewModel.deleteContactData()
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
        // Back always returns RESULT_OK to the caller before finishing.
        setResult(RESULT_OK)
        finish()
    }

    private fun checkAudioPermission() {
        // With the permission granted, any rationale dialog still showing is closed and the call
        // screen opens. When a rationale is due, the explanation dialog is shown; otherwise the
        // system prompt is launched.
        if (ContextCompat.checkSelfPermission(
                this, audioPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            audioPermissionAlertDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            openOutGoingCallScreen()
        } else if (shouldShowRequestPermissionRationale(audioPermission)) {
            showAudioPermissionAlertDialog()
        } else {
            requestAudioPermission.launch(audioPermission)
        }
    }

    private fun showAudioPermissionAlertDialog() {
        audioPermissionAlertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // Allow opens the app's settings page and Deny only closes the dialog. Cancelling, for
        // example with back, finishes the whole activity. Outside touches do not cancel.
        audioPermissionAlertDialog =
            AlertDialog.Builder(this).setTitle(R.string.dlg_record_title)
                .setMessage(R.string.dlg_record_dec)
                .setPositiveButton(R.string.dlg_record_btn_allow) { _, _ ->
                    openAudioAppSettings()
                }.setNegativeButton(R.string.dlg_contact_btn_deny) { dialog, _ ->
                    dialog?.dismiss()
                }.setOnCancelListener {
                    finish()
                }.create()
        audioPermissionAlertDialog?.setCanceledOnTouchOutside(false)
        audioPermissionAlertDialog?.show()
    }

    private fun openAudioAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        openAudioSettingsLauncher.launch(intent)
    }

    private val requestAudioPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted.not()) {
            showAudioPermissionAlertDialog()
        } else {
            openOutGoingCallScreen()
        }
    }

    private val openAudioSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Returning from settings re-checks the permission, which shows the dialog again if it
            // is still denied.
            checkAudioPermission()
        }

    private val callingOutGoingScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Whatever result the call screen returns, the flag is set and the dial pad closes.
            Prefs.isCallFromOtherScreen = true
            finish()
        }

    private fun openOutGoingCallScreen() {
        val intent = Intent(this, CallOutGoingActivity::class.java)
        // The call screen gets the "FIRST_OUTGOING_CALL" action, FLAG_ACTIVITY_NEW_TASK and the
        // number reduced by getSimpleNumber.
        intent.action = "FIRST_OUTGOING_CALL"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("CALLER_NUMBER", callingNumber.getSimpleNumber())
        callingOutGoingScreenLauncher.launch(intent)
    }

    private fun checkContactPermission() {
        if (ContextCompat.checkSelfPermission(
                this, contactPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            contactPermissionAlertDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            // A granted permission starts the chain: getContactCount, then the count observer,
            // then loading from local storage or the device.
            getContactCountFromDB()
        } else if (shouldShowRequestPermissionRationale(contactPermission)) {
            showContactPermissionAlertDialog()
            // When a rationale is due, stored contacts are deleted through the view model while
            // the dialog explains the need.
            viewModel.deleteAllContact()
        } else {
            requestContactPermission.launch(contactPermission)
        }
    }

    private fun showContactPermissionAlertDialog() {
        contactPermissionAlertDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        contactPermissionAlertDialog =
            AlertDialog.Builder(this).setTitle(R.string.dlg_contact_title)
                .setMessage(R.string.dlg_contact_dec)
                .setPositiveButton(R.string.dlg_contact_btn_allow) { _, _ ->
                    openContactAppSettings()
                }.setNegativeButton(R.string.dlg_contact_btn_deny) { dialog, _ ->
                    dialog?.dismiss()
                }.setOnCancelListener {
                    finish()
                }.create()
        contactPermissionAlertDialog?.setCanceledOnTouchOutside(false)
        contactPermissionAlertDialog?.show()
    }

    private val requestContactPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted.not()) {
            showContactPermissionAlertDialog()
            viewModel.deleteAllContact()
        } else {
            getContactCountFromDB()
        }
    }

    private fun openContactAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        openContactSettingsLauncher.launch(intent)
    }

    private val openContactSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Returning from app settings re-runs the whole check.
        checkContactPermission()
    }

    private fun showNoData(isEmptyContact: Boolean) {
        // GONE hides the list for both errors and a no-data state.
        binding.rvDialContactList.visibility = if (isEmptyContact) View.GONE else View.VISIBLE
    }

    private fun getContactCountFromDB() {
        viewModel.getContactCount()
    }

    private fun openCountryList() {
        countryListLauncher.launch(Intent(this, CountryActivity::class.java))
    }

    private fun setDefaultCountry() {
        // If the locale region is not in countriesList, nothing changes and the previous country
        // fields stay as they were.
        val fillValue = countriesList.filter {
            it.countryIsoCode == localRegion
        }
        if (fillValue.isNotEmpty()) {
            countryCodeISO = fillValue[0].countryIsoCode
            countryCode = fillValue[0].code.toString()
            binding.tvDialCountryFlag.text = fillValue[0].countryFlag
            binding.tvDialCountry.text = fillValue[0].countryName
            // Prefills the country code only into an empty field, so a number already typed is
            // kept.
            if (binding.etDialNumber.text.toString().isEmpty()) {
                binding.etDialNumber.setText(countryCode)
            }
        }
    }

    private val pricingScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK resumes the flow; any other result leaves it stopped until the user
            // taps again.
            if (it.resultCode == RESULT_OK) {
                isValidForCallOrChat(isCall)
            }
        }

    private val signInScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                isValidForCallOrChat(isCall)
            }
        }

    private val numberPurchaseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                isValidForCallOrChat(isCall)
            }
        }

    private val callPlanScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // Resumes the call from the current text field, re-running every gate in order.
                callFromCallLog()
            }
        }

    private val callNumberScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                callFromCallLog()
            }
        }

    private val callSignInScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                callFromCallLog()
            }
        }

    private val callPurchaseScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                callFromCallLog()
            }
        }

    private val pricingScreenChatLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                isValidForChat()
            }
        }

    private val signInScreenChatLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                isValidForChat()
            }
        }

    private val purchaseScreenChatLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                isValidForChat()
            }
        }

    private val countryListLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // Acts only on RESULT_OK with a "keyCountryIsoCode" extra that matches an entry in
                // countriesList.
                if (it.data != null) {
                    if (it.data!!.hasExtra("keyCountryIsoCode")) {
                        val countryIsoCode = it.data?.getStringExtra("keyCountryIsoCode")
                        val fillValue = countriesList.filter { code ->
                            code.countryIsoCode == countryIsoCode
                        }
                        if (fillValue.isNotEmpty()) {
                            binding.tvDialCountryFlag.text = fillValue[0].countryFlag
                            binding.tvDialCountry.text = fillValue[0].countryName
                            // When a different country is picked and the old code appears in the
                            // input, that code is swapped in place. Otherwise the input is reset
                            // to the new code only when it is not a valid number, so a valid
                            // number is kept as typed.
                            if (countryCodeISO != countryIsoCode) {
                                var inputNumber = binding.etDialNumber.text.toString()
                                if (countryCode.isNotEmpty() && inputNumber.contains(countryCode)) {
                                    inputNumber =
                                        inputNumber.replace(countryCode, fillValue[0].code.toString())
                                } else {
                                    if (inputNumber.isValidNumber().not()) {
                                        inputNumber = fillValue[0].code.toString()
                                    }
                                }
                                // setText runs the TextWatcher at once, so formatting and region
                                // detection happen before the picked country is stored below.
                                binding.etDialNumber.setText(inputNumber)
                            }
                            countryCodeISO = fillValue[0].countryIsoCode
                            countryCode = fillValue[0].code.toString()
                            // Re-filters contacts with the text as it stands after the watcher has
                            // run.
                            updateContactList(binding.etDialNumber.text.toString())
                        }
                    }
                }
            }
        }
}
