/*
 * Shows the user's blocked numbers and lets them block a contact picked on another screen or
 * unblock an entry tapped in the list. onCreate sets up the view, the adapter, back handling and
 * click listeners, then handleResponse starts the first fetch and subscribes to the view model's
 * LiveData. Block and unblock both go through a confirmation dialog that calls numberBlockUnblock
 * with 1 or 0. The success and error observers then hide the loader and fetch the list again, so
 * the list only changes through the getBlockList observer.
 */
package amplify.call.activity.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.contacts.ContactForBlockActivity
import amplify.call.adapters.BlockListAdapter
import amplify.call.databinding.ActivitySettingBlockMainBinding
import amplify.call.dialog.showBlockAlertWarningDialog
import amplify.call.models.responses.BlockListModel
import amplify.call.models.viewmodels.SettingBlockViewModel
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.getFormattedNumber
import amplify.call.utils.getSimpleNumber

class SettingBlockMainActivity : MainActivity() {
    private val TAG = SettingBlockMainActivity::class.java.simpleName
    private lateinit var binding: ActivitySettingBlockMainBinding
    internal val viewModel: SettingBlockViewModel by viewModels()
    private lateinit var blockAdapter: BlockListAdapter
    private lateinit var singleToast: ShowToast
    private var blockList: List<BlockListModel>? = emptyList()
    private var currentAlertDialog: AlertDialog? = null
    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The result is used only when it is RESULT_OK and carries both extras; anything
                // else is ignored without feedback.
                if (result.data?.hasExtra("keyBlockContactName") == true && result.data?.hasExtra(
                        "keyBlockContactNumber"
                    ) == true
                ) {
                    val blockName = result.data?.getStringExtra("keyBlockContactName")
                    val blockNumber = result.data?.getStringExtra("keyBlockContactNumber")

                    // Prefer the contact name for display, fall back to the number
                    val inputNumber =
                        if (!blockName.isNullOrEmpty()) blockName.getFormattedNumber() else blockNumber.toString().getFormattedNumber()

                    // The dialog shows the name if there is one, but the request always sends the
                    // picked number reduced by getSimpleNumber.
                    currentAlertDialog = showBlockAlertWarningDialog(
                        this,
                        inputNumber.getFormattedNumber(),
                        R.string.dlg_block_call_desc,
                        R.string.dlg_block_call_btn_block,
                        R.string.dlg_block_call_btn_cancel,
                        {
                            // The second argument picks the action: 1 here blocks, and the unblock
                            // dialog passes 0.
                            viewModel.numberBlockUnblock(
                                blockNumber.toString().getSimpleNumber(), 1
                            )
                        },
                        onNegativeBtnClick = {
                            it.setOnDismissListener { dialog -> dialog?.dismiss() }
                        })
                    // The field holds only the most recent dialog; each new block or unblock
                    // prompt replaces the reference.
                    currentAlertDialog?.show()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingBlockMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets so the content is not drawn under the status or
        // navigation bar; returning the insets passes them on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        singleToast = ShowToast(applicationContext)
        // The adapter must exist before handleResponse runs, because the getBlockList observer
        // calls blockAdapter.addBlockList on the lateinit field.
        showBlockList()
        setupBackPress() // Set up back press handling
        setOnclickListener()
        handleResponse()
    }


    override fun onResume() {
        super.onResume()
        // Checked on every return to the foreground, not just once at creation.
        if (Prefs.showCallRating) {
            showRating()
        }
    }

    fun showRating() {
        showCallRatingDialog()
    }


    private fun showBlockList() {
        // Tapping a row opens the unblock confirmation for that entry.
        blockAdapter = BlockListAdapter { blockData ->
            showUnBlockDialog(blockData)
        }
        binding.rvBlockList.adapter = blockAdapter
    }

    private fun setOnclickListener() {
        binding.ivBack.setOnClickListener {
            backPress()
        }

        binding.ivAddBlock.setOnClickListener {
            contactPickerLauncher.launch(Intent(this, ContactForBlockActivity::class.java))
        }
    }

    private fun setupBackPress() {
        // Bound to this activity's lifecycle and enabled from the start, so system back and the
        // toolbar arrow both end in finish().
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        finish()
    }

    private fun showUnBlockDialog(blockData: BlockListModel) {
        val userName = blockData.userName
        // Unlike the block path, the stored phoneNumber is sent as is, without getSimpleNumber.
        val displayName = if (!userName.isNullOrEmpty()) userName else blockData.phoneNumber
        currentAlertDialog = showBlockAlertWarningDialog(
            this,
            displayName.getFormattedNumber(),
            R.string.dlg_unblock_call_desc,
            R.string.dlg_unblock_call_btn_unblock,
            R.string.dlg_unblock_call_btn_cancel,
            { viewModel.numberBlockUnblock(blockData.phoneNumber, 0) },
            onNegativeBtnClick = {
                it.setOnDismissListener { dialog -> dialog?.dismiss() }
            })
        currentAlertDialog?.show()
    }

    private fun handleResponse() {
        // The loader shown here is hidden by the getBlockList observer, whether the list comes
        // back empty or not.
        viewModel.showLoader(true)
        viewModel.getBlockList()

        viewModel.getVerifyEmailError.observe(this, Observer { message ->
            if (!message.isNullOrEmpty()) {
                showEmailVerifyPopup()
            }
        })

        viewModel.getError.observe(this, Observer { error ->
            if (error.isNotEmpty()) {
                singleToast.show(error)
            }
        })

        viewModel.getBlockList.observe(this, Observer { response ->
            viewModel.showLoader(false)
            // On a null or empty list the adapter keeps its old rows and only the visibility
            // switches. For example, unblocking the last entry triggers a refetch, and the empty
            // response hides the list and shows the no-data text.
            if (!response.blockList.isNullOrEmpty()) {
                blockList = emptyList()
                blockList = response.blockList
                blockAdapter.addBlockList(blockList.orEmpty())
                binding.rvBlockList.visibility = View.VISIBLE
                binding.tvNoDataFound.visibility = View.GONE
            } else {
                binding.rvBlockList.visibility = View.GONE
                binding.tvNoDataFound.visibility = View.VISIBLE
            }
        })

        // On a block or unblock error the list is fetched again to match the server, and the
        // message is shown once. An empty value posted after clearBlockResponse fails the check
        // and is ignored.
        viewModel.getBlockError.observe(this, Observer { value ->
            if (!value.isNullOrEmpty()) {
                viewModel.showLoader(false)
                viewModel.getBlockList()
                singleToast.show(value)
                viewModel.clearBlockResponse()
            }
        })

        // The success path calls clearData before fetching the fresh list, then shows the returned
        // message.
        viewModel.getBlockCallLog.observe(this, Observer { value ->
            if (!value.isNullOrEmpty()) {
                viewModel.showLoader(false)
                viewModel.clearData()
                viewModel.getBlockList()
                singleToast.show(value)
            }
        })

        // This single flag drives the loading dialog for the first load and for every refetch.
        viewModel.getLoader.observe(this) { isVisible ->
            if (isVisible) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }

}
