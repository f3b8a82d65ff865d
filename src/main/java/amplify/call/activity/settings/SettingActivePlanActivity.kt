/*
 * Shows the user's current plan and its call and SMS usage, taking a stored usage record from
 * ActivePlanViewModel and repainting the screen each time that record is emitted. Buying a plan
 * and cancelling one both end the same way: they ask the view model for fresh usage from the API.
 * When that response arrives, the stored record is reloaded, and its observer refreshes the views.
 * Which buttons show depends first on Prefs.isPlanSuspended and then on the plan status.
 */
package amplify.call.activity.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.intro.PricingActivity
import amplify.call.databinding.ActivitySettingActivePlanBinding
import amplify.call.dialog.showAlertDialog
import amplify.call.firebase.FirebaseAnalyticsLog
import amplify.call.models.viewmodels.ActivePlanViewModel
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.funSecondToHMS
import amplify.call.utils.getCallLimit
import amplify.call.utils.getDateFromLong
import amplify.call.utils.getPlanReview
import amplify.call.utils.getSMSLimit

class SettingActivePlanActivity : MainActivity() {

    private val TAG = "SettingActivePlanActivity"

    private lateinit var binding: ActivitySettingActivePlanBinding
    private val viewModel: ActivePlanViewModel by viewModels()
    var successMessage: String = ""

    private var singleToast: ShowToast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingActivePlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The stored record arrives through getSettingUsagesDb, whose observer is attached just
        // after this call; LiveData still delivers the latest value once the activity is started.
        viewModel.settingUsagesDb()
        handleApiResponse()
        setupBackPress()
        setOnclickListener()

        singleToast = ShowToast(applicationContext)
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so coming back from another screen can bring up the call rating
        // dialog whenever the flag is set.
        if (Prefs.showCallRating) {
            showRating()
        }
    }

    fun showRating() {
        showCallRatingDialog()
    }

    private fun setOnclickListener() {
        binding.ivBack.setOnClickListener {
            backPress()
        }

        binding.btnPurchasePlan.setOnClickListener {

            val intent = Intent(this@SettingActivePlanActivity, PricingActivity::class.java)
                .putExtra("keyShowRating", false)
            purchasePlanLauncher.launch(intent)
        }

        binding.btnCancelPlan.setOnClickListener {
            // Only the positive button cancels; its result comes back through
            // getCancelSubscription, observed in handleApiResponse.
            showAlertDialog(
                mCtx = this,
                title = R.string.dlg_cancel_plan_title,
                message = R.string.dlg_cancel_plan_detail,
                buttonPositive = R.string.dlg_cancel_plan_btn_yes,
                buttonNegative = R.string.dlg_cancel_plan_btn_no,
                onPositiveBtnClick = {
                    viewModel.cancelSubscription()
                },
                onNegativeBtnClick = {
                    it.setOnDismissListener { dialog ->
                        dialog?.dismiss()
                    }
                }
            )
        }
    }

    /**
     * Set up as a property initializer, so it is registered before the activity starts, as the
     * Activity Result API requires. Only RESULT_OK triggers a refresh; leaving the pricing screen
     * any other way keeps the shown data.
     */
    private val purchasePlanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.settingUsagesApi()
        }
    }

    private fun setupBackPress() {
        // Sends system back through the same backPress as the toolbar arrow, so both simply finish
        // the activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPress()
                }
            })
    }

    private fun backPress() {
        finish()
    }

    private fun handleApiResponse() {

        viewModel.getSettingUsagesDb.observe(this) { settingUsagesDb ->
            if (settingUsagesDb != null) {
                // The status is compared ignoring case, so "active" and "ACTIVE" both get the
                // active colour.
                val status = if (settingUsagesDb.activePlan.status.equals("Active", true))
                    getColor(R.color.clr_text_plan_active)
                else
                    getColor(R.color.clr_text_plan_inactive)

                // Suspension takes priority over status and hides both buttons, so an "Active"
                // plan on a suspended account shows neither. Otherwise ACTIVE shows only cancel,
                // while CANCELLED or any other status shows only purchase.
                if(Prefs.isPlanSuspended){
                    binding.btnCancelPlan.visibility = View.GONE
                    binding.btnPurchasePlan.visibility = View.GONE
                } else if(settingUsagesDb.activePlan.status.equals("ACTIVE", true)) {
                    binding.btnCancelPlan.visibility = View.VISIBLE
                    binding.btnPurchasePlan.visibility = View.GONE
                } else if(settingUsagesDb.activePlan.status.equals("CANCELLED", true)) {
                    binding.btnCancelPlan.visibility = View.GONE
                    binding.btnPurchasePlan.visibility = View.VISIBLE
                } else {
                    binding.btnCancelPlan.visibility = View.GONE
                    binding.btnPurchasePlan.visibility = View.VISIBLE
                }

                binding.tvPlanName.text           = settingUsagesDb.activePlan.planName
                binding.tvPlanStatus.setTextColor(status)
                binding.tvPlanStatus.text         = settingUsagesDb.activePlan.status
                // The price gets a literal "$" prefix, whatever the currency of the stored value.
                binding.tvPlanPrice.text          = "$"+settingUsagesDb.activePlan.productPrice
                binding.tvPlanRenew.text          = getPlanReview(this, settingUsagesDb.activePlan.renews)
                binding.tvPlanDate.text           = getDateFromLong(settingUsagesDb.activePlan.renewDate)
                binding.tvPlanCallMinutes.text    = getCallLimit(this, settingUsagesDb.activePlan.renews, settingUsagesDb.call.totalLimit)
                binding.tvPlanCallPrice.text      = getString(R.string.setting_plan_calls_price)+ " "+ settingUsagesDb.call.pricePerCall
                binding.tvPlanCallUsed.text       = funSecondToHMS(settingUsagesDb.call.yearlyUsed)

                // totalUsedPer is used directly as the bar's progress; the final argument animates
                // the change.
                binding.pbCallUsed.setProgress(settingUsagesDb.call.totalUsedPer, true)
                binding.tvPlanSMSMinutes.text     = getSMSLimit(this, settingUsagesDb.activePlan.renews, settingUsagesDb.remainingSMSLimit.totalLimit)
                binding.tvPlanSMSPrice.text       = getString(R.string.setting_plan_sms_price)+" "+settingUsagesDb.remainingSMSLimit.pricePerSMS
                binding.tvPlanSMSUsed.text        = "${settingUsagesDb.remainingSMSLimit.yearlyUsed} ${getString(R.string.setting_plan_used)}"
                binding.pbSMSUsed.setProgress(settingUsagesDb.remainingSMSLimit.totalUsedPer, true)
            }
        }

        viewModel.getCancelSubscription.observe(this) {
            if (it != null) {
                FirebaseAnalyticsLog.logEvent(
                    eventName = "plan_cancel",
                    eventKey = "cancel_plan",
                    eventValue = "plan_cancel_by_user"
                )

                // Keeps the server's message, then refreshes from the API. That starts the chain
                // getSettingUsages, then settingUsagesDb, then the repaint above, so the cancelled
                // state shows without reopening the screen.
                successMessage = it.message
                viewModel.settingUsagesApi()
            }
        }

        // A non-null API response only triggers a reload of the stored record; the views are
        // filled solely from getSettingUsagesDb.
        viewModel.getSettingUsages.observe(this) {
            if (it != null) {
                viewModel.settingUsagesDb()
            }
        }

        // A null or empty error string is ignored; any other value opens the email verification
        // popup.
        viewModel.getVerifyEmailError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        }

    }
}
