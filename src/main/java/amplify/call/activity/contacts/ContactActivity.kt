/*
 * Shows the device's contacts in a searchable list with a letter index, and lets the user start a
 * call or a chat with one of them. On creation and on each restart the contacts permission is
 * checked. When it is granted, ContactViewModel is asked for the stored contact count, and the
 * observers in handleResponse pick a load path, show a shimmer placeholder while loading, and copy
 * each delivered list into contactsList and the adapter. Row taps store the target in callingName,
 * callingNumber and isCall. isValidForCallOrChat then runs account gates, and each gate screen
 * re-runs the check when it returns OK. Calls also need microphone permission before the
 * outgoing-call screen opens.
 */
package amplify.call.activity.contacts

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.authenticate.SignInEmailActivity
import amplify.call.activity.drawer.NumberPurchaseActivity
import amplify.call.activity.intro.PricingActivity
import amplify.call.activity.message.MessageActivity
import amplify.call.activity.telnyx.CallOutGoingActivity
import amplify.call.adapters.ContactsAdapter
import amplify.call.adapters.ShimmerAdapter
import amplify.call.databinding.ActivityContactBinding
import amplify.call.dialog.LoadingDialog
import amplify.call.models.model.ContactsInfoModel
import amplify.call.models.model.ContactsModel
import amplify.call.models.viewmodels.ContactOptionViewModel
import amplify.call.models.viewmodels.ContactViewModel
import amplify.call.sheets.ContactOptionBottomSheet
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.getSimpleNumber
import amplify.call.utils.isOwnNumber
import amplify.call.utils.isValidNumber

import android.Manifest
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.vanniktech.ui.Color
import com.vanniktech.ui.setBackgroundColor

import java.util.Locale

class ContactActivity : MainActivity() {
    private val TAG = "ContactActivity"
    private lateinit var binding: ActivityContactBinding
    private lateinit var loaderDialog: LoadingDialog
    private lateinit var contactsAdapter: ContactsAdapter
    private val viewModel: ContactViewModel by viewModels()
    private lateinit var shimmerAdapter: ShimmerAdapter
    /**
     * Shadows the Activity's own contentResolver property; it is assigned in onCreate from the
     * application context and handed to getContactsFromDevice whenever a device read starts.
     */
    private lateinit var contentResolver: ContentResolver
    /**
     * Full, unfiltered list from the latest delivery. Each delivery replaces it with a new
     * ArrayList instead of appending, and search and section scrolling both read from it.
     */
    private var contactsList: ArrayList<ContactsModel> = ArrayList()
    /**
     * Kept so an open dialog can be dismissed before a new one is built, when the permission turns
     * out granted, or on back press, so at most one of each is showing.
     */
    private var contactPermissionAlertDialog: AlertDialog? = null
    private var audioPermissionAlertDialog: AlertDialog? = null
    val contactPermission = Manifest.permission.READ_CONTACTS
    val audioPermission = Manifest.permission.RECORD_AUDIO
    private var contactAddList: ArrayList<ContactsInfoModel> = ArrayList()
    /**
     * The pending action's target is kept in fields rather than passed along, because the pricing,
     * sign-in and number-purchase launchers re-run isValidForCallOrChat after those screens
     * return. A null isCall matches neither final branch, so nothing happens.
     */
    private var callingName: String = ""
    private var callingNumber: String = ""
    private var isCall: Boolean? = null
    var isToSelectContact: Boolean = false
    /**
     * Last typed query; it is reapplied after every fresh list so the visible filter survives
     * reloads.
     */
    private var searchQuery = ""
    private lateinit var singleToast: ShowToast

    /**
     * A denial also clears stored contacts through deleteAllContact before the rationale dialog
     * opens; a grant starts the count lookup that drives loading.
     */
    private val requestContactPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            viewModel.deleteAllContact()
            showContactPermissionAlertDialog()
        } else {
            getContactCountFromDB()
        }
    }

    /**
     * Permission is rechecked only on RESULT_OK; any other result leaves the current state as it
     * is.
     */
    private val openContactSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                checkContactPermission()
            }
        }

    private val requestAudioPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            showAudioPermissionAlertDialog()
        } else {
            openOutGoingCallScreen()
        }
    }

    /**
     * Unlike the contacts settings launcher, this one ignores the result code and always rechecks
     * the microphone permission on return.
     */
    private val openAudioSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAudioPermission()
        }

    private val callingOutGoingScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // An OK result from the outgoing-call screen is recorded in
                // Prefs.isCallFromOtherScreen.
                Prefs.isCallFromOtherScreen = true
            }
        }

    private val pricingScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Re-enters the gate chain with the stored isCall, so the next unmet gate opens or
                // the call or chat finally starts.
                isValidForCallOrChat(isCall)
            }
        }

    private val signInScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                isValidForCallOrChat(isCall)
            }
        }

    private val numberPurchaseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                isValidForCallOrChat(isCall)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before the insets listener and init, which both look up its
        // views.
        binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.main)
        ) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the system bar insets so content does not sit under the status or
            // navigation bar.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Placeholder adapter with 25 rows shown while contacts load.
        shimmerAdapter = ShimmerAdapter(25)
        binding.rvShimmer.adapter = shimmerAdapter
        contentResolver = applicationContext.contentResolver
        // init creates contactsAdapter before handleResponse registers observers that write to it,
        // and contentResolver is set just before, because a count result can trigger
        // getContactsFromDevice.
        init()
        setupBackPress()
        handleResponse()
        checkContactPermission()
        // Assigned after the permission check; it is only used from row-click paths, which cannot
        // run before this point.
        singleToast = ShowToast(applicationContext)
        viewModel.canSendContacts = true
        Logger.e(TAG, "cansendcontacts : ${viewModel.canSendContacts}")
    }


    override fun onRestart() {
        super.onRestart()
        // Rechecks on return from the background, since the permission may have been changed in
        // system settings meanwhile.
        checkContactPermission()
    }

    override fun onResume() {
        super.onResume()
        // The rating dialog appears on each resume while Prefs.showCallRating stays set.
        if (Prefs.showCallRating) {
            showRating()
        }
    }

    fun showRating() {
        showCallRatingDialog()
    }

    private fun init() {
        binding.ivBack.setOnClickListener {
            backPress()
        }
        // Chat and dialer taps differ only in isCall (false or true); a plain row tap opens the
        // option sheet instead.
        contactsAdapter = ContactsAdapter(onChatClick = { contact ->
            callingName = contact.contactName
            callingNumber = contact.contactNumber
            isCall = false
            isValidForCallOrChat(isCall)
        }, onDialerClick = { contact ->
            callingName = contact.contactName
            callingNumber = contact.contactNumber
            isCall = true
            isValidForCallOrChat(isCall)
        }, onContactClick = { contact ->
            showBottomSheet(contact)
        })
        binding.rvContacts.adapter = contactsAdapter

        binding.etSearchLog.setIconifiedByDefault(false)
        // The double bang requires appcompat's search_plate view to exist inside the SearchView;
        // its background is cleared to transparent.
        val searchPlateView = binding.etSearchLog.findViewById<View>(
            androidx.appcompat.R.id.search_plate
        )!!
        searchPlateView.setBackgroundColor(Color.TRANSPARENT)
        val searchText = binding.etSearchLog.findViewById<EditText>(
            androidx.appcompat.R.id.search_src_text
        )
        searchText.setTextColor(
            resources.getColor(
                R.color.clr_text,
                null
            )
        )
        searchText.setHintTextColor(
            resources.getColor(
                R.color.clr_text_hint,
                null
            )
        )
        searchText.textSize = 16f
        searchText.inputType = InputType.TYPE_CLASS_TEXT
        // If the font asset cannot be loaded, the error is printed and the search field keeps its
        // default typeface.
        try {
            val typeFace: Typeface =
                Typeface.createFromAsset(assets, "fonts/product_sans_regular.ttf")
            searchText.typeface = typeFace
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        searchText.maxLines = 1
        searchText.minLines = 1
        // Ellipsize the text with "..."
        searchText.ellipsize = TextUtils.TruncateAt.END

        // Typing and submitting both filter immediately; returning false leaves the SearchView's
        // default handling in place.
        binding.etSearchLog.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                searchQuery = newText.toString()
                searchContactName(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                searchQuery = query.toString()
                searchContactName(query)
                return false
            }
        })

        binding.sideIndexView.setOnLetterClickListener { letter ->
            scrollToSection(letter)
        }
    }

    private fun scrollToSection(letter: String) {
        // Finds the first contact, in contactsList order, whose section equals the letter. For
        // example, with [Anna, Bob, Ben] and letter B, index is 1; a missing letter gives -1 and
        // no scroll.
        val index = contactsList.indexOfFirst { getSectionForContact(it.contactName) == letter }
        val layoutManager = (binding.rvContacts.layoutManager as? LinearLayoutManager)!!
        binding.tvFloatingLetter.text = letter
        // The floating letter appears even when no contact matches, then fades out over 1000 ms
        // and is hidden at the end.
        binding.tvFloatingLetter.visibility = View.VISIBLE
        binding.tvFloatingLetter.alpha = 1f
        if (index != -1) {
            layoutManager.scrollToPositionWithOffset(index, 0)
            Logger.d("Scroll", "Scrolling to section: $letter at position: $index")
        }
        binding.tvFloatingLetter.animate().alpha(0f).setDuration(1000).withEndAction {
            binding.tvFloatingLetter.visibility = View.GONE
        }
    }

    fun searchContactName(query: String?) {
        // Name matching ignores case, while the number is compared as stored against the
        // lowercased query. For example, "jo" matches "John", and "555" matches any number
        // containing 555. An empty query matches every contact.
        val filteredList = contactsList.filter {
            it.contactName.lowercase(Locale.ROOT)
                .contains(query.toString().lowercase(Locale.ROOT)) || it.contactNumber.toString()
                .contains(query.toString().lowercase(Locale.ROOT))
        }
        if (filteredList.isNotEmpty()) {
            binding.rvContacts.visibility = View.VISIBLE
            binding.sideIndexView.visibility = View.VISIBLE
            binding.tvNoDataFound.visibility = View.GONE
            contactsAdapter.addContacts(filteredList)
        } else {
            binding.rvContacts.visibility = View.GONE
            binding.sideIndexView.visibility = View.GONE
            binding.tvNoDataFound.visibility = View.VISIBLE
        }
    }

    private fun getSectionForContact(name: String): String {
        // An empty name has no first character and falls into the "#" bucket, as do digits and
        // symbols; letters are uppercased, so "anna" goes under A.
        val firstCharacter = name.firstOrNull()
        return when {
            firstCharacter != null && firstCharacter.isLetter() -> firstCharacter.uppercaseChar().toString()
            else -> "#" // For names starting with numbers or symbols
        }
    }

    private fun showBottomSheet(contactOption: ContactsModel) {
        // The view model is obtained through viewModels() on this activity, so its scope is the
        // activity and not the sheet; the contact id also travels in the arguments under
        // keyContactId.
        val contactOptionViewModel: ContactOptionViewModel by viewModels()
        val sheet = ContactOptionBottomSheet(contactOption, contactOptionViewModel)
        val bundle = Bundle()
        bundle.putInt("keyContactId", contactOption.id)
        sheet.arguments = bundle
        sheet.show(this.supportFragmentManager, sheet.tag)
    }

    private fun isValidForCallOrChat(isCall: Boolean?) {
        // The gates are checked in a fixed order: suspended plan, number validity, paywall, guest
        // account, purchased number, and finally the own-number check for the chosen action. Only
        // the first failing gate acts, so returning from one screen re-runs the chain from the
        // top.
        if (Prefs.isPlanSuspended) {
            showPaymentIssueAlert()
        } else {
            if (!isValidNumber(callingNumber)) {
                singleToast.show(
                    getString(
                        R.string.validation_dial_number_select
                    )
                )
            } else if (Prefs.isShowPayWall) {
                pricingScreenLauncher.launch(
                    Intent(
                        this,
                        PricingActivity::class.java
                    ).putExtra("keyShowRating", false)
                )
            } else if (Prefs.isGuest) {
                signInScreenLauncher.launch(Intent(this, SignInEmailActivity::class.java))
            } else if (!Prefs.isNumberPurchased) {
                numberPurchaseLauncher.launch(Intent(this, NumberPurchaseActivity::class.java))
            } else {
                if (isCall == true) {
                    if (isOwnNumber(callingNumber)) {
                        singleToast.show(
                            getString(
                                R.string.own_number_call_validation
                            )
                        )
                    } else {
                        checkAudioPermission()
                    }
                } else if (isCall == false) {
                    if (isOwnNumber(callingNumber)) {
                        singleToast.show(
                            getString(
                                R.string.own_number_sms_validation
                            )
                        )
                    } else {
                        openMessageScreen()
                    }
                }
            }
        }
    }

    private fun checkContactPermission() {
        // There are three outcomes. Granted loads contacts; a prior denial shows the rationale
        // dialog and clears stored contacts; otherwise the system permission request is launched.
        if (ContextCompat.checkSelfPermission(
                this,
                contactPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (contactPermissionAlertDialog?.isShowing == true) {
                contactPermissionAlertDialog?.dismiss()
            }
            getContactCountFromDB()
        } else {
            // This is true only after an earlier denial, so the custom dialog explains the need
            // instead of asking again directly.
            if (shouldShowRequestPermissionRationale(contactPermission)) {
                showContactPermissionAlertDialog()
                viewModel.deleteAllContact()
            } else {
                requestContactPermission.launch(contactPermission)
            }
        }
    }

    private fun showContactPermissionAlertDialog() {
        if (contactPermissionAlertDialog?.isShowing == true) {
            contactPermissionAlertDialog?.dismiss()
        }
        // Allow opens the app's settings page, while Deny or cancelling with back closes this
        // screen, because it has nothing to show without contacts.
        contactPermissionAlertDialog =
            AlertDialog.Builder(this).setTitle(R.string.dlg_contact_title)
                .setMessage(R.string.dlg_contact_dec)
                .setPositiveButton(R.string.dlg_contact_btn_allow) { dialog, which ->
                    openContactAppSettings()
                }.setNegativeButton(R.string.dlg_contact_btn_deny) { dialog, which ->
                    dialog?.dismiss()
                    finish()
                }.setOnCancelListener {
                    finish()
                }.create()
        // Touching outside does not dismiss the dialog, so the user must choose or press back,
        // which finishes the activity.
        contactPermissionAlertDialog?.setCanceledOnTouchOutside(false)
        contactPermissionAlertDialog?.show()
    }

    private fun openContactAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Targets this app's own details page in system settings through a package URI.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        openContactSettingsLauncher.launch(intent)
    }

    private fun checkAudioPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                audioPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A rationale dialog still open from an earlier denial is closed once access is
            // granted.
            if (audioPermissionAlertDialog?.isShowing == true) {
                audioPermissionAlertDialog?.dismiss()
            }
            openOutGoingCallScreen()
        } else {
            if (shouldShowRequestPermissionRationale(audioPermission)) {
                showAudioPermissionAlertDialog()
            } else {
                requestAudioPermission.launch(audioPermission)
            }
        }
    }

    private fun showAudioPermissionAlertDialog() {
        if (audioPermissionAlertDialog?.isShowing == true) {
            audioPermissionAlertDialog?.dismiss()
        }
        // Deny here only closes the dialog and keeps the contact list open, but cancelling with
        // back still finishes the activity; the Deny label reuses the contacts dialog string.
        audioPermissionAlertDialog =
            AlertDialog.Builder(this).setTitle(R.string.dlg_record_title)
                .setMessage(R.string.dlg_record_dec)
                .setPositiveButton(R.string.dlg_record_btn_allow) { dialog, which ->
                    openAudioAppSettings()
                }.setNegativeButton(R.string.dlg_contact_btn_deny) { dialog, which ->
                    dialog?.dismiss()
                }.setOnCancelListener {
                    finish()
                }.create()
        audioPermissionAlertDialog?.setCanceledOnTouchOutside(false)
        audioPermissionAlertDialog?.show()
    }

    private fun openAudioAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        openAudioSettingsLauncher.launch(intent)
    }

    private fun openOutGoingCallScreen() {
        // The number is passed through getSimpleNumber before reaching the call screen, under the
        // action FIRST_OUTGOING_CALL.
        callingOutGoingScreenLauncher.launch(
            Intent(
                this,
                CallOutGoingActivity::class.java
            ).setAction(
                "FIRST_OUTGOING_CALL"
            ).putExtra(
                "CALLER_NUMBER", getSimpleNumber(callingNumber)
            )
        )
    }

    private fun openMessageScreen() {
        // Unlike the call path, the chat screen receives the number as stored, together with the
        // contact name.
        startActivity(
            Intent(
                this,
                MessageActivity::class.java
            ).putExtra(
                "keyChatUserName", callingName
            ).putExtra(
                "number", callingNumber
            )
        )
    }

    /**
     * The empty message and the list with its side index are toggled as opposites, so exactly one
     * of them is visible.
     */
    private fun showNoData(isEmptyContact: Boolean) {
        binding.tvNoDataFound.visibility =
            if (isEmptyContact) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.rvContacts.visibility =
            if (isEmptyContact) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.sideIndexView.visibility =
            if (isEmptyContact) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    private fun getContactCountFromDB() {
        viewModel.getContactCount()
    }


    private fun handleResponse() {
        //get count
        viewModel.getContactCount.observe(this) {
            // A count of 0 means nothing is stored, so the shimmer shows while the device is read.
            // A positive count shows the stored copy at once and then refreshes from the device. A
            // count of -1 only stops the loader.
            if (it == 0) {
                Logger.e(TAG, "if : getContactCount " + it)
                viewModel.showContactLoader(true)
                viewModel.getContactsFromDevice(contentResolver)
            } else if (it!! > 0) {
                Logger.e(TAG, "else if : getContactCount " + it)
                viewModel.getContactFromLocal()
                viewModel.getContactsFromDevice(contentResolver)
            } else if (it == -1) {
                Logger.e(TAG, "else if : getContactCount " + it)
                viewModel.showContactLoader(false)
            }
        }
        // after deleting all contacts clear the contact data
        viewModel.getDeleteAllContact.observe(this) {
            // Success and error of the delete-all request both end in deleteContactData, so the
            // stored data is cleared either way.
            if (!it.isNullOrEmpty()) {
                Logger.e(TAG, "success message : " + it)
                viewModel.deleteContactData()
            }
        }
        viewModel.getDeleteAllContactError.observe(this) {
            if (!it.isNullOrEmpty()) {
                Logger.d(TAG, "Error message: $it")
                viewModel.deleteContactData()
            }
        }
        viewModel.getContactLoader.observe(this) {
            // Loader value 1 swaps the list for the shimmer and value 0 restores it. Each handled
            // value is cleared afterwards, and any other value is ignored.
            if (it != null && it == 1) {
                binding.shimmerLayout.visibility = View.VISIBLE
                binding.shimmerLayout.startShimmer()
                binding.rvContacts.visibility = View.GONE
                binding.sideIndexView.visibility = View.GONE
                viewModel.clearContactLoader()
            } else if (it != null && it == 0) {
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.visibility = View.GONE
                // After loading, the list is shown only if contacts exist, and an active search is
                // reapplied to the fresh list.
                if (contactsList.isNotEmpty()) {
                    binding.rvContacts.visibility = View.VISIBLE
                    binding.sideIndexView.visibility = View.VISIBLE
                } else {
                    binding.rvContacts.visibility = View.GONE
                    binding.sideIndexView.visibility = View.GONE
                }
                if (searchQuery.length > 0) {
                    searchContactName(searchQuery)
                }
                viewModel.clearContactLoader()
            }
        }
        // from Device
        viewModel.getContactFromDeviceSuccess.observe(this) { contacts ->
            contacts?.let {
                // A device result replaces the list, stops the loader and reapplies any active
                // search, so the visible rows match the query.
                contactsList = ArrayList()
                contactsList.addAll(it)
                contactsAdapter.addContacts(contactsList)
                showNoData(false)
                viewModel.showContactLoader(false)
                if (searchQuery.length > 0) {
                    searchContactName(searchQuery)
                }
            }
        }
        // add contact to API
        viewModel.getContactAddToApi.observe(this) {
            if (!it.isNullOrEmpty()) {
                Logger.e(TAG, "add contact to api success")
            }
        }
        viewModel.getContactAddToApiError.observe(this) {
            if (!it.isNullOrEmpty()) {
                Logger.e(TAG, "Error: $it")
            }
        }
        viewModel.getContactFromDeviceError.observe(this) {
            if (!it.isNullOrEmpty()) {
                // A device read error shows the empty state, stops the loader and clears the error
                // response.
                showNoData(true)
                viewModel.showContactLoader(false)
                viewModel.emptyContactFromDeviceResponse()
            }
        }
        //From local
        viewModel.getContactFromLocalError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showNoData(true)
                viewModel.showContactLoader(false)
                viewModel.emptyContactFromLocalResponse()
            }
        }
        viewModel.getContactFromLocalSuccess.observe(this) { contacts ->
            contacts?.let {
                // A stored result fills the list but leaves the loader alone, because the device
                // read started alongside it stops the loader when it finishes.
                contactsList = ArrayList()
                contactsList.addAll(it)
                contactsAdapter.addContacts(contactsList)
                showNoData(false)
            }
        }
    }

    private fun setupBackPress() {
        // Enabled from the start, so system back always goes through backPress instead of the
        // default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        Logger.e(TAG, "home activity open")
        // The result is always RESULT_OK, and open dialogs are dismissed before finishing so none
        // stays attached to the closing activity.
        setResult(RESULT_OK)
        if (contactPermissionAlertDialog?.isShowing == true) {
            contactPermissionAlertDialog?.dismiss()
        }
        if (audioPermissionAlertDialog?.isShowing == true) {
            audioPermissionAlertDialog?.dismiss()
        }
        finish()
    }

    fun showContactLoader() {
        // The loading dialog cannot be cancelled by the user; it is added under the tag
        // loadingDialog.
        loaderDialog.isCancelable = false
        loaderDialog.show(this.supportFragmentManager, "loadingDialog")
    }

    fun hideContactLoader() {
        // Dismisses only while visible; any exception during dismissal is logged and printed
        // instead of being thrown.
        try {
            if (loaderDialog.isVisible) {
                loaderDialog.dismiss()
            }
        } catch (e: Exception) {
            Logger.e(TAG, "hideContactLoader Exception " + e.message)
            e.printStackTrace()
        }
    }
}
