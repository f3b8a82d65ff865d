/*
 * Drives a cascading selection for buying a number: countries loaded from the local database fill
 * the first spinner, and each pick asks the view model for the next list (states, then three
 * levels of number parts), whose arrival rebuilds the next spinner and its adapter. The chosen
 * country code and three number parts are kept in fields and joined into one string when the
 * purchase button passes validation. View model LiveData also drives the loading dialog, the
 * success flow (analytics event, user detail refresh, alert, then the home screen with RESULT_OK),
 * error toasts and an email verification popup. Both the back arrow and system back finish with
 * RESULT_CANCELED.
 */
package amplify.call.activity.drawer

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.adapters.NumberPurchaseCountryAdapter
import amplify.call.adapters.NumberPurchaseNumberOneAdapter
import amplify.call.adapters.NumberPurchaseNumberThreeAdapter
import amplify.call.adapters.NumberPurchaseNumberTwoAdapter
import amplify.call.adapters.NumberPurchaseStateAdapter
import amplify.call.activity.home.HomeActivity
import amplify.call.databinding.ActivityNumberPurchaseBinding
import amplify.call.dialog.LoadingDialog
import amplify.call.dialog.showAlertDialog
import amplify.call.firebase.FirebaseAnalyticsLog
import amplify.call.models.responses.AllStateList
import amplify.call.models.responses.CountriesList
import amplify.call.models.responses.FaxNum
import amplify.call.models.viewmodels.NumberPurchaseViewModel
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class NumberPurchaseActivity : MainActivity() {

    private val viewModel: NumberPurchaseViewModel by viewModels()
    private lateinit var binding: ActivityNumberPurchaseBinding

    private var loadingDialog: LoadingDialog? = null
    private lateinit var singleToast: ShowToast

    /**
     * Set from the selected country's code; it stays empty until a country is picked, and
     * isValidate rejects the purchase while it is empty.
     */
    private var countryCode: String = ""
    private val TAG = "NumberPurchaseActivity"
    /**
     * Number parts picked in the three number spinners; the purchase string is countryCode
     * followed by parts one, two and three in that order.
     */
    private var faxNumberOne: String = ""
    private var faxNumberTwo: String = ""
    private var faxNumberThree: String = ""

    private lateinit var stateAdapter: NumberPurchaseStateAdapter
    private lateinit var countryAdapter: NumberPurchaseCountryAdapter
    private lateinit var numberOneAdapter: NumberPurchaseNumberOneAdapter
    private lateinit var numberTwoAdapter: NumberPurchaseNumberTwoAdapter
    private lateinit var numberThreeAdapter: NumberPurchaseNumberThreeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNumberPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root view by the system bar insets so content is not drawn under the status and
        // navigation bars, and returns the insets so they still reach child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        // handleResponse registers observers that use countryAdapter and singleToast, which are
        // only set further down; this works because LiveData delivers to an observer only once the
        // activity is started, after onCreate has returned.
        handleClickListener()
        handleResponse()
        setupBackPress()
        singleToast = ShowToast(applicationContext)

        countrySpinnerListener()
    }

    override fun onResume() {
        super.onResume()

        callUserDetailApi(true)
        // The rating dialog is shown on every resume for as long as Prefs.showCallRating stays
        // set.
        if (Prefs.showCallRating) {
            showRating()
        }
    }

    fun showRating() {
        showCallRatingDialog()
    }

    private fun countrySpinnerListener() {

        // Created once; the country observer in handleResponse fills it with the filtered list.
        countryAdapter = NumberPurchaseCountryAdapter()
        binding.spCountry.adapter = countryAdapter

        binding.spCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Assumes every adapter item is a CountriesList. The code is kept as the purchase
                // prefix, while the ISO code is what the state request uses.
                val selected = countryAdapter.getItem(position) as CountriesList
                countryCode = selected.code
                viewModel.getStateList(selected.countryIsoCode)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun stateSpinnerListener() {

        // A new adapter and listener are built each time a state list arrives, replacing the
        // previous ones, so the spinner shows only the latest list.
        stateAdapter = NumberPurchaseStateAdapter()
        binding.spState.adapter = stateAdapter

        binding.spState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                val selected = stateAdapter.getItem(position) as AllStateList
                // Asks for available numbers in the chosen area, passing the fixed strings "100"
                // and "0" as the last two arguments; the result comes back through getFaxNumOne.
                viewModel.getAvailableNumber(
                    selected.areaName, selected.countryIso, "100", "0"
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun faxOneSpinnerListener() {

        numberOneAdapter = NumberPurchaseNumberOneAdapter()
        binding.spFaxNumberOne.adapter = numberOneAdapter

        binding.spFaxNumberOne.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    val selected = numberOneAdapter.getItem(position) as FaxNum
                    // Hands the whole selected item to the view model, which publishes
                    // getFaxNumTwo; that observer rebuilds the second spinner, so each level feeds
                    // the next.
                    viewModel.setFaxTwoNumberList(selected)
                    faxNumberOne = selected.number
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun faxTwoSpinnerListener() {

        numberTwoAdapter = NumberPurchaseNumberTwoAdapter()
        binding.spFaxNumberTwo.adapter = numberTwoAdapter

        binding.spFaxNumberTwo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    val selected = numberTwoAdapter.getItem(position) as FaxNum.FaxNum2
                    // Same step one level down: the selected FaxNum2 feeds getFaxNumThree, which
                    // rebuilds the third spinner.
                    viewModel.setFaxThreeNumberList(selected)
                    faxNumberTwo = selected.number2
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun faxThreeSpinnerListener() {

        numberThreeAdapter = NumberPurchaseNumberThreeAdapter()
        binding.spFaxNumberThree.adapter = numberThreeAdapter

        binding.spFaxNumberThree.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // Last level, so it only records the part and requests nothing further.
                    val selected = numberThreeAdapter.getItem(position) as FaxNum.FaxNum2.FaxNum3
                    faxNumberThree = selected.number3
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun handleClickListener() {
        binding.ivBack.setOnClickListener {
            backPress()
        }
        binding.btnNumberPurchase.setOnClickListener {
            // Purchases only when all four fields are non-empty; for example, country code "1"
            // with parts "212", "555" and "0100" sends "12125550100".
            if (isValidate()) {
                viewModel.numberPurchase(
                    countryCode + faxNumberOne + faxNumberTwo + faxNumberThree
                )
            }
        }
    }

    /**
     * Checks country, then parts one to three in order, and shows a toast only for the first empty
     * one; it returns true only when none is empty.
     */
    private fun isValidate(): Boolean {
        var isValid = false

        when {
            countryCode.isEmpty() -> {
                singleToast.show(getString(R.string.number_country_validation))
            }
            faxNumberOne.isEmpty() -> {
                singleToast.show(getString(R.string.number_fax_number_validation))
            }
            faxNumberTwo.isEmpty() -> {
                singleToast.show(getString(R.string.number_fax_number_validation))
            }
            faxNumberThree.isEmpty() -> {
                singleToast.show(getString(R.string.number_fax_number_validation))
            }
            else -> {
                isValid = true
            }
        }
        return isValid
    }

    private fun handleResponse() {
        // Starts loading countries before the observer below is attached; LiveData still hands the
        // latest value to that observer once it becomes active.
        viewModel.getCountryFromDb()
        viewModel.loading.observe(this) { isLoading ->
            isLoading?.let {
                try {
                    if (it) {
                        // Keeps one dialog instance while loading; on hide it is dismissed and
                        // dropped, so the next show creates a fresh one. Any exception from
                        // showing or dismissing is printed and ignored, and null values are
                        // skipped entirely.
                        if (loadingDialog == null) loadingDialog = LoadingDialog()
                        loadingDialog?.show(supportFragmentManager, "LoadingDialog")
                    } else {
                        loadingDialog?.dismiss()
                        loadingDialog = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.clearLoader()
            }
        }

        viewModel.getCountryList.observe(this) { countryList ->
            val filteredList = countryList.filter { it.isNumberSelection == 1 }
            countryAdapter.addCountryList(filteredList)
        }

        viewModel.getStateList.observe(this) { stateList ->
            stateSpinnerListener()
            stateAdapter.addStateList(stateList)
            binding.spState.onItemSelectedListener
        }

        viewModel.getFaxNumOne.observe(this) { faxNumOne ->
            faxOneSpinnerListener()
            numberOneAdapter.addFaxNumList(faxNumOne)
        }

        viewModel.getFaxNumTwo.observe(this) { faxNumTwo ->
            faxTwoSpinnerListener()
            numberTwoAdapter.addFaxNumList(faxNumTwo)
        }

        viewModel.getFaxNumThree.observe(this) { faxNumThree ->
            faxThreeSpinnerListener()
            numberThreeAdapter.addFaxNumList(faxNumThree)
        }

        viewModel.getNumberPurchaseResponse.observe(this) { numberPurchase ->
            numberPurchase?.let {

                // A non-null purchase result logs an analytics event, clears the stored result and
                // requests user details; the user details observer finishes the flow.
                FirebaseAnalyticsLog.logEvent("telnyx_number", "number_purchased","telnyx_number_purchased")

                viewModel.clearNumberPurchaseData()
                viewModel.getUserDetails()
            }
        }

        viewModel.getUserDetails.observe(this) { userDetails ->
            viewModel.numberPurchaseShowLoader(false)
            showAlertDialog(
                this,
                R.string.dlg_number_title,
                R.string.dlg_number_detail,
                R.string.dlg_number_btn
            ) {
                startActivity(Intent(this, HomeActivity::class.java).putExtra("keyShowRating", false)
                )
                setResult(RESULT_OK)
                finish()
            }
        }

        viewModel.getNumberPurchaseError.observe(this) { error ->
            if (error.length > 0) {
                viewModel.numberPurchaseShowLoader(false)
                viewModel.clearNumberPurchaseData()
                singleToast.show(error)
                viewModel.clearData()
            }
        }

        viewModel.getVerifyEmailError.observe(this@NumberPurchaseActivity) { error ->
            if (!error.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        }
    }

    private fun setupBackPress() {
        // The callback is enabled from the start and bound to this activity's lifecycle, so system
        // back always goes through backPress while the screen is alive.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPress()
                }
            })
    }

    private fun backPress() {
        // Both back paths report RESULT_CANCELED to the caller, unlike the RESULT_OK sent after a
        // successful purchase.
        setResult(RESULT_CANCELED)
        finish()
    }
}
