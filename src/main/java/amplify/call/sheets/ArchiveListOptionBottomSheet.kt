/*
 * Shows block/unblock and archive actions for one call-log entry and carries them out through the
 * shared view model. showData labels the block row from archiveData.block and wires the clicks.
 * The block row opens a confirmation dialog whose positive button calls numberBlockUnblock with 1
 * or 0, and the archive row calls archiveNumber directly. handleResponse watches the view model's
 * result strings: any non-empty result is toasted and closes the sheet, and onDismiss then runs
 * the listener registered through setOnDismissListener.
 */
package amplify.call.sheets

import amplify.call.R
import amplify.call.databinding.BottomSheetArchiveListOptionBinding
import amplify.call.dialog.showBlockAlertWarningDialog
import amplify.call.models.responses.CallLog
import amplify.call.models.viewmodels.SettingArchiveOptionViewModel
import amplify.call.utils.ShowToast
import amplify.call.utils.getFormattedNumber
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ArchiveListOptionBottomSheet(private val archiveData: CallLog, private val viewModel: SettingArchiveOptionViewModel) :
    BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetArchiveListOptionBinding
    /**
     * Holds the block or unblock confirmation dialog built most recently; each click on the block
     * row replaces it.
     */
    private var currentAlertDialog: AlertDialog? = null

    private val TAG = "ArchiveListOptionBottomSheet"

    /**
     * Runs on every dismissal of the sheet; while it is null, dismissal triggers nothing extra.
     */
    private var onDismissListener: (() -> Unit)? = null
    private lateinit var singleToast: ShowToast

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe calls skip this step when no dialog or window exists yet.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = BottomSheetArchiveListOptionBinding.inflate(inflater, container, false)

        showData()
        handleResponse()
        singleToast = ShowToast(binding.root.context)
        return binding.root
    }


    private fun showData() {

        binding.apply {

            // A block value of 0 shows the block label; any other value shows the unblock label.
            tvBlockContact.setText(if (archiveData.block == 0) R.string.call_log_option_block else R.string.call_log_option_un_block)

            clBlockContact.setOnClickListener {

                // Uses the same block test as the label, so the dialog that opens matches the text
                // shown.
                if (archiveData.block == 0) {
                    showBlockDialog()
                } else {
                    showUnBlockDialog()
                }

            }

            clArchive.setOnClickListener {
                viewModel.archiveNumber(
                    listOf(archiveData.id),
                    0
                )
            }

        }
    }

    private fun showBlockDialog() {

        // Uses the number as the dialog title when userName is null or empty.
        val contactName = if (!archiveData.userName.isNullOrEmpty()) archiveData.userName else archiveData.number

        currentAlertDialog = showBlockAlertWarningDialog(
            mCtx = requireContext(),
            title = getFormattedNumber(contactName),
            message = R.string.dlg_block_call_desc,
            buttonPositive = R.string.dlg_block_call_btn_block,
            buttonNegative = R.string.dlg_block_call_btn_cancel,
            onPositiveBtnClick = {
                viewModel.numberBlockUnblock(
                    archiveData.number, 1
                )
            },
            onNegativeBtnClick = {
                it.setOnDismissListener {
                    it?.dismiss()
                }
            })
        currentAlertDialog?.show()

    }

    private fun showUnBlockDialog() {

        val contactName = if (!archiveData.userName.isNullOrEmpty()) archiveData.userName else archiveData.number

        currentAlertDialog = showBlockAlertWarningDialog(
            mCtx = requireContext(),
            title = getFormattedNumber(contactName),
            message = R.string.dlg_unblock_call_desc,
            buttonPositive = R.string.dlg_unblock_call_btn_unblock,
            buttonNegative = R.string.dlg_unblock_call_btn_cancel,
            onPositiveBtnClick = { viewModel.numberBlockUnblock(archiveData.number, 0) },
            onNegativeBtnClick = { it.setOnDismissListener { it?.dismiss() } })
        currentAlertDialog?.show()
    }

    private fun handleResponse() {


        viewModel.setBlockCallLog.observe(viewLifecycleOwner) {

            // An empty result string is ignored, so only a non-empty message shows a toast and
            // closes the sheet.
            if (it.isNotEmpty()) {
                singleToast.show(it)

                // Reads the same archiveData.block value that showData used, because nothing in
                // this class changes it.
                binding.tvBlockContact.setText(if (archiveData.block == 0) R.string.call_log_option_block else R.string.call_log_option_un_block)

                this.dismiss()

            }

        }

        viewModel.setArchiveNumber.observe(viewLifecycleOwner) {

            // The archive result follows the same rule: an empty string leaves the sheet open.
            if (it.isNotEmpty()) {
                singleToast.show(it)
                this.dismiss()
            }

        }


    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }


    /**
     * super runs first so the sheet's own dismissal finishes before the caller's callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }


}
