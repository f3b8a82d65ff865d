/*
 * Shows the first plan the view model delivers and sells it through PurchaseHelper. onCreate sets
 * up the billing helper and its callbacks, registers the observers and then asks for the plan
 * details. Both plan LiveData feed showPlan, which keeps the plan for the start button and the
 * features sheet. A purchase from the store goes to planPurchase. Loader, error and success values
 * come back as LiveData, and the observers act on them and then clear most of them. Success and
 * back both check openedFromSplash to choose between opening Home and returning a result.
 */
package amplify.call.activity.intro

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.home.HomeActivity
import amplify.call.adapters.PlanFeatureAdapter
import amplify.call.databinding.ActivityPricingBinding
import amplify.call.models.responses.FeaturesModel
import amplify.call.models.responses.Plan
import amplify.call.models.viewmodels.PricingViewModel
import amplify.call.sheets.PricingFeaturesBottomSheet
import amplify.call.utils.ShowToast
import amplify.call.utils.subscription.PurchaseHelper

import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The plan the app sells, its features and "start now", which buys it through Play Billing. Only a
 * purchase the store returns is sent to the server (planPurchase); its success hands RESULT_OK back,
 * or, when the app's start opened this screen (keyShowRating true), goes on to Home with its extras.
 */
class PricingActivity : MainActivity() {

    private lateinit var binding: ActivityPricingBinding
    private val viewModel: PricingViewModel by viewModels()
    private lateinit var purchaseHelper: PurchaseHelper
    private lateinit var singleToast: ShowToast
    private val featureAdapter = PlanFeatureAdapter()
    /**
     * Null until a plan list arrives. Until then the start button does nothing and the features
     * sheet gets null.
     */
    private var plan: Plan? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPricingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        singleToast = ShowToast(applicationContext)
        binding.rvPlanFeature.adapter = featureAdapter

        purchaseHelper = PurchaseHelper(this)
        // The product id is the purchase's first product. With no products it falls back to the
        // shown plan's code, or to an empty string when no plan is loaded.
        purchaseHelper.onPurchase = { purchase ->
            viewModel.planPurchase(
                purchase.originalJson,
                purchase.products.firstOrNull() ?: plan?.code.orEmpty(),
                purchase.purchaseToken
            )
        }
        // The toast is posted to the UI thread, so this callback can be invoked from any thread.
        purchaseHelper.onPurchaseError = { message -> runOnUiThread { singleToast.show(message) } }
        purchaseHelper.billingSetup()

        setOnClickListener()
        handleResponse()
        setupBackPress()
        // The plan may reach the local table after this screen opens (Splash loads it alongside).
        viewModel.getPlanDetails()
    }

    private fun setOnClickListener() {
        binding.ivBack.setOnClickListener { backPress() }
        binding.tvPlanMore.setOnClickListener {
            val sheet = PricingFeaturesBottomSheet.newInstance()
            // The sheet gets featureDetails as it is stored, not the parsed list.
            sheet.arguments = bundleOf("keyPlanFeatures" to plan?.featureDetails)
            sheet.show(supportFragmentManager, "PricingFeaturesBottomSheet")
        }
        binding.cvBtnStart.setOnClickListener {
            // A tap before any plan has loaded is ignored.
            plan?.let { purchaseHelper.purchase(it.code) }
        }
    }

    private fun showPlan(plans: List<Plan>?) {
        // Only the first plan is used. A null or empty list returns early and leaves the screen
        // and the kept plan unchanged.
        val plan = plans?.firstOrNull() ?: return
        this.plan = plan
        binding.tvPlanName.text = plan.title
        // The dollar sign is put in front of the price as stored, so a price of 4.99 shows as
        // "$4.99".
        binding.tvPlanPrice.text = "$" + plan.price
        // With freeDays 7, the free-trial text is filled with 7 and the duration. With 0 or less,
        // the paid text is filled with the duration alone.
        binding.tvPlanDetail.text = if (plan.freeDays > 0)
            getString(R.string.pricing_plan_details_free, plan.freeDays, plan.duration)
        else
            getString(R.string.pricing_plan_details_paid, plan.duration)
        // The anonymous TypeToken subclass keeps the generic List<FeaturesModel> type, which Gson
        // needs to build FeaturesModel items rather than maps.
        val type = object : TypeToken<List<FeaturesModel>>() {}.type
        // Malformed JSON, or a null result, becomes an empty list instead of an exception.
        featureAdapter.addFeatureList(
            runCatching { Gson().fromJson<List<FeaturesModel>>(plan.featureDetails, type) }.getOrNull().orEmpty()
        )
    }

    private fun handleResponse() {
        // Two sources feed the same display, so the one that delivers last decides what is shown.
        viewModel.getPlanList.observe(this) { showPlan(it) }
        viewModel.getPlanListLive.observe(this) { showPlan(it) }

        // Null is the cleared state. Each loader value is acted on once and then cleared, so the
        // observer does not run it again later.
        viewModel.planPurchaseLoader.observe(this) {
            if (it != null) {
                if (it) showLoadingDialog() else hideLoadingDialog()
                viewModel.clearLoader()
            }
        }

        viewModel.getPurchaseError.observe(this) {
            if (!it.isNullOrEmpty()) {
                viewModel.planPurchaseShowLoader(false)
                singleToast.show(it)
                viewModel.clearPurchaseError()
            }
        }

        // Any non-null success value counts. The loader is hidden before the screen leaves.
        viewModel.getPurchaseSuccess.observe(this) {
            if (it != null) {
                viewModel.planPurchaseShowLoader(false)
                if (openedFromSplash()) {
                    openHome()
                } else {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        // Any non-empty message opens the email verification popup. The message text itself is not
        // shown.
        viewModel.getVerifyEmailError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        }
    }

    /** Splash, and Intro in its place, open this screen with keyShowRating true and close themselves. */
    private fun openedFromSplash() = intent.getBooleanExtra("keyShowRating", false)

    private fun openHome() {
        val home = Intent(this, HomeActivity::class.java)
            .putExtra("keyShowRating", intent.getBooleanExtra("keyShowRating", false))
        // The chat name and number are copied to Home only when they are present.
        intent.getStringExtra("keyChatUserName")?.let { home.putExtra("keyChatUserName", it) }
        intent.getStringExtra("number")?.let { home.putExtra("number", it) }
        startActivity(home)
        // finishAffinity also closes the activities below this one in the task, so back from Home
        // does not return here.
        finishAffinity()
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    /**
     * When this screen was opened at the app's start, back still goes on to Home without a
     * purchase. Otherwise the caller gets RESULT_CANCELED.
     */
    private fun backPress() {
        if (openedFromSplash()) {
            openHome()
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }
}
