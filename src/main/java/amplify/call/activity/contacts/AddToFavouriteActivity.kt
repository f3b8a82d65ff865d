/*
 * Lists the device's contacts so the user can either add one to favourites or, when started with
 * the select flag, pick one and return it to the caller. On start it checks the contacts
 * permission, then asks the view model for the stored contact count. That count decides whether
 * cached contacts are shown first and whether the device is queried. LiveData observers in
 * handleResponse fill the adapter and switch between the shimmer, the list with its side index,
 * and the empty view. contactsList and searchQuery are shared by these observers, the search box
 * and the side index, so reloads reapply the current filter. init must run before handleResponse
 * and checkContactPermission, because the observers and the permission callback use the adapter
 * and the bindings it sets up.
 */
package amplify.call.activity.contacts

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.adapters.AddToFavouriteAdapter
import amplify.call.adapters.ShimmerAdapter
import amplify.call.databinding.ActivityAddToFavouriteBinding
import amplify.call.dialog.LoadingDialog
import amplify.call.models.model.ContactsModel
import amplify.call.models.viewmodels.AddToFavouriteViewModel
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.isOwnNumber
import amplify.call.utils.isValidNumber
import android.Manifest
import android.app.Activity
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.vanniktech.ui.Color
import com.vanniktech.ui.setBackgroundColor

class AddToFavouriteActivity : MainActivity() {
    private val TAG = "AddToFavouriteActivity"
    private val viewModel: AddToFavouriteViewModel by viewModels()
    private lateinit var binding : ActivityAddToFavouriteBinding
    private lateinit var singleToast: ShowToast
    private var isCall: Boolean? = null
    private lateinit var addToFavouriteAdapter: AddToFavouriteAdapter
    /**
     * Full, unfiltered result of the last successful load; search and section scrolling read this
     * list, while the adapter may be showing only a filtered part of it.
     */
    private var contactsList: ArrayList<ContactsModel> = ArrayList()
    private lateinit var loaderDialog : LoadingDialog
    private var contactPermissionAlertDialog: AlertDialog? = null

    val contactPermission = Manifest.permission.READ_CONTACTS
    private var callingName : String = ""
    private var callingNumber : String = ""
    /**
     * Last text typed or submitted in the search box, kept so each reload can reapply the filter
     * instead of showing the whole list again.
     */
    private var searchQuery = ""
    /**
     * When true, tapping a contact returns it to the caller as JSON instead of adding it to
     * favourites; it also picks the page title and description.
     */
    var isToSelectContact = false

    private lateinit var shimmerAdapter: ShimmerAdapter
    private lateinit var contentResolver: ContentResolver

    /**
     * A denied request shows the explanation dialog and asks the view model to delete all stored
     * contacts; a granted request starts loading through the contact count.
     */
    private val requestContactPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (!granted) {
            showContactPermissionAlertDialog()
            viewModel.deleteAllContact()
        } else {
            getContactCountFromDB()
        }
    }

    /**
     * The permission is checked again only when the settings screen reports RESULT_OK; onRestart
     * covers the other ways of coming back.
     */
    private val openContactSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            checkContactPermission()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddToFavouriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content is not drawn under the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // A missing extra defaults to false, which gives the add-to-favourite mode.
        isToSelectContact = intent.getBooleanExtra("keyToSelectContact",false)

        // Placeholder rows shown while contacts load.
        shimmerAdapter = ShimmerAdapter(25)
        binding.rvShimmer.adapter = shimmerAdapter

        contentResolver = applicationContext.contentResolver


        if (!isToSelectContact) {
            binding.tvPageTitle.text = getString(R.string.add_to_favourite_title)
            binding.tvPageDes.text = getString(R.string.add_to_favourite_description)
        } else {
            binding.tvPageTitle.text = getString(R.string.add_to_favourite_second_title)
            binding.tvPageDes.text = getString(R.string.add_to_favourite_second_description)
        }
        singleToast = ShowToast(applicationContext)
        // init creates the adapter and listeners before handleResponse registers observers and
        // before checkContactPermission can deliver data to them.
        init()
        setupBackPress()
        handleResponse()
        checkContactPermission()
    }

    /**
     * Coming back from another screen, such as system settings, checks again so a permission
     * change made there is applied and contacts are reloaded.
     */
    override fun onRestart() {
        super.onRestart()

        checkContactPermission()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the rating dialog appears whenever the preference flag is
        // set when the screen comes to the front.
        if (Prefs.showCallRating) {
            showRating()
        }
    }

    fun showRating() {
        showCallRatingDialog()
    }

    private fun init() {
        // Back button click handler
        binding.ivBack.setOnClickListener {
            backPress()
        }
        addToFavouriteAdapter = AddToFavouriteAdapter { contactOption ->
            val contactNumber = contactOption.contactNumber

            when {
                isToSelectContact -> {
                    // Invalid numbers are rejected first, then the user's own number, so an own
                    // number in an invalid format gets the invalid-number message.
                    if (!contactNumber.isValidNumber()) {
                        singleToast.show(getString(R.string.validation_fav_number))
                    } else if (contactNumber.isOwnNumber()) {
                        singleToast.show(getString(R.string.validation_own_fav_number))
                    } else {
                        // The launching intent is reused as the result, so its original extras go
                        // back along with the contact JSON under "keyContactForChat".
                        val contact = Gson().toJson(contactOption)

                        val resultIntent = intent
                        resultIntent.putExtra("keyContactForChat", contact)

                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                }
                else -> {
                    addToFavourite(contactOption)
                }
            }
        }

        binding.rvAddToFavContacts.adapter = addToFavouriteAdapter

        // Keeps the search field expanded instead of collapsing it to an icon.
        binding.etSearchLog.setIconifiedByDefault(false)
        // Customizing SearchView appearance
        val plateView = binding.etSearchLog.findViewById<View>(androidx.appcompat.R.id.search_plate)
        plateView.setBackgroundColor(Color.TRANSPARENT)
        val searchText = binding.etSearchLog.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchText.setTextColor(resources.getColor(R.color.clr_text, null))
        searchText.setHintTextColor(resources.getColor(R.color.clr_text_hint, null))
        searchText.textSize = 16f
        searchText.inputType = InputType.TYPE_CLASS_TEXT
        // If the font asset cannot be loaded, the stack trace is printed and the field keeps its
        // default typeface.
        try {
            val typeface = Typeface.createFromAsset(assets, "fonts/product_sans_regular.ttf")
            searchText.typeface = typeface
        } catch (e: Exception) {
            e.printStackTrace()
        }
        searchText.maxLines = 1
        searchText.minLines = 1
        searchText.ellipsize = TextUtils.TruncateAt.END

        // Set up query listener
        binding.etSearchLog.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Both callbacks return false, so SearchView still carries out its own default
            // handling after filtering.
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchQuery = query.toString()
                searchContactName(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchQuery = newText.toString()
                searchContactName(newText)
                return false
            }
        })
        binding.sideIndexView.setOnLetterClickListener { letter ->
            scrollToSection(letter)
        }
    }

    /**
     * Matches the query case-insensitively as a substring of the name or the number. For example,
     * "an" matches both "Ann" and "Dan", and an empty query matches every contact. When nothing
     * matches, only the visibility changes, and the adapter keeps its previous items.
     */
    fun searchContactName(query: String?) {
        val filteredList = contactsList.filter { contact ->
            contact.contactName.lowercase().contains(query.toString().lowercase()) ||
                    contact.contactNumber.toString().contains(query.toString().lowercase())
        }

        if (filteredList.isNotEmpty()) {
            binding.rvAddToFavContacts.visibility = View.VISIBLE
            binding.sideIndexView.visibility = View.VISIBLE
            binding.tvNoDataFound.visibility = View.GONE
            addToFavouriteAdapter.addContacts(filteredList)
        } else {
            binding.rvAddToFavContacts.visibility = View.GONE
            binding.sideIndexView.visibility = View.GONE
            binding.tvNoDataFound.visibility = View.VISIBLE
        }
    }

    /**
     * The position is an index into contactsList and is used directly as the adapter position. The
     * floating letter fades out over 1000 ms even when no contact falls in that section.
     */
    private fun scrollToSection(letter: String) {
        val position = contactsList.indexOfFirst { contact ->
            getSectionForContact(contact.contactName) == letter
        }
        // The cast uses !!, so a layout manager that is not a LinearLayoutManager throws here.
        val firstVisibleItemPosition = (binding.rvAddToFavContacts.layoutManager as? LinearLayoutManager)!!
        binding.tvFloatingLetter.text = letter
        binding.tvFloatingLetter.visibility = View.VISIBLE
        binding.tvFloatingLetter.alpha = 1f
        if (position != -1) {
            firstVisibleItemPosition.scrollToPositionWithOffset(position, 0)
            Logger.d("Scroll", "Scrolling to section: $letter at position: $position")
        }
        binding.tvFloatingLetter.animate().alpha(0f).setDuration(1000).withEndAction {
            binding.tvFloatingLetter.visibility = View.GONE
        }
    }

    /**
     * Gives the first character uppercased if it is a letter, otherwise "#". For example, "alice"
     * gives "A", while "1-800" or an empty name gives "#".
     */
    private fun getSectionForContact(name: String): String {
        return name.firstOrNull()?.let {
            if (it.isLetter()) it.uppercaseChar().toString() else "#"
        } ?: "#"
    }

    private fun addToFavourite(contact: ContactsModel) {
        viewModel.addToFavourite(contact)
    }


    /**
     * Checks if the contact permission is granted.
     * If not granted, shows a rationale or requests permission.
     */
    private fun checkContactPermission() {
        // There are three outcomes: granted loads contacts and closes any open explanation dialog;
        // denied with a rationale shows the dialog and clears stored contacts; otherwise the
        // system permission prompt is launched.
        if (ContextCompat.checkSelfPermission(
                this,
                contactPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (contactPermissionAlertDialog?.isShowing == true) {
                contactPermissionAlertDialog?.dismiss()
            }
            getContactCountFromDB()
        } else if (shouldShowRequestPermissionRationale(contactPermission)) {
            showContactPermissionAlertDialog() // Rationale dialog
            viewModel.deleteAllContact()
        } else {
            requestContactPermission.launch(contactPermission)
        }
    }

    /**
     * Any previous dialog is dismissed first, so only one is ever on screen. Deny or cancel (back)
     * closes the activity, and touching outside is disabled so the user must choose.
     */
    private fun showContactPermissionAlertDialog() {
        if (contactPermissionAlertDialog?.isShowing == true) {
            contactPermissionAlertDialog?.dismiss()
        }
        contactPermissionAlertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.dlg_contact_title)
            .setMessage(R.string.dlg_contact_dec)
            .setPositiveButton(R.string.dlg_contact_btn_allow) { _, _ ->
                openContactAppSettings()
            }
            .setNegativeButton(R.string.dlg_contact_btn_deny) { dialog, _ ->
                dialog?.dismiss()
                finish()
            }
            .setOnCancelListener {
                finish()
            }
            .create()
        contactPermissionAlertDialog?.setCanceledOnTouchOutside(false)
        contactPermissionAlertDialog?.show()
    }

    private fun openContactAppSettings() {
        // Opens this app's details page in system settings, where the user can grant the contacts
        // permission manually.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        openContactSettingsLauncher.launch(intent)
    }


    /**
     * True shows only the empty message; false shows the list and the side index.
     */
    private fun showNoData(isEmptyContact: Boolean) {
        binding.tvNoDataFound.visibility = if (isEmptyContact) View.VISIBLE else View.GONE
        binding.rvAddToFavContacts.visibility = if (isEmptyContact) View.GONE else View.VISIBLE
        binding.sideIndexView.visibility = if (isEmptyContact) View.GONE else View.VISIBLE
    }
    private fun getContactCountFromDB() {
        viewModel.getContactCount()
    }

    private fun handleResponse() {

        // A count of 0 means nothing is cached, so shimmer is shown while the device is read. A
        // positive count shows cached contacts first and then refreshes them from the device. -1
        // only hides the loader. count!! throws if a null count is delivered.
        viewModel.getContactCount.observe(this, Observer { count ->
            if (count == 0) {
                viewModel.showContactLoader(true)
                viewModel.getContactsFromDevice(contentResolver)
            } else if (count!! > 0) {
                viewModel.getContactFromLocal()
                viewModel.getContactsFromDevice(contentResolver)
            } else if (count == -1) {
                viewModel.showContactLoader(false)
            }
        })
        // A value of 1 shows the shimmer and 0 hides it. Each value is cleared after handling, so
        // the same state is not acted on again when LiveData redelivers it.
        viewModel.getContactLoader.observe(this, Observer {
            when (it) {
                1 -> {
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.shimmerLayout.startShimmer()
                    binding.rvAddToFavContacts.visibility = View.GONE
                    binding.sideIndexView.visibility = View.GONE
                    viewModel.clearContactLoader()
                }
                0 -> {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    // Whether the list shows depends on contactsList, so a loader hidden after a
                    // failed first load leaves the list and index hidden.
                    if (contactsList.isNotEmpty()) {
                        binding.rvAddToFavContacts.visibility = View.VISIBLE
                        binding.sideIndexView.visibility = View.VISIBLE
                    } else {
                        binding.rvAddToFavContacts.visibility = View.GONE
                        binding.sideIndexView.visibility = View.GONE
                    }
                    if (searchQuery.isNotEmpty() && searchQuery.length > 0) {
                        searchContactName(searchQuery)
                    }
                    viewModel.clearContactLoader()
                }
            }
        })

        // A device result replaces both the cache and the list, then ends the loading state and
        // reapplies any active search.
        viewModel.getContactFromDeviceSuccess.observe(this) {
            it?.let { contactList ->
                contactsList = ArrayList(contactList)
                addToFavouriteAdapter.addContacts(contactsList)
                showNoData(false)
                viewModel.showContactLoader(false)
                if (searchQuery.isNotEmpty() && searchQuery.isNotEmpty() && searchQuery.length > 0) {
                    searchContactName(searchQuery)
                }

            }
        }

        viewModel.getContactFromDeviceError.observe(this) {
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
        // A cached result does not hide the loader, because the device query started alongside it
        // is still running.
        viewModel.getContactFromLocalSuccess.observe(this) {
            it?.let { contactList ->
                contactsList = ArrayList(contactList)
                addToFavouriteAdapter.addContacts(contactsList)
                showNoData(false)
            }
        }

        // After a contact is added, the state is cleared before finishing, so a redelivered true
        // does not show the toast twice. The caller receives RESULT_OK.
        viewModel.getAddToFavouriteSuccess.observe(this) {
            if (it) {
                singleToast.show(binding.root.context.getString(R.string.contact_added_to_fav))
                viewModel.clearAddToFavourite()
                setResult(RESULT_OK)
                finish()
            }
        }

        viewModel.getAddToFavouriteError.observe(this) {
            if (!it.isNullOrEmpty()) {
                singleToast.show(it)
                viewModel.clearAddToFavourite()
            }
        }
        // Success and error of the delete-all request are both handled by clearing that response,
        // so each message is logged only once.
        viewModel.getDeleteAllContact.observe(this) {
            if (!it.isNullOrEmpty()) {
                Logger.e(TAG, "success message : $it")
                viewModel.deleteContactData()
            }
        }

        viewModel.getDeleteAllContactError.observe(this) {
            if (!it.isNullOrEmpty()) {
                Logger.d(TAG, "Error message: $it")
                viewModel.deleteContactData()
            }
        }
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPress()
                }
            })
    }

    /**
     * Every back navigation reports RESULT_OK, even when no contact was added or selected.
     */
    private fun backPress() {
        setResult(RESULT_OK)
        if (contactPermissionAlertDialog?.isShowing == true) {
            contactPermissionAlertDialog?.dismiss()
        }
        finish()
    }

    fun showContactLoader() {
        loaderDialog.isCancelable = false
        loaderDialog.show(supportFragmentManager, "loadingDialog")
    }

    /**
     * Any exception from checking or dismissing the dialog is logged and swallowed, so hiding it
     * never crashes the screen.
     */
    fun hideContactLoader() {
        try {
            if (loaderDialog.isVisible) {
                loaderDialog.dismiss()
            }
        } catch (e: Exception) {
            Logger.e(TAG, "hideContactLoader Exception ${e.message}")
            e.printStackTrace()
        }
    }
}
