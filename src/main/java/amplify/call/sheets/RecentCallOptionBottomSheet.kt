/*
 * Presents a bottom sheet of actions for one call-log entry: save the number as a contact, block
 * or unblock it, archive it, or delete it. Every action is sent to the shared view model, and the
 * outcome returns through the LiveData streams observed in handleResponse, which show a toast and
 * call whichever callbacks the host registered. Saving first checks READ_CONTACTS: it either
 * requests the permission, shows an explanation dialog leading to app settings, or opens the
 * system insert-contact screen. Returning from that screen reloads device contacts and closes the
 * sheet, and returning from settings runs the permission check again.
 */
package amplify.call.sheets

import amplify.call.R
import amplify.call.databinding.BottomSheetRecentCallOptionBinding
import amplify.call.dialog.showAlertDialog
import amplify.call.dialog.showBlockAlertWarningDialog
import amplify.call.models.responses.CallLog
import amplify.call.models.viewmodels.CallOptionViewModel
import amplify.call.utils.ShowToast
import amplify.call.utils.getFormattedNumber

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Every action targets the single entry in callLog, and the view model's LiveData is observed
 * against this fragment's view lifecycle.
 */
class RecentCallOptionBottomSheet(
    private val callLog: CallLog,
    private val viewModel: CallOptionViewModel
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetRecentCallOptionBinding
    private lateinit var singleToast: ShowToast
    /**
     * Holds the block or unblock dialog most recently shown.
     */
    private var currentAlertDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * Optional callbacks set by the host; each stays null until its setter is called, so the
     * invoke sites skip it when unset.
     */
    private var onDismissListener: (() -> Unit)? = null
    private var onDeleteDismissListener: (() -> Unit)? = null
    /**
     * Receives 0 when the block result message reports an unblock, and 1 for any other non-empty
     * message.
     */
    private var onBlockDismissListener: ((Int) -> Unit)? = null
    private var onArchiveDismissListener: (() -> Unit)? = null

    private val TAG = "RecentCallOptionBottomSheet"

    val permission = Manifest.permission.READ_CONTACTS


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED; a denial falls through to the settings explanation
     * dialog.
     */
    private val requestContactPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (!isGranted) {
                showPermissionDialog()
            }
        }


    /**
     * Runs for any result code, so cancelling the contact editor still reloads contacts through
     * the view model and dismisses the sheet.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult ->
                val contentResolver = requireContext().contentResolver
                viewModel.getContactsFromDevice(contentResolver)
                dismiss()
            })

    @Suppress("deprecation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before showData and handleResponse touch its views; singleToast
        // is set before onCreateView returns, ahead of any LiveData delivery to the view-lifecycle
        // observers.
        binding = BottomSheetRecentCallOptionBinding.inflate(inflater, container, false)
        showData()
        handleResponse()
        singleToast = ShowToast(binding.root.context)
        return binding.root
    }

    private fun showData() {

        // block is 0 for an unblocked entry, so the label offers "block"; any other value offers
        // "unblock".
        binding.tvBlockContact.setText(
            if (callLog.block == 0) R.string.call_log_option_block else R.string.call_log_option_un_block
        )

        binding.clSaveContact.setOnClickListener { view ->
            handleContactPermission()
        }

        binding.clBlockContact.setOnClickListener { view ->
            if (callLog.block == 0) {
                showBlockDialog()
            } else {
                showUnBlockDialog()
            }
        }

        // Archives only this entry's id, with flag 1.
        binding.clArchive.setOnClickListener { view ->
            viewModel.archiveNumber(listOf(callLog.id), 1)
        }

        binding.clDeleteLog.setOnClickListener { view ->
            val context = requireContext()
            // Deletion waits for confirmation; the result is reported through setDeleteCallLog,
            // not by this dialog.
            showAlertDialog(
                context,
                R.string.dlg_delete_call_title,
                R.string.dlg_delete_call_desc,
                R.string.dlg_delete_call_btn_delete,
                R.string.dlg_delete_call_btn_cancel,
                {
                    viewModel.deleteCallLog(listOf(callLog.id))
                },
                { dialog ->
                    dialog.setOnDismissListener {
                        it?.dismiss()
                    }
                }
            )
        }
    }


    private fun showBlockDialog() {
        // Uses userName only when it is non-null and non-empty; a null or "" name falls back to
        // the raw number before formatting.
        val callerInfo = callLog.userName?.takeIf { it.isNotEmpty() } ?: callLog.number

        val dialog = showBlockAlertWarningDialog(
            requireContext(),
            getFormattedNumber(callerInfo),
            R.string.dlg_block_call_desc,
            R.string.dlg_block_call_btn_block,
            R.string.dlg_block_call_btn_cancel,
            {
                // Block and unblock are keyed by phone number, not log id; 1 requests a block.
                viewModel.numberBlockUnblock(callLog.number, 1)
            },
            { alertDialog ->
                alertDialog.setOnDismissListener {
                    it?.dismiss()
                }
            }
        )
        currentAlertDialog = dialog
        dialog?.show()
    }


    private fun showUnBlockDialog() {
        val callerInfo = callLog.userName?.takeIf { it.isNotEmpty() } ?: callLog.number

        val dialog = showBlockAlertWarningDialog(
            requireContext(),
            getFormattedNumber(callerInfo),
            R.string.dlg_unblock_call_desc,
            R.string.dlg_unblock_call_btn_unblock,
            R.string.dlg_unblock_call_btn_cancel,
            {
                // 0 requests an unblock, mirroring the 1 sent by showBlockDialog.
                viewModel.numberBlockUnblock(callLog.number, 0)
            },
            { alertDialog ->
                alertDialog.setOnDismissListener {
                    it?.dismiss()
                }
            }
        )
        currentAlertDialog = dialog
        dialog?.show()
    }


    private fun handleResponse() {

        // Starts the lookup whose result arrives on getNameData and decides whether saving is
        // offered.
        viewModel.isNumberSave(callLog.number)

        viewModel.getNameData.observe(viewLifecycleOwner) {
            // Saving is hidden when a saved name exists or the entry is anonymous (isAnonymous ==
            // 1); it is shown only for a non-anonymous number with no name.
            if (it.isNotEmpty()) {
                binding.clSaveContact.visibility = View.GONE
            } else {
                if (callLog.isAnonymous == 1) {
                    binding.clSaveContact.visibility = View.GONE
                } else {
                    binding.clSaveContact.visibility = View.VISIBLE

                }
            }
        }

        viewModel.setBlockCallLog.observe(viewLifecycleOwner) {
            // Empty messages are ignored, so an empty value on this stream triggers neither a
            // toast nor a callback.
            if (it.isNotEmpty()) {
                singleToast.show(it)
                // Re-reads callLog.block; this class never changes that field, so the label
                // follows whatever value the CallLog object holds.
                binding.tvBlockContact.setText(
                    if (callLog.block == 0) R.string.call_log_option_block else R.string.call_log_option_un_block
                )
                // The flag comes from the message text: "Number unblocked" gives 0, while "Number
                // blocked" gives 1 because the match is case-sensitive and needs the full word
                // "unblocked".
                if (it.contains("unblocked")) {
                    onBlockDismissListener?.invoke(0)
                } else {
                    onBlockDismissListener?.invoke(1)
                }
            }
        }

        viewModel.setDeleteCallLog.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                singleToast.show(it)
                onDeleteDismissListener?.invoke()
            }
        }

        viewModel.setArchiveNumber.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                singleToast.show(it)
                onArchiveDismissListener?.invoke()
            }
        }


    }


    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    /**
     * Calls the superclass first, then notifies the host for every dismissal, whatever triggered
     * it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    fun setOnDeleteDismissListener(listener: () -> Unit) {
        onDeleteDismissListener = listener
    }

    fun setOnBlockDismissListener(listener: (Int) -> Unit) {
        onBlockDismissListener = listener
    }

    fun setOnArchiveDismissListener(listener: () -> Unit) {
        onArchiveDismissListener = listener
    }

    private fun handleContactPermission() {
        // With the permission granted, any leftover explanation dialog is closed and the insert
        // screen opens prefilled with the number as a home phone; the return skips the request
        // path.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            if (permissionDialog?.isShowing == true) {
                permissionDialog?.dismiss()
            }

            val intent = Intent(
                Intent.ACTION_INSERT,
                ContactsContract.Contacts.CONTENT_URI
            ).apply {
                type = ContactsContract.RawContacts.CONTENT_TYPE
                putExtra(
                    ContactsContract.Intents.Insert.PHONE,
                    callLog.number
                )
                putExtra(
                    ContactsContract.Intents.Insert.PHONE_TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_HOME
                )
            }

            activityResultLauncher.launch(intent)
            return
        }

        // The rationale flag is true after an earlier denial, so the explanation dialog is shown
        // instead of asking the system again.
        if (shouldShowRequestPermissionRationale(permission)) {
            showPermissionDialog()
        } else {
            requestContactPermission.launch(permission)
        }
    }

    /**
     * Declared here but read earlier in handleContactPermission; as a class property it is
     * initialized before any method runs.
     */
    private var permissionDialog: android.app.AlertDialog? = null

    private fun showPermissionDialog() {

        permissionDialog = android.app.AlertDialog.Builder(requireContext())
            .setTitle(R.string.dlg_contact_title)
            .setMessage(R.string.dlg_contact_dec)
            .setPositiveButton(R.string.dlg_contact_btn_allow) { _, _ ->
                openAppSettings()
            }
            .setNegativeButton(R.string.dlg_contact_btn_deny) { dialog, _ ->
                dialog?.dismiss()
            }
            .create()

        permissionDialog?.apply {
            // Outside touches cannot close the dialog, though Back still cancels it and the cancel
            // listener then dismisses it.
            setCanceledOnTouchOutside(false)
            setOnCancelListener {
                it?.dismiss()
            }
        }

        // Show dialog
        permissionDialog?.show()
    }


    /**
     * After returning from settings the whole check reruns: if the permission is now granted the
     * insert screen opens directly, otherwise the rationale or request path repeats.
     */
    val handleSettingResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            handleContactPermission()
        }


    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A "package" scheme URI with this app's package name makes the settings screen open
            // this app's details page.
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            data = uri
        }
        handleSettingResult.launch(intent)
    }

}
