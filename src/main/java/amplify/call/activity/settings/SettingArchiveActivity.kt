/*
 * Shows the user's archived call logs in a paged list and lets them open an options sheet for an
 * entry or start a call to its number. Pages come from SettingArchiveViewModel: handleResponse
 * requests page 1 and observes its LiveData, and scrolling or closing the sheet asks for more
 * pages or reloads page 1. A call tap stores the number in callingNumber and runs
 * isValidForCallOrChat, a chain of account checks that can open pricing, sign-in or
 * number-purchase screens. Each of those screens re-runs the chain when it returns RESULT_OK, so
 * the same stored number is checked again. The chain ends in the microphone permission flow, which
 * opens CallOutGoingActivity.
 */
package amplify.call.activity.settings

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.authenticate.SignInEmailActivity
import amplify.call.activity.drawer.NumberPurchaseActivity
import amplify.call.activity.intro.PricingActivity
import amplify.call.activity.telnyx.CallOutGoingActivity
import amplify.call.adapters.ArchiveListAdapter
import amplify.call.databinding.ActivitySettingArchiveBinding
import amplify.call.models.responses.CallLog
import amplify.call.models.viewmodels.SettingArchiveOptionViewModel
import amplify.call.models.viewmodels.SettingArchiveViewModel
import amplify.call.sheets.ArchiveListOptionBottomSheet
import amplify.call.utils.Prefs
import amplify.call.utils.RecyclerOnScrollListener
import amplify.call.utils.ShowToast
import amplify.call.utils.getSimpleNumber
import amplify.call.utils.isOwnNumber
import amplify.call.utils.isValidNumber

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

class SettingArchiveActivity : MainActivity() {

    private lateinit var singleToast: ShowToast
    private val TAG = "SettingArchiveActivity"
    /**
     * Held so an earlier rationale dialog can be dismissed before a new one is built, and so it
     * can be closed once permission is granted.
     */
    private var audioPermissionAlertDialog: AlertDialog? = null

    private lateinit var binding: ActivitySettingArchiveBinding
    private val viewModel by viewModels<SettingArchiveViewModel>()
    private lateinit var archiveAdapter: ArchiveListAdapter
    /**
     * Holds every row loaded so far: page 1 replaces it and later pages are appended to it.
     */
    private var archiveList: List<CallLog> = emptyList()
    /**
     * The page most recently requested. It starts at 1, goes up by one on each load-more, and goes
     * back to 1 when the options sheet closes.
     */
    private var archiveCallPage = 1
    /**
     * Copied from the server's pagination.nextPage. Zero stops further load-more requests; it also
     * starts at zero, so scrolling does nothing until a page has arrived.
     */
    private var archiveCallNextPage = 0
    /**
     * Set by the adapter's call click and read by the whole validation chain and by
     * openOutGoingCallScreen.
     */
    private var callingNumber: String = ""
    private var callingName: String = ""

    val audioPermission = Manifest.permission.RECORD_AUDIO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingArchiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root view by the system bar insets so content is not drawn under the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        singleToast = ShowToast(applicationContext)
        // The adapter is created before handleResponse registers observers, because the list
        // observer writes into archiveAdapter.
        showArchiveList()
        setOnclickListener()
        handleResponse()
        setupBackPress()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the pricing, sign-in and call screens,
        // while the preference flag stays set.
        if (Prefs.showCallRating) {
            showRating()
        }
    }

    fun showRating() {
        showCallRatingDialog()
    }

    override fun onRestart() {
        super.onRestart()
    }

    private fun showArchiveList() {
        // The first callback opens the options sheet for a row. The second starts the call checks
        // for that row's number.
        archiveAdapter = ArchiveListAdapter({ archiveData ->
            showArchiveOptionBottomSheet(archiveData)
        }, { archiveData ->
            callingNumber = archiveData.number
            isValidForCallOrChat()
        })
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvArchiveList.layoutManager = layoutManager
        binding.rvArchiveList.adapter = archiveAdapter
        binding.rvArchiveList.addOnScrollListener(object :
            RecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(currentPage: Int) {
                // Uses the stored next-page value, not the currentPage argument. For example, if
                // page 1 reported nextPage 2, archiveCallPage becomes 2 and page 2 is requested; a
                // later nextPage of 0 stops loading.
                if (archiveCallNextPage != 0) {
                    archiveCallPage++
                    viewModel.getArchiveList(archiveCallPage)
                }
            }
        })
    }

    private fun setOnclickListener() {
        binding.ivBack.setOnClickListener { backPress() }
    }

    private fun setupBackPress() {
        // Enabled from the start, so the system back gesture follows the same path as the toolbar
        // back icon.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        finish()
    }

    private fun showArchiveOptionBottomSheet(archive: CallLog) {
        // The view model is scoped to this activity, so each sheet gets the same instance; it is
        // cleared before it is handed to the new sheet.
        val optionViewModel = viewModels<SettingArchiveOptionViewModel>().value
        optionViewModel.clearData()
        val bottomSheet = ArchiveListOptionBottomSheet(archive, optionViewModel)
        bottomSheet.show(supportFragmentManager, "ArchiveOptionBottomSheet")
        // Reload the first page once the option sheet closes
        bottomSheet.setOnDismissListener {
            // After any sheet action the list starts again from page 1, and the observer then
            // replaces archiveList instead of appending.
            archiveCallPage = 1
            viewModel.getArchiveList(archiveCallPage)
        }
    }

    private fun handleResponse() {
        // The loader is shown before the first request and hidden by the list or error observer.
        viewModel.showLoader(true)
        viewModel.getArchiveList(archiveCallPage)
        viewModel.getVerifyEmailError.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        }
        viewModel.getError.observe(this) { message ->
            if (message.isNotEmpty()) {
                // On error the toast is shown, the loader hidden and the view model's list data
                // cleared.
                singleToast.show(message)
                viewModel.showLoader(false)
                viewModel.clearArchiveListData()
            }
        }
        // A non-empty page 1 replaces the list. A non-empty later page is appended, so 20 rows
        // plus 20 gives 40. An empty page 1 or page 0 shows the empty state. An empty later page
        // changes nothing, and archiveCallNextPage keeps its old value.
        viewModel.getArchiveList.observe(this) { archiveData ->
            viewModel.showLoader(false)
            if (archiveData != null) {
                if (archiveData.archiveList?.isNotEmpty() == true) {
                    if (archiveData.pagination.currentPage == 1) {
                        archiveList = emptyList()
                        archiveList = archiveData.archiveList
                    } else {
                        archiveList = archiveList + archiveData.archiveList
                    }
                    // The next-page value is updated only when rows arrive.
                    archiveCallNextPage = archiveData.pagination.nextPage
                    binding.rvArchiveList.visibility = View.VISIBLE
                    binding.tvNoDataFound.visibility = View.GONE
                    // The adapter always receives the full accumulated list, not only the new
                    // page.
                    archiveAdapter.addArchiveList(archiveList)
                } else if (archiveData.pagination.currentPage == 1) {
                    archiveList = emptyList()
                    archiveAdapter.addArchiveList(archiveList)
                    binding.rvArchiveList.visibility = View.GONE
                    binding.tvNoDataFound.visibility = View.VISIBLE
                } else if (archiveData.pagination.currentPage == 0) {
                    archiveList = emptyList()
                    archiveAdapter.addArchiveList(archiveList)
                    binding.rvArchiveList.visibility = View.GONE
                    binding.tvNoDataFound.visibility = View.VISIBLE
                }
            }
        }
        viewModel.getLoader.observe(this) { isLoading ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
        viewModel.getEmailVerifySuccess.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                singleToast.show(message)
                viewModel.clearResendEmail()
            }
        }
    }

    /**
     * Launchers are registered as fields, while the activity is being constructed, because the
     * Activity Result API requires registration before the activity is started.
     */
    private val pricingScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                isValidForCallOrChat()
            }
        }

    /**
     * The order matters: suspension, number format, paywall, guest, purchased number, own number,
     * then permission. A guest with a valid number is sent to sign-in, and on RESULT_OK the chain
     * runs again from the top.
     */
    private fun isValidForCallOrChat() {

        // Checked before the number itself, so a suspended plan blocks every call attempt.
        if (Prefs.isPlanSuspended) {
            showPaymentIssueAlert()
            return
        }

        if (!isValidNumber(callingNumber)) {
            singleToast.show(getString(R.string.validation_dial_number_select))
        } else if (Prefs.isShowPayWall) {
            val intent = Intent(this, PricingActivity::class.java)
            // Tells the pricing screen not to show its rating prompt for this launch.
            intent.putExtra("keyShowRating", false)
            pricingScreenLauncher.launch(intent)
        } else if (Prefs.isGuest) {
            signInScreenLauncher.launch(
                Intent(
                    this, SignInEmailActivity::class.java
                )
            )
        } else if (!Prefs.isNumberPurchased) {
            numberPurchaseLauncher.launch(Intent(this, NumberPurchaseActivity::class.java))
        } else if (isOwnNumber(callingNumber)) {
            singleToast.show(getString(R.string.own_number_call_validation))
        } else {
            checkAudioPermission()
        }
    }

    private val signInScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                isValidForCallOrChat()
            }
        }

    private val numberPurchaseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                isValidForCallOrChat()
            }
        }

    /**
     * There are three outcomes. If permission is granted, the call screen opens. If the system
     * advises a rationale, the explanatory dialog is shown. Otherwise the system permission prompt
     * is launched.
     */
    private fun checkAudioPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                audioPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Covers returning from settings with permission now granted while the rationale
            // dialog is still open.
            if (audioPermissionAlertDialog?.isShowing == true) {
                audioPermissionAlertDialog?.dismiss()
            }
            openOutGoingCallScreen()
        } else if (shouldShowRequestPermissionRationale(audioPermission)) {
            showAudioPermissionAlertDialog()
        } else {
            requestAudioPermission.launch(audioPermission)
        }
    }

    /**
     * A denial reopens the rationale dialog; a grant goes straight to the call screen.
     */
    private val requestAudioPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            showAudioPermissionAlertDialog()
        } else {
            openOutGoingCallScreen()
        }
    }

    private fun showAudioPermissionAlertDialog() {
        if (audioPermissionAlertDialog?.isShowing == true) {
            audioPermissionAlertDialog?.dismiss()
        }

        audioPermissionAlertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.dlg_record_title)
            .setMessage(R.string.dlg_record_dec)
            .setPositiveButton(R.string.dlg_record_btn_allow) { _, _ -> openAudioAppSettings() }
            .setNegativeButton(R.string.dlg_contact_btn_deny) { dialog, _ -> dialog?.dismiss() }
            .setOnCancelListener {
                finish()
            }
            .create()

        audioPermissionAlertDialog?.setCanceledOnTouchOutside(false)
        audioPermissionAlertDialog?.show()
    }

    private fun openAudioAppSettings() {
        // Opens this app's own details page in system settings, where the user can grant the
        // microphone permission.
        openAudioSettingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        })
    }

    private val openAudioSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs whatever result comes back, since the user may change the permission without
            // returning RESULT_OK.
            checkAudioPermission()
        }

    private fun openOutGoingCallScreen() {
        callingOutGoingScreenLauncher.launch(
            Intent(
                this, CallOutGoingActivity::class.java
            ).apply {
                // The call screen receives a fixed action string and the stored number as reduced
                // by getSimpleNumber.
                action = "FIRST_OUTGOING_CALL"
                putExtra("CALLER_NUMBER", getSimpleNumber(this@SettingArchiveActivity.callingNumber))
            }
        )
    }

    private val callingOutGoingScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Set only when the call screen reports RESULT_OK; a cancelled call leaves the
                // preference unchanged.
                Prefs.isCallFromOtherScreen = true
            }
        }
}
