/*
 * Shows the call settings screen, where three switches and a forwarded-number panel mirror data
 * published by SettingCallViewModel, and each tap hands its work back to that view model. onCreate
 * sets up insets, back handling, click listeners and observers, in that order. handleResponse
 * starts the settingUsagesDb and getUserDetail loads before attaching observers, which then update
 * the views on each emission. When the forwarding screen returns RESULT_OK, settingUsagesApi runs;
 * a getSettingUsages emission then reloads settingUsagesDb, so the panel refreshes. Clear-call
 * results show a toast and then call clearCallData.
 */
package amplify.call.activity.settings

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.call.CallForwardActivity
import amplify.call.databinding.ActivitySettingCallsBinding
import amplify.call.dialog.showAlertDialog
import amplify.call.models.viewmodels.SettingCallViewModel
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class SettingCallsActivity : MainActivity() {
    private lateinit var binding: ActivitySettingCallsBinding
    private lateinit var singleToast: ShowToast
    private val TAG = "SettingCallsActivity"
    private val viewModel: SettingCallViewModel by viewModels()
    /**
     * Initialized as a property, so it is registered before the activity starts, as the Activity
     * Result API requires. Only RESULT_OK calls settingUsagesApi; a cancelled forwarding screen
     * changes nothing here.
     */
    private val callForwardLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.settingUsagesApi()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingCallsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the R.id.main root by the system bar insets so content stays clear of the status
        // and navigation bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        singleToast = ShowToast(applicationContext)

        setupBackPress()
        setOnclickListener()
        handleResponse()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the rating dialog can show each time the screen returns to
        // the foreground while the flag stays set.
        if (Prefs.showCallRating) {
            showRating()
        }
    }

    fun showRating() {
        showCallRatingDialog()
    }

    private fun setOnclickListener() {
        binding.apply {
            ivBack.setOnClickListener {
                backPress()
            }

            // The click only calls the view model; the switch positions are overwritten whenever
            // getUserDetail publishes a value.
            swAnonymous.setOnClickListener {
                viewModel.setAnonymous()
            }

            btnLinkNewNumber.setOnClickListener {
                callForwardLauncher.launch(
                    Intent(
                        this@SettingCallsActivity,
                        CallForwardActivity::class.java
                    )
                )
            }

            swForwardNumber.setOnClickListener {
                viewModel.callForwarding()
            }

            swEmailAlert.setOnClickListener {
                viewModel.alertCallEmail()
            }

            btnClearCall.setOnClickListener {
                // The confirm action runs clearCall; the second lambda adds a dismiss listener to
                // the object it receives.
                showAlertDialog(this@SettingCallsActivity,
                    R.string.dlg_clear_call_title,
                    R.string.dlg_clear_call_desc,
                    R.string.dlg_clear_call_btn_remove,
                    R.string.dlg_clear_call_btn_cancel,
                    { viewModel.clearCall() },
                    { it.setOnDismissListener { it?.dismiss() } }
                )
            }
        }
    }

    private fun handleResponse() {
        viewModel.settingUsagesDb()
        viewModel.getUserDetail()
        viewModel.getVerifyEmailError.observe(this) {
            // Any non-empty error text opens the email verification popup; null or empty values
            // are ignored.
            if (!it.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        }

        viewModel.getSettingUsagesDb.observe(this) {
            if (it != null) {
                // A null or empty forwardNumber hides the panel and restores the "link new number"
                // label. A null emission leaves every view as it was.
                if (!it.forwardNumber.isNullOrEmpty()) {
                    binding.btnLinkNewNumber.setText(R.string.setting_calls_btn_link_change_number)
                    binding.clForwardedNumber.visibility = View.VISIBLE
                    binding.tvForwardNumber.text = it.forwardNumber
                } else {
                    binding.clForwardedNumber.visibility = View.GONE
                    binding.btnLinkNewNumber.setText(R.string.setting_calls_btn_link_new_number)
                }
            }
        }

        viewModel.getUserDetail.observe(this) {
            if (it != null) {
                // The flags are integers and only exactly 1 counts as on, so isAnonymous 0 or 2
                // both leave the switch unchecked.
                binding.swAnonymous.isChecked = it.isAnonymous == 1
                binding.swForwardNumber.isChecked = it.callForward == 1
                binding.swEmailAlert.isChecked = it.emailAlert == 1
            }
        }

        viewModel.getSettingUsages.observe(this) {
            // The emitted value is ignored; every emission reloads settingUsagesDb, which feeds
            // the getSettingUsagesDb observer above.
            viewModel.settingUsagesDb()
        }

        viewModel.getClearCallMessage.observe(this) {
            if (!it.isNullOrEmpty()) {
                singleToast.show(it.toString())
                // Runs only after a non-empty message is shown. The error observer below uses the
                // same reset.
                viewModel.clearCallData()
            }
        }

        viewModel.getClearCallMessageError.observe(this) {
            if (!it.isNullOrEmpty()) {
                singleToast.show(it.toString())
                viewModel.clearCallData()
            }
        }
    }

    private fun setupBackPress() {
        // The callback is created enabled, so system back goes through backPress, the same path as
        // ivBack, and both end in finish().
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        finish()
    }
}
