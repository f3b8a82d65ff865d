/*
 * Shows the settings menu and only opens its entries for a non-guest user with an active plan;
 * anyone else is sent to the pricing or sign-in screen. onCreate wires the views and registers the
 * LiveData observers before onResume reloads the stored usage, so that reload reaches an observer.
 * That observer then requests fresh usage from the API. Results returned by child screens reload
 * the stored usage again. DND toggles go through the view model, and their success or error
 * updates Prefs.isActiveDND and rebuilds the Telnyx connection.
 */
package amplify.call.activity.settings

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.authenticate.SignInEmailActivity
import amplify.call.activity.intro.PricingActivity
import amplify.call.databinding.ActivitySettingBinding
import amplify.call.models.responses.PhoneNumbers
import amplify.call.models.viewmodels.SettingViewModel
import amplify.call.telnyx.TelnyxManager
import amplify.call.telnyx.TelnyxSocketHandler
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast

import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.telnyx.webrtc.sdk.CredentialConfig

import java.util.ArrayList

class SettingActivity : MainActivity() {
    private lateinit var binding: ActivitySettingBinding
    private val TAG = "SettingActivity"
    private val viewModel: SettingViewModel by viewModels()
    private var purchaseNumberList = ArrayList<PhoneNumbers>()
    private var credentialConfig: CredentialConfig? = null
    private lateinit var singleToast: ShowToast

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom,
            )
            insets
        }
        setupBackPress()
        handleClickListener()
        singleToast = ShowToast(applicationContext)
        handleApiResponse()
    }

    /**
     * Tears down any existing Telnyx connection before starting a new one and binding the socket
     * handler to this activity. For guests it does nothing.
     */
    fun connectToSocketAndObserve() {
        if (!Prefs.isGuest) {
            TelnyxManager.disconnect()
            TelnyxManager.initTelnyxConnection(applicationContext)
            TelnyxSocketHandler.initialize(this)
        }
    }

    override fun onResume() {
        super.onResume()
        callUserDetailApi(true)
        // The observers are registered once, in onCreate; each resume reloads the stored usage.
        viewModel.settingUsagesDb()
        // The rating dialog appears on every resume while Prefs.showCallRating stays true.
        if (Prefs.showCallRating)
            showRating()
    }

    fun showRating() {
        showCallRatingDialog()
    }

    private fun handleClickListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }


        // Each gated row follows the same pattern. A result of -1 launches the target screen
        // through its own launcher, and any other code is passed to openScreen.
        binding.clAccount.setOnClickListener {
            when (val validation = checkValidation()) {
                -1 -> {
                    accountPageLaunch.launch(
                        Intent(
                            this@SettingActivity, SettingAccountActivity::class.java
                        )
                    )
                }

                else -> {
                    openScreen(validation)
                }
            }
        }

        binding.clCall.setOnClickListener {
            when (val validation = checkValidation()) {
                -1 -> {
                    callPageLaunch.launch(
                        Intent(
                            this@SettingActivity, SettingCallsActivity::class.java
                        )
                    )
                }

                else -> {
                    openScreen(validation)
                }
            }
        }
        binding.clMessage.setOnClickListener {
            when (val validation = checkValidation()) {
                -1 -> {
                    messagePageLaunch.launch(
                        Intent(
                            this@SettingActivity, SettingMessageActivity::class.java
                        )
                    )
                }

                else -> {
                    openScreen(validation)
                }
            }
        }
        binding.clArchive.setOnClickListener {
            when (val validation = checkValidation()) {
                -1 -> {
                    archivePageLaunch.launch(
                        Intent(
                            this@SettingActivity, SettingArchiveActivity::class.java
                        )
                    )
                }

                else -> {
                    openScreen(validation)
                }
            }
        }
        binding.clBlock.setOnClickListener {
            when (val validation = checkValidation()) {
                -1 -> {
                    blockPageLaunch.launch(
                        Intent(
                            this@SettingActivity, SettingBlockMainActivity::class.java
                        )
                    )
                }

                else -> {
                    openScreen(validation)
                }
            }
        }
        binding.swDND.setOnClickListener {
            when (val validation = checkValidation()) {
                -1 -> {
                    // The switch also requires a stored phone number. With none, only a toast is
                    // shown and dndMode is not called. The clDND row below skips this check.
                    if(Prefs.phoneNumber.isNullOrEmpty()){
                        singleToast.show(getString(R.string.number_purchase_error))
                    }else {
                        viewModel.dndMode()
                    }
                }

                else -> {
                    openScreen(validation)
                }
            }
        }
        binding.clDND.setOnClickListener {
            when (val validation = checkValidation()) {
                -1 -> {
                    viewModel.dndMode()

                }

                else -> {
                    openScreen(validation)
                }
            }
        }
        binding.clPlan.setOnClickListener {
            when (val validation = checkValidation()) {
                -1 -> {
                    planPageLaunch.launch(
                        Intent(this, SettingActivePlanActivity::class.java)
                    )
                }

                else -> {
                    openScreen(validation)
                }
            }
        }
        binding.clSecurity.setOnClickListener {

        }
        // Terms of service is not gated by checkValidation, so guests and users without a plan can
        // open it.
        binding.clTermCondition.setOnClickListener {
            termConditionPageLaunch.launch(
                Intent(this, SettingTermsServiceActivity::class.java)
            )
        }
    }


    // -1: allowed, 0: show the pricing screen, 1: show the sign-in screen
    private fun checkValidation(): Int {
        // For example, plan active and not a guest gives -1. Plan active but guest, with
        // isShowPayWall true, gives 0. The same case with isShowPayWall false gives 1.
        return if (Prefs.isPlanActive && !Prefs.isGuest) {
            -1
        } else {
            if (Prefs.isShowPayWall) {
                0
            } else {
                1
            }
        }
    }

    /**
     * Only 0 and 1 act. Any other value, including -1, is silently ignored.
     */
    private fun openScreen(value: Int) {
        when (value) {
            0 -> {
                // keyShowRating is passed as false when pricing opens from here.
                val i = Intent(this, PricingActivity::class.java).putExtra("keyShowRating", false)
                pricingPlanLaunch.launch(i)
            }

            1 -> {
                signInScreenLaunch.launch(Intent(this, SignInEmailActivity::class.java))
            }
        }
    }

    /**
     * Description: When user come in to setting page and if there is no plan then it's redirect user to plan screen
     */
    private val pricingPlanLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Reloads stored usage whatever result code pricing returns. Through the stored-usage
            // observer, this also triggers an API refresh.
            viewModel.settingUsagesDb()
        }

    /**
     * Description: When user in setting page and user click on any button if user not signed in or not have active plan then it's redirect to sign in screen
     */
    private val signInScreenLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.settingUsagesDb()

        }

    /**
     * The account, call and message launchers reload stored usage on any result. The archive,
     * block, plan and terms launchers below reload only on RESULT_OK.
     */
    private val accountPageLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.settingUsagesDb()
        }

    private val callPageLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.settingUsagesDb()
        }

    private val messagePageLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.settingUsagesDb()
        }

    private val archivePageLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or back-pressed return leaves the switches as they were.
            if(it.resultCode== RESULT_OK) {
                viewModel.settingUsagesDb()

            }
        }

    private val blockPageLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode== RESULT_OK) {
                viewModel.settingUsagesDb()

            }
        }

    private val planPageLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode== RESULT_OK) {
                viewModel.settingUsagesDb()

            }
        }

    private val termConditionPageLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode== RESULT_OK) {
                viewModel.settingUsagesDb()

            }
        }

    /**
     * Back is handled by the dispatcher callback, which only finishes the activity, the same as
     * the ivBack button.
     */
    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        finish()
    }

    private fun handleApiResponse() {
        // swSecurity mirrors the DND value, not a separate field. For example, dnd 1 checks both
        // switches, while dnd 0 or a null record unchecks both.
        viewModel.getSettingUsagesDb.observe(this) { usages ->
            if (usages != null) {
                binding.swDND.isChecked = usages.dnd == 1
                binding.swSecurity.isChecked = usages.dnd == 1
                // Both branches request the API usage, so every stored-usage reload is followed by
                // a network refresh.
                viewModel.settingUsagesApi()
            } else {
                binding.swDND.isChecked = false
                binding.swSecurity.isChecked = false
                viewModel.settingUsagesApi()
            }
        }

        // Only swDND follows the API result. A null result is ignored, so the switch keeps the
        // value set from stored usage.
        viewModel.getSettingUsages.observe(this) {usages ->
            if (usages!= null) {
                binding.swDND.isChecked = usages.dnd == 1
            }
        }

        viewModel.getSettingUsageError.observe(this) {
        }


        viewModel.getDNDSuccess.observe(this) { response ->
            if (response != null) {
                // The new DND state is read from the response text. A message containing
                // "deactivated" marks DND off, and any other message marks it on. For example,
                // "DND deactivated successfully" gives false.
                if (response.message.toString().contains("deactivated")) {
                    Prefs.isActiveDND = false
                    // The connection is rebuilt in both branches after the flag is written.
                    connectToSocketAndObserve()
                } else {
                    Prefs.isActiveDND = true
                    connectToSocketAndObserve()
                }
                // clearDnd is called only after a non-null response has been handled.
                viewModel.clearDnd()
            }
            // Runs on every emission, null included, so the switch is re-synced from the API after
            // each toggle.
            viewModel.settingUsagesApi()
        }
        viewModel.getDNDError.observe(this) {
            if (it != null) {
                // On error, DND is treated as off both in Prefs and on the switch. The connection
                // is rebuilt, and the error text is shown.
                Prefs.isActiveDND = false
                binding.swDND.isChecked = false
                connectToSocketAndObserve()
                singleToast.show(it)
                viewModel.clearDnd()
            }
        }





        // Any non-empty email verification error opens the verification popup. The error text
        // itself is not shown.
        viewModel.getVerifyEmailError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        }
    }
}
