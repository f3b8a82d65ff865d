/*
 * Shows the account settings screen with the user's call numbers, which come from a view model.
 * onCreate inflates the layout, applies system-bar insets, wires the back arrow, starts observing
 * the view model and registers a back handler. Both back paths end in finish. The purchased-number
 * list is split into the number flagged as selected and the other numbers, and each is shown in
 * its own field. An email-verification error opens a popup, and onResume may open the call-rating
 * dialog.
 */
package amplify.call.activity.settings

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivitySettingAccountBinding
import amplify.call.models.responses.PhoneNumber
import amplify.call.models.viewmodels.SettingAccountViewModel
import amplify.call.utils.Prefs
import amplify.call.utils.getFormattedNumber

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager

class SettingAccountActivity : MainActivity(), ToolTipsManager.TipListener {

    private lateinit var binding: ActivitySettingAccountBinding
    private val TAG = "SettingAccountActivity"
    /**
     * Holds the tooltips shown by displayToolTip so that they can be cleared together.
     */
    val toolTipManager = ToolTipsManager()
    private val viewModel: SettingAccountViewModel by viewModels<SettingAccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system-bar insets so that content is not drawn under the
        // status or navigation bars. The insets are returned so they are passed on.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setOnclickListener()
        // The number request is sent before the observers attach. LiveData still delivers its
        // latest value to observers added afterward.
        handleResponse()
        setupBackPress()

    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, so the dialog opens again each time the screen returns
        // while the preference stays set.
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
    }

    private fun displayToolTip() {
        val builder =
            ToolTip.Builder(
                this,
                binding.ivMoreOption,
                binding.main,
                "Press To Set Number",
                4
            )
        builder.setAlign(0)
        builder.setBackgroundColor(R.color.black)
        val toolTip = builder.build()
        toolTipManager.show(toolTip)
        // After 3000 ms this clears every tip held by the manager, not only the one just shown.
        Handler(Looper.getMainLooper()).postDelayed({
            toolTipManager.clear()
        }, 3000)
    }

    override fun onTipDismissed(view: View?, anchorViewId: Int, byUser: Boolean) {
    }

    private fun setupBackPress() {

        // The callback is bound to this activity's lifecycle, so it is active only while the
        // activity is started and is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        finish()
    }

    private fun handleResponse() {
        viewModel.getPurchaseNumber()
        viewModel.getPurchaseError.observe(this) {
            // show description here if need
        }

        viewModel.getVerifyEmailError.observe(this) {
            // Any non-empty error message opens the popup. Null or empty values are ignored.
            if (!it.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        }

        viewModel.getPurchaseNumberList.observe(this) {
            // A null or empty list leaves both number fields as they were.
            if (!it.isNullOrEmpty()) {
                // Only the exact string "1" marks a number as selected. Any other value, including
                // null, puts the number in the other list. For example, flags "0", "1", "0" give
                // one selected number and two others.
                val selectedNumber = it.filter { it.isSelected == "1" }
                val otherNumber = it.filter { it.isSelected != "1" }
                if (selectedNumber.isNotEmpty())
                    // Only the first selected number is shown. If no number is flagged, the main
                    // field keeps its previous text.
                    binding.tvCallNumber.text = getFormattedNumber(selectedNumber[0].phoneNumber)
                if (otherNumber.isNotEmpty()) {
                    // The second field is only revealed when at least one unselected number
                    // exists, and it shows just the first of them.
                    binding.tvCallNumberOtherTitle.visibility = View.VISIBLE
                    binding.tvCallNumberOther.visibility = View.VISIBLE
                    binding.tvCallNumberOther.text =
                        getFormattedNumber(otherNumber[0].phoneNumber)
                }

            }
        }
    }

}
