/*
 * Runs the message settings screen. On create it asks the view model to load the usage settings
 * and the user details, then observes the results to set the email alert switch and the number and
 * email labels. Taps on the switch and on the clear-history button go to the view model. Replies
 * come back through observed data: an error text opens the email verify popup, and a clear-success
 * text hides the loader and shows a toast. The back arrow and system back both just finish the
 * screen.
 */
package amplify.call.activity.settings

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.databinding.ActivitySettingMessageBinding
import amplify.call.dialog.showAlertDialog
import amplify.call.models.viewmodels.SettingMessageViewModel
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.getFormattedNumber
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class SettingMessageActivity : MainActivity() {

    private val TAG = "SettingMessageActivity"
    private val viewModel: SettingMessageViewModel by viewModels()
    private lateinit var binding: ActivitySettingMessageBinding
    private lateinit var singleToast: ShowToast

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bars. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Created before handleResponse registers the clear-success observer that uses it.
        singleToast = ShowToast(applicationContext)
        setupBackPress()
        setOnclickListener()
        handleResponse()

    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so the rating dialog can also appear when the user returns from
        // another screen, not only on first launch.
        if (Prefs.showCallRating) {
            showRating()
        }
    }

    fun showRating() {
        showCallRatingDialog()
    }

    private fun setOnclickListener() {
        binding.apply {

            ivBack.setOnClickListener { backPress() }

            // The click does not set the switch state itself. The getSettingUsagesDb observer sets
            // it from the stored value.
            swEmailAlert.setOnClickListener { viewModel.emailAlertMessage() }

            btnMessageRemove.setOnClickListener {
                showAlertDialog(
                    this@SettingMessageActivity,
                    R.string.dlg_clear_message_title,
                    R.string.dlg_clear_message_desc,
                    R.string.dlg_clear_message_btn_remove,
                    R.string.dlg_clear_message_btn_cancel,
                    {
                        // The loader stays up until the getClearSuccess observer receives a
                        // non-empty text and hides it.
                        viewModel.showLoader(true)
                        viewModel.clearMessageHistory()
                    },
                    { dialog ->
                        dialog.setOnDismissListener {
                            it?.dismiss()
                        }
                    }
                )
            }
        }
    }

    private fun setupBackPress() {
        // The callback is enabled and tied to this activity's lifecycle, so system back takes the
        // same path as the back arrow.
        onBackPressedDispatcher.addCallback(this@SettingMessageActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        finish()
    }

    private fun handleResponse() {
        // The loads are started before the observers below are attached. LiveData hands its latest
        // value to an observer when that observer becomes active, so a result that arrives early
        // is still shown.
        viewModel.settingUsagesDb()
        viewModel.getUserDetail()

        viewModel.getVerifyEmailError.observe(this) {
            if (!it.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        }

        viewModel.getSettingUsagesDb.observe(this) {
            if (it != null) {
                binding.apply {
                    // Only the value 1 turns the switch on. Any other value, including 0, leaves
                    // it off.
                    swEmailAlert.isChecked = it.emailAlertMessage == 1
                }
            }
        }

        viewModel.getUserDetail.observe(this) {
            if (it != null) {
                binding.apply {
                    tvMessageDeviceNumber.text = getFormattedNumber(it.phoneNumber)
                    tvMessageForwardEmail.text = getFormattedNumber(it.email)
                }
            }
        }

        viewModel.getClearSuccess.observe(this) {
            // A null or empty emission is ignored and the loader is left as it is.
            if (!it.isNullOrEmpty()) {
                viewModel.showLoader(false)
                singleToast.show(it)
            }
        }
    }

}
