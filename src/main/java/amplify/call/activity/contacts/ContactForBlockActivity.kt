/*
 * Lets the user pick one contact to block and returns its name and number to the caller as the
 * activity result. onCreate builds the views and registers the LiveData observers in
 * handleResponse, then checks the READ_CONTACTS permission. When it is granted, the view model's
 * stored contact count decides the load path: read the device directly, or show the stored list
 * first and then refresh it from the device. Each successful load replaces contactsList, which
 * search filtering and the side letter index both read. When the permission is refused, a dialog
 * offers app settings or closes the activity.
 */
package amplify.call.activity.contacts

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.adapters.ContactPickerAdapter
import amplify.call.adapters.ShimmerAdapter
import amplify.call.databinding.ActivityContactForBlockBinding
import amplify.call.models.model.ContactsModel
import amplify.call.models.viewmodels.ContactPickerBlockViewModel
import amplify.call.utils.Logger
import amplify.call.utils.Prefs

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

class ContactForBlockActivity : MainActivity() {

    private val TAG = "ContactForBlockActivity"

    private lateinit var binding: ActivityContactForBlockBinding
    private val viewModel: ContactPickerBlockViewModel by viewModels()
    private lateinit var contentResolver: ContentResolver
    private lateinit var shimmerAdapter: ShimmerAdapter
    /**
     * Held so a new dialog can dismiss the previous one first, and so checkContactPermission can
     * close it once the permission has been granted.
     */
    private var contactPermissionAlertDialog: AlertDialog? = null

    private lateinit var contactPickerAdapter: ContactPickerAdapter

    /**
     * The last text typed in the search box. It is re-applied after every reload so that fresh
     * data does not undo the user's filter.
     */
    private var searchQuery = ""
    /**
     * The full, unfiltered contacts from the latest successful load. Searching never changes it;
     * each load swaps in a new list.
     */
    private var contactsList: ArrayList<ContactsModel> = ArrayList()
    val contactPermission = Manifest.permission.READ_CONTACTS

    // Register for contact permission request result
    private val requestContactPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->

        if (!isGranted) {

            // A refusal clears the view model's contacts before the dialog appears, so no earlier
            // data stays behind without permission.
            viewModel.deleteAllContact()

            showContactPermissionAlertDialog()


        } else {


            // With the permission granted, the count query starts the load chain that the
            // getContactCount observer handles.
            getContactCountFromDB()


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactForBlockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // init must run first because it assigns the lateinit adapters and registers the observers
        // that the permission check's load chain relies on.
        init()
        setupBackPress()
        checkContactPermission()

    }

    /**
     * Re-checks whenever the activity returns from being stopped, for example after a visit to app
     * settings. This picks up a changed permission and reloads the contacts.
     */
    override fun onRestart() {
        super.onRestart()
        checkContactPermission()
    }

    override fun onResume() {
        super.onResume()

        // The rating dialog is offered on every resume while this preference flag is set.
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

        binding.etSearchLog.setIconifiedByDefault(false) // Keeps it expanded

        // Remove background
        val searchPlate = binding.etSearchLog.findViewById<View>(androidx.appcompat.R.id.search_plate)
        searchPlate.setBackgroundColor(Color.TRANSPARENT)

        // Style the search text field
        val searchText = binding.etSearchLog.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchText.setTextColor(resources.getColor(R.color.clr_text, null))
        searchText.setHintTextColor(resources.getColor(R.color.clr_text_hint, null))
        searchText.textSize = 16f
        searchText.setInputType(InputType.TYPE_CLASS_TEXT)

        // Load custom font
        try {
            searchText.typeface = Typeface.createFromAsset(assets, "fonts/product_sans_regular.ttf")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        searchText.maxLines = 1
        searchText.minLines = 1
        searchText.ellipsize = TextUtils.TruncateAt.END

        binding.etSearchLog.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke and every submit stores the query and filters at once. Returning
                // false leaves the SearchView's default handling in place.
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

        // This field shadows the Activity's own contentResolver. It is taken from the application
        // context and passed to the view model for reading device contacts.
        contentResolver = applicationContext.contentResolver
        shimmerAdapter = ShimmerAdapter(25)
        binding.rvShimmer.adapter = shimmerAdapter

        // Choosing a contact writes its name and number as extras onto the intent that started
        // this activity and returns that intent with RESULT_OK. The caller must read the same two
        // keys.
        contactPickerAdapter = ContactPickerAdapter { contact ->
            intent.putExtra("keyBlockContactName", contact.contactName)
            intent.putExtra("keyBlockContactNumber", contact.contactNumber)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.rvContactPicker.adapter = contactPickerAdapter

        binding.sideIndexView.setOnLetterClickListener { letter ->
            scrollToSection(letter)
        }

        handleResponse()

    }

    private fun checkContactPermission() {
        // There are three outcomes: already granted, so load; denied before, so explain with a
        // dialog; otherwise ask through the system prompt.
        if (ContextCompat.checkSelfPermission(
                this,
                contactPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            // Permission granted: close the rationale dialog if it is still showing
            if (contactPermissionAlertDialog != null && contactPermissionAlertDialog!!.isShowing) {
                contactPermissionAlertDialog?.dismiss()
            }

            getContactCountFromDB()


        } else if (shouldShowRequestPermissionRationale(contactPermission)) {
            // Here the user has refused before, so the custom dialog is shown in place of the
            // system prompt, and the contacts are cleared.
            showContactPermissionAlertDialog()
            viewModel.deleteAllContact()
        } else {
            // The grant or refusal arrives in the requestContactPermission callback above.
            requestContactPermission.launch(contactPermission)
        }
    }

    private fun showContactPermissionAlertDialog() {
        // Dismissing the old dialog first stops two dialogs from stacking, and stops the reference
        // from losing track of one that is still showing.
        if (contactPermissionAlertDialog != null && contactPermissionAlertDialog!!.isShowing) {
            contactPermissionAlertDialog?.dismiss()
        }

        // "Allow" opens app settings. "Deny" or cancelling closes the activity, so the screen
        // never stays open without the permission.
        contactPermissionAlertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.dlg_contact_title)
            .setMessage(R.string.dlg_contact_dec)
            .setPositiveButton(R.string.dlg_contact_btn_allow) { _, _ ->
                openContactAppSettings()
            }
            .setNegativeButton(R.string.dlg_contact_btn_deny) { dialog, _ ->
                dialog?.dismiss()
                finish()
            }.setOnCancelListener {
                finish()
            }
            .create()

        // An outside tap cannot close the dialog. The back key still cancels it, which finishes
        // the activity through the cancel listener.
        contactPermissionAlertDialog?.setCanceledOnTouchOutside(false)
        contactPermissionAlertDialog?.show()
    }
    /**
     * Declared as a field so it is registered before the activity starts, as the Activity Result
     * API requires. It re-checks only when the result is RESULT_OK, and onRestart re-checks in the
     * other cases.
     */
    private val openContactSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Re-check permissions after returning from settings
            checkContactPermission()

        }
    }

    private fun openContactAppSettings() {
        openContactSettingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    /**
     * Finds the first contact in contactsList whose section matches the letter. For example, with
     * [Alice, bob, Carl] and "B", the position is 1, because "bob" is upper-cased to "B".
     */
    private fun scrollToSection(letter: String) {
        val position =
            contactsList.indexOfFirst { getSectionForContact(it.contactName) == letter }

        // The scroll call below needs a LinearLayoutManager; any other layout manager would throw
        // here.
        val layoutManager = (binding.rvContactPicker.layoutManager as? LinearLayoutManager)!!

        binding.tvFloatingLetter.text = letter
        binding.tvFloatingLetter.visibility = View.VISIBLE
        binding.tvFloatingLetter.alpha = 1f // Make the text visible again

        // When no contact falls in that section, the position is -1. The list stays where it is,
        // but the letter bubble still shows.
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, 0) // Scroll without extra offset
            Logger.d("Scroll", "Scrolling to section: $letter at position: $position")
        }

        // Fade out the floating text over 1 second
        binding.tvFloatingLetter.animate()
            .alpha(0f) // Fade out
            .setDuration(1000) // 1s fade-out duration
            .withEndAction {
                binding.tvFloatingLetter.visibility = View.GONE // Hide it after fade-out
            }
    }

    /**
     * Gives the upper-cased first character, or "#" when the name is empty or starts with a
     * non-letter. "anna" gives "A", while "9 Lives" and "" give "#".
     */
    private fun getSectionForContact(name: String): String {
        return name.firstOrNull()?.takeIf { it.isLetter() }?.uppercaseChar()?.toString() ?: "#"
    }

    private fun getContactCountFromDB() {
        viewModel.getContactCount()
    }

    private fun handleResponse() {
        // A count of 0 shows the loader and reads the device. A positive count shows the stored
        // contacts at once and then refreshes them from the device without a loader. A count of -1
        // only hides the loader.
        viewModel.getContactCount.observe(this) {
            if (it == 0) {
                viewModel.showContactLoader(true)
                viewModel.getContactsFromDevice(contentResolver)
            } else if (it!! > 0) {
                viewModel.getContactFromLocal()
                viewModel.getContactsFromDevice(contentResolver)
            } else if (it == -1) {
                viewModel.showContactLoader(false)
            }
        }

        viewModel.getContactLoader.observe(this) {
            // Only the states 1 (show) and 0 (hide) are acted on, and the view model's loader
            // value is cleared after each one.
            when (it) {
                1 -> { // Show Loader
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.shimmerLayout.startShimmer()
                    binding.rvContactPicker.visibility = View.GONE
                    binding.sideIndexView.visibility = View.GONE

                    viewModel.clearContactLoader()
                }

                0 -> { // Hide Loader
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE

                    // The list and the index reappear only when there is something to show. An
                    // active search is then re-applied to the loaded data.
                    if (contactsList.isNotEmpty()) {
                        binding.rvContactPicker.visibility = View.VISIBLE
                        binding.sideIndexView.visibility = View.VISIBLE
                    } else {
                        binding.rvContactPicker.visibility = View.GONE
                        binding.sideIndexView.visibility = View.GONE
                    }

                    if (searchQuery.isNotEmpty()) {
                        searchContactName(searchQuery)
                    }

                    viewModel.clearContactLoader()
                }

            }
        }

        // The device result replaces the list with a fresh copy and signals the loader to hide.
        // That signal goes through the 0 branch above, which re-applies the search as well.
        viewModel.getContactFromDeviceSuccess.observe(this) {
            if (it == null) return@observe

            contactsList = ArrayList()
            contactsList.addAll(it)

            contactPickerAdapter.addContacts(contactsList)

            // Update visibility
            showNoData(false)
            viewModel.showContactLoader(false)

            if(searchQuery.isNotEmpty()){
                searchContactName(searchQuery)
            }
        }

        viewModel.getContactFromDeviceError.observe(this) {

            // Only a non-empty error message counts. The response is then emptied in the view
            // model after it has been handled.
            if (!it.isNullOrEmpty()) {
                showNoData(true)
                viewModel.showContactLoader(false)
                viewModel.emptyContactFromDeviceResponse()
            }
        }


        viewModel.getContactFromLocalError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showNoData(true)
                viewModel.showContactLoader(false)
                viewModel.emptyContactFromLocalResponse()
            }

        }

        // The stored result only fills the list and leaves the loader alone; the device refresh
        // that follows handles it.
        viewModel.getContactFromLocalSuccess.observe(this) {
            if (it == null) return@observe

            contactsList = ArrayList()
            contactsList.addAll(it)

            contactPickerAdapter.addContacts(contactsList)

            // Update visibility
            showNoData(false)
        }

    }

    /**
     * Switches between the list with its letter index and the "no data" message.
     */
    private fun showNoData(isEmptyContact: Boolean) {
        if (isEmptyContact) {
            binding.tvNoDataFound.visibility = View.VISIBLE
            binding.rvContactPicker.visibility = View.GONE
            binding.sideIndexView.visibility = View.GONE
        } else {
            binding.tvNoDataFound.visibility = View.GONE
            binding.rvContactPicker.visibility = View.VISIBLE
            binding.sideIndexView.visibility = View.VISIBLE
        }
    }

    /**
     * Always filters the full contactsList, so clearing the query to "" matches every contact
     * again. Names are matched case-insensitively, and numbers by plain substring: "jo" matches
     * "John", and "555" matches "+1 555 0100".
     */
    fun searchContactName(query: String?) {
        val filteredList = contactsList.filter {
            it.contactName.lowercase(Locale.ROOT).contains(query?.lowercase(Locale.ROOT).toString())
                    || it.contactNumber.toString().contains(query?.lowercase(Locale.ROOT).toString())
        }

        if (filteredList.isNotEmpty()) {
            binding.rvContactPicker.visibility = View.VISIBLE
            binding.sideIndexView.visibility = View.VISIBLE
            binding.tvNoDataFound.visibility = View.GONE
            contactPickerAdapter.addContacts(filteredList)
        } else {
            binding.rvContactPicker.visibility = View.GONE
            binding.sideIndexView.visibility = View.GONE
            binding.tvNoDataFound.visibility = View.VISIBLE
        }
    }

    private fun setupBackPress() {
        // The system back action takes the same path as the toolbar arrow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        // Cancelling returns no extras, so the caller must check the result code before reading
        // the contact keys.
        setResult(RESULT_CANCELED)
        finish()
    }


}
