/*
 * Collects recipients and a message, then hands the send to ChatNewViewModel and reacts to the
 * LiveData values it posts back. Contacts loaded from the database fill allContacts and
 * allContactNumbers. These back both the suggestion adapter and the lookup that turns a typed
 * number into a contact. Chosen recipients live in the recipients list and as chips in
 * cgNumberGroup, kept in step by addRecipient and by each chip's close icon. An image attachment
 * is held only as selectedImagePath, which imageSelection sets from the gallery grid, the camera
 * screen or the selection sheet, and which the preview's close button clears.
 */
package amplify.call.activity.message

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.camera.CameraActivity
import amplify.call.activity.contacts.AddToFavouriteActivity
import amplify.call.adapters.CameraImageListAdapter
import amplify.call.adapters.NewChatContactAdapter
import amplify.call.databinding.ActivityNewMessageBinding
import amplify.call.dialog.ImagePreviewDialog
import amplify.call.models.model.ContactsModel
import amplify.call.models.model.Media
import amplify.call.models.viewmodels.ChatNewViewModel
import amplify.call.sheets.SelectedImageBottomSheet
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.vanniktech.emoji.EmojiPopup

/**
 * A new message: recipients typed or picked as chips, then a text or an image sent to one number
 * (which opens its conversation) or to several at once (a broadcast).
 */
class NewMessageActivity : MainActivity() {

    private val TAG = "NewMessageActivity"
    private lateinit var binding: ActivityNewMessageBinding
    /**
     * Built with an explicit ViewModelLazy: the three provider objects fill its store, factory and
     * creation-extras arguments, in that order.
     */
    private val viewModel: ChatNewViewModel by ViewModelLazy(
        ChatNewViewModel::class, ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this), CreationExtrasProvider(null, this)
    )
    private lateinit var singleToast: ShowToast
    private lateinit var emojiPopup: EmojiPopup
    /**
     * Chosen recipients, in the order they were added. The duplicate check in addRecipient keeps
     * each entry unique, and the chips in cgNumberGroup mirror this list.
     */
    private val recipients = ArrayList<ContactsModel>()
    /**
     * Cleared and refilled in place each time the contact LiveData changes. This keeps the list
     * object that the suggestion adapter was given in initView.
     */
    private val allContacts = ArrayList<ContactsModel>()
    private val allContactNumbers = ArrayList<String>()
    /**
     * Gallery images last shown in the grid. The grid adapter and the selection sheet are both
     * handed this same list.
     */
    private val imageList = ArrayList<Media>()
    /**
     * Empty means no attachment. sendMessage uses this to choose between SMS and MMS, and to
     * decide whether a message with no text may be sent.
     */
    private var selectedImagePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        singleToast = ShowToast(applicationContext)
        initView()
        handleResponse()
        setupBackPress()
        // Starts the contact load whose result the getContacts observer in handleResponse copies
        // into allContacts and allContactNumbers.
        viewModel.getContactsFromDB()
    }

    private fun initView() {
        binding.acToNumber.setAdapter(NewChatContactAdapter(this, allContactNumbers))
        binding.acToNumber.setOnItemClickListener { parent, _, position, _ ->
            addRecipient(parent.getItemAtPosition(position).toString())
        }
        // Returning false leaves the keyboard's own handling of the action in place. Done only
        // adds the typed text as a recipient.
        binding.acToNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                addRecipient(binding.acToNumber.text.toString())
            }
            false
        }
        // The picker is opened with keyToSelectContact set. The contact chosen there comes back as
        // JSON through contactLauncher.
        binding.ivAddContact.setOnClickListener {
            contactLauncher.launch(
                Intent(this, AddToFavouriteActivity::class.java).putExtra("keyToSelectContact", true)
            )
        }
        binding.ivBack.setOnClickListener { backPress() }

        emojiPopup = EmojiPopup(binding.root, binding.etTypeMessage)
        binding.ivAddEmoji.setOnClickListener { emojiPopup.toggle() }
        // Toggles the attachment options. Each tap also hides the image grid and the no-photo
        // message, so a new gallery request starts from a closed grid.
        binding.ivAddImage.setOnClickListener {
            binding.clAttachmentOption.visibility =
                if (binding.clAttachmentOption.isShown) View.GONE else View.VISIBLE
            binding.rvImageList.visibility = View.GONE
            binding.llNoPhotoFound.visibility = View.GONE
        }
        binding.ivSelectImage.setOnClickListener { openGallery() }
        binding.clAttachmentGallery.setOnClickListener { openGallery() }
        binding.ivSentImage.setOnClickListener {
            ImagePreviewDialog(selectedImagePath, applicationContext)
                .show(supportFragmentManager, "ImagePreviewDialog")
        }
        // Drops the attachment. With the path empty, sendMessage sends text only, as SMS.
        binding.ivPreviewClose.setOnClickListener {
            selectedImagePath = ""
            binding.clImageSelected.visibility = View.GONE
        }
        binding.ivSendMsg.setOnClickListener { sendMessage() }
    }

    private fun handleResponse() {
        // A null contact list is treated as empty, so both lists end up empty rather than keeping
        // stale entries.
        viewModel.getContacts.observe(this) {
            allContacts.clear()
            allContacts.addAll(it.orEmpty())
            allContactNumbers.clear()
            allContactNumbers.addAll(allContacts.map { contact -> contact.contactNumber })
        }
        // Only single-recipient sends post here. The conversation is opened with the first
        // recipient's number and name, and the screen closes with RESULT_OK. The value is reset
        // first so it does not fire again.
        viewModel.getSentChat.observe(this) {
            if (it == true) {
                val contact = recipients.first()
                viewModel.clearSentError()
                startActivity(
                    Intent(this, MessageActivity::class.java)
                        .putExtra("number", contact.contactNumber)
                        .putExtra("keyChatUserName", contact.contactName)
                )
                setResult(RESULT_OK)
                finish()
            }
        }
        viewModel.getSentChatError.observe(this) {
            if (!it.isNullOrEmpty()) {
                singleToast.show(it)
                viewModel.clearSentError()
            }
        }
        // A broadcast opens no conversation; the screen only closes with RESULT_OK.
        viewModel.getSentChatBroadcast.observe(this) {
            if (it == true) {
                viewModel.clearSentBroadcastError()
                setResult(RESULT_OK)
                finish()
            }
        }
        viewModel.getSentChatErrorBroadcast.observe(this) {
            if (!it.isNullOrEmpty()) {
                singleToast.show(it)
                viewModel.clearSentBroadcastError()
            }
        }
        // A non-null list is shown, then reset through the view model. An empty list reaches
        // showImageList and shows the no-photo message.
        viewModel.getSelectedImage.observe(this) {
            if (it != null) {
                showImageList(it)
                viewModel.clearSelectedList()
            }
        }
    }

    /** A typed number, or one picked from the suggestions, becomes a chip once. */
    private fun addRecipient(number: String) {
        // Example: " 123 " becomes "123", and blank input adds nothing. A number found in
        // allContacts reuses that contact, so its chip shows the name. Otherwise a ContactsModel
        // is built from two empty strings and the number.
        val trimmed = number.trim()
        if (trimmed.isEmpty()) return
        val contact = allContacts.firstOrNull { it.contactNumber == trimmed }
            ?: ContactsModel("", "", trimmed)
        addRecipient(contact)
    }

    private fun addRecipient(contact: ContactsModel) {
        // The text box is cleared before the duplicate check, so re-entering a number already
        // added simply empties the box.
        binding.acToNumber.setText("")
        if (recipients.any(ContactNumberFilter(contact))) return
        recipients.add(contact)
        val chip = Chip(this)
        // A contact with no name, such as a typed number, is labelled by its number.
        chip.text = contact.contactName.ifEmpty { contact.contactNumber }
        chip.isCloseIconVisible = true
        // Closing a chip removes every list entry that the filter built from this contact matches,
        // then removes the chip view.
        chip.setOnCloseIconClickListener {
            recipients.removeAll(ContactNumberFilter(contact))
            binding.cgNumberGroup.removeView(chip)
        }
        binding.cgNumberGroup.addView(chip)
    }

    private fun sendMessage() {
        // Text still in the recipient box counts as a recipient. This lets a number be typed and
        // sent without pressing Done.
        addRecipient(binding.acToNumber.text.toString())
        val text = binding.etTypeMessage.text.toString().trim()
        if (recipients.isEmpty()) {
            singleToast.show(getString(R.string.new_message_error_number))
            return
        }
        if (text.isEmpty() && selectedImagePath.isEmpty()) {
            singleToast.show(getString(R.string.new_message_error_chat_message))
            return
        }
        // With one number, the message goes to that number only: MMS when an image is attached,
        // SMS otherwise. With two or more numbers, the broadcast calls are used, split the same
        // way. The text may be empty when an image is attached.
        val numbers = ArrayList(recipients.map { it.contactNumber })
        if (numbers.size == 1) {
            if (selectedImagePath.isNotEmpty()) {
                viewModel.chatSentAttachment(
                    numbers[0], Prefs.phoneNumber, text, "MMS", "0", selectedImagePath
                )
            } else {
                viewModel.sentChatMessage(numbers[0], Prefs.phoneNumber, "0", text, "SMS")
            }
        } else if (selectedImagePath.isNotEmpty()) {
            viewModel.sentChatMessageAttachmentBroadcast(
                numbers, Prefs.phoneNumber, text, "MMS", "0", selectedImagePath
            )
        } else {
            viewModel.sentChatMessageBroadcast(numbers, Prefs.phoneNumber, "0", text, "SMS")
        }
    }

    private fun openGallery() {
        binding.clAttachmentOption.visibility = View.GONE
        // On API 33 and up, images are read with READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE. CAMERA is requested in the same prompt.
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
        galleryPermission.launch(permissions)
    }

    private fun showImageList(list: List<Media>) {
        // An empty list only toggles the views and leaves imageList as it was.
        if (list.isEmpty()) {
            binding.rvImageList.visibility = View.GONE
            binding.llNoPhotoFound.visibility = View.VISIBLE
            return
        }
        imageList.clear()
        imageList.addAll(list)
        binding.llNoPhotoFound.visibility = View.GONE
        binding.rvImageList.visibility = View.VISIBLE
        // Three-column grid; the span lookup decides how many columns each item takes.
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.spanSizeLookup = ImageListSpanSizeLookup()
        binding.rvImageList.layoutManager = gridLayoutManager
        // The four lambdas, in order: open the camera screen (its result arrives in
        // cameraLauncher), select an image given as a string path, open the selection sheet over
        // the whole imageList, and select an image given as a Uri.
        binding.rvImageList.adapter = CameraImageListAdapter(
            imageList, this,
            { cameraLauncher.launch(Intent(this, CameraActivity::class.java)) },
            { imageSelection(Uri.parse(it)) },
            {
                val sheet = SelectedImageBottomSheet(imageList)
                sheet.setOnImageSelection(MediaSelectionCallback(this, sheet))
                sheet.show(supportFragmentManager, "SelectedImageBottomSheet")
            },
            { uri, _ -> imageSelection(uri) }
        )
    }

    /** Takes the picked image as the attachment and shows it. */
    fun imageSelection(uri: Uri) {
        // The path stored for sending is whatever chatImagePath returns for the Uri, while Glide
        // loads the preview from the Uri itself.
        selectedImagePath = chatImagePath(uri)
        binding.rvImageList.visibility = View.GONE
        binding.clImageSelected.visibility = View.VISIBLE
        Glide.with(this).load(uri).into(binding.ivSentImage)
    }

    /**
     * Only the media permission decides the outcome, so the gallery still loads when CAMERA is
     * denied. A denied media permission shows the no-photo message.
     */
    private val galleryPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            val media = if (Build.VERSION.SDK_INT >= 33) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
            if (ContextCompat.checkSelfPermission(this, media) == PackageManager.PERMISSION_GRANTED) {
                viewModel.getImages(contentResolver)
            } else {
                showImageList(emptyList())
            }
        }

    /**
     * The captured image comes back as a string under keyCaptureImage. It is used only on
     * RESULT_OK with a non-empty value; anything else changes nothing.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val image = it.data?.getStringExtra("keyCaptureImage")
            if (it.resultCode == RESULT_OK && !image.isNullOrEmpty()) {
                imageSelection(Uri.parse(image))
            }
        }

    /**
     * The picked contact is parsed from JSON with Gson and goes through the same duplicate check
     * as a typed number.
     */
    private val contactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val json = it.data?.getStringExtra("keyContactForChat")
            if (it.resultCode == RESULT_OK && !json.isNullOrEmpty()) {
                addRecipient(Gson().fromJson(json, ContactsModel::class.java))
            }
        }

    /**
     * Routes the system back gesture to backPress, the same handler ivBack uses.
     */
    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    /**
     * Leaving without sending finishes without setting a result, unlike the two successful send
     * paths.
     */
    private fun backPress() {
        finish()
    }
}
