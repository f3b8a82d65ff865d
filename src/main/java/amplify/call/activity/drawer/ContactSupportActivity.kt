/*
 * Builds a contact-support form whose subject list and reason field depend on the stored user
 * state in Prefs. When it opens, SupportViewModel is asked for the user's details, which pre-fill
 * name and e-mail. Browse checks or requests the image permission, loads the device's images into
 * the view model, and shows them in a bottom sheet; the picked one is copied into the cache and
 * its path is kept for sending. Send checks the fields in a fixed order, shows the loading dialog
 * and calls contactSupport. The success, error and verify-email observers hide the dialog, and
 * success also closes the screen.
 */
package amplify.call.activity.drawer

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.adapters.SupportSubjectAdapter
import amplify.call.databinding.ActivityContactSupportBinding
import amplify.call.models.model.Media
import amplify.call.models.viewmodels.SupportViewModel
import amplify.call.sheets.SelectedImageBottomSheet
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.isEmptyString
import amplify.call.utils.isNotValidEmail
import amplify.call.utils.validateFile

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import java.io.File

/**
 * Contact support (drawer): name and e-mail filled from the stored user, a subject list by the
 * user's state (guest, no plan, active plan) and, with an active plan, a reason; a message and an
 * optional image picked from the device's photos, sent with SupportViewModel.contactSupport.
 * The first entry of each list is its prompt, not a choice.
 */
class ContactSupportActivity : MainActivity() {

    private lateinit var binding: ActivityContactSupportBinding
    private val viewModel: SupportViewModel by viewModels()
    private lateinit var singleToast: ShowToast
    private val subjectAdapter = SupportSubjectAdapter()
    private val reasonAdapter = SupportSubjectAdapter()
    /**
     * Stays empty until a picked image is copied and passes validateFile; contactSupport receives
     * the empty string when no image was attached.
     */
    private var imagePath = ""

    /**
     * Chosen by SDK level: READ_MEDIA_IMAGES from TIRAMISU on, READ_EXTERNAL_STORAGE below it.
     */
    private val imagePermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    private val requestImagePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) viewModel.getImages(contentResolver)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        singleToast = ShowToast(applicationContext)

        // Guest is checked first, so a guest always gets the guest list, whatever isPlanActive
        // says.
        val subjects = when {
            Prefs.isGuest -> R.array.contact_support_subject_list_for_guest
            Prefs.isPlanActive -> R.array.contact_support_subject_list_for_active_plan
            else -> R.array.contact_support_subject_list_for_no_plan
        }
        binding.spSubject.adapter = subjectAdapter
        subjectAdapter.addListData(ArrayList(resources.getStringArray(subjects).toList()))
        binding.spReason.adapter = reasonAdapter
        reasonAdapter.addListData(ArrayList(resources.getStringArray(R.array.contact_support_reason_list).toList()))
        // Same condition as the active-plan subject list, so the reason field appears exactly when
        // that list is in use.
        binding.clReason.visibility = if (!Prefs.isGuest && Prefs.isPlanActive) View.VISIBLE else View.GONE

        setOnClickListener()
        handleResponse()
        setupBackPress()
        viewModel.getUserDetail()
    }

    private fun setOnClickListener() {
        binding.ivBack.setOnClickListener { backPress() }
        binding.tvBrowse.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, imagePermission) == PackageManager.PERMISSION_GRANTED) {
                viewModel.getImages(contentResolver)
            } else {
                requestImagePermission.launch(imagePermission)
            }
        }
        binding.btnSend.setOnClickListener {
            val name = binding.etName.text.toString().trim()
            val email = binding.etEmail.text.toString().trim()
            val message = binding.etMessage.text.toString().trim()
            val withReason = binding.clReason.visibility == View.VISIBLE
            // The first failing check wins. A selected position of 0 is the list's prompt, and -1
            // means nothing is selected; both fail. The reason is checked only while its field is
            // visible.
            val error = when {
                name.isEmptyString() -> R.string.contact_support_error_name
                email.isEmptyString() || email.isNotValidEmail() -> R.string.contact_support_error_email
                binding.spSubject.selectedItemPosition <= 0 -> R.string.contact_support_error_subject
                withReason && binding.spReason.selectedItemPosition <= 0 -> R.string.contact_support_error_reason
                message.isEmptyString() -> R.string.contact_support_error_message
                else -> null
            }
            if (error != null) {
                singleToast.show(getString(error))
            } else {
                // Hidden again by the success, error or verify-email observer, whichever fires.
                showLoadingDialog()
                viewModel.contactSupport(
                    name, email, binding.spSubject.selectedItem.toString(),
                    if (withReason) binding.spReason.selectedItem.toString() else null,
                    message, imagePath
                )
            }
        }
    }

    /** Copies the picked photo into the cache, where it has a file path to upload from. */
    private fun imageSelection(media: Media) {
        // Named after the picked media, so picking another file with the same name overwrites the
        // earlier copy.
        val file = File(cacheDir, media.name)
        // A null input stream, which trips the !!, and any read or write failure all count as a
        // failed copy.
        val copied = runCatching {
            contentResolver.openInputStream(media.uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        }.isSuccess
        if (!copied) {
            singleToast.show(getString(R.string.contact_support_error_image))
        } else if (!validateFile(file.path)) {
            singleToast.show(getString(R.string.contact_support_error_valid_image))
        } else {
            imagePath = file.path
            binding.tvUploadImageDoc.text = media.name
        }
    }

    private fun handleResponse() {
        viewModel.getUserDetail.observe(this) {
            if (it != null) {
                // Trim drops the joining space when one name part is empty, e.g. "Ann" and "" give
                // "Ann".
                binding.etName.setText("${it.firstName} ${it.lastName}".trim())
                binding.etEmail.setText(it.email)
            }
        }

        viewModel.getSelectedImage.observe(this) { images ->
            if (images != null) {
                val sheet = SelectedImageBottomSheet(images)
                // The sheet is dismissed before the copy runs, so a failure toast shows over the
                // form and not over the sheet.
                sheet.setOnImageSelection { media ->
                    sheet.dismiss()
                    imageSelection(media)
                }
                sheet.show(supportFragmentManager, "SelectedImageBottomSheet")
                viewModel.clearSelectedList()
            }
        }

        viewModel.getSupportSuccess.observe(this) {
            if (!it.isNullOrEmpty()) {
                hideLoadingDialog()
                singleToast.show(it)
                // Data is cleared before finishing; an error, in contrast, leaves the screen open
                // so the form can be sent again.
                viewModel.clearData()
                finish()
            }
        }

        viewModel.getSupportError.observe(this) {
            if (!it.isNullOrEmpty()) {
                hideLoadingDialog()
                singleToast.show(it)
                viewModel.clearData()
            }
        }

        viewModel.getVerifyEmailError.observe(this) {
            if (!it.isNullOrEmpty()) {
                hideLoadingDialog()
                showEmailVerifyPopup()
            }
        }
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    private fun backPress() {
        // Back only closes the screen; no result is set, so the opener gets RESULT_CANCELED.
        finish()
    }
}
