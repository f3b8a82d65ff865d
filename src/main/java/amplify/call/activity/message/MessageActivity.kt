/*
 * Runs a single chat screen. handleIntent resets paging and asks the view model for the cached
 * conversation and the first server page. Every result arrives as LiveData, and handleResponse
 * turns it into a new chatList through showChat, which replaces the adapter's data. chatList is
 * shared state: the poll reads its first id, sends take their mainSMSId from it, and selection and
 * deletion set flags on its items. A handler reposts chatLooper every 10 seconds between onResume
 * and onPause. Attachments come in through permission and result launchers, and a picked image is
 * kept as a file path until it is sent.
 */
package amplify.call.activity.message

import amplify.call.MainActivity
import amplify.call.R
import amplify.call.activity.camera.CameraActivity
import amplify.call.activity.contacts.AddToFavouriteActivity
import amplify.call.activity.home.HomeActivity
import amplify.call.adapters.CameraImageListForChatAdapter
import amplify.call.adapters.ChatConversationAdapter
import amplify.call.databinding.ActivityMessageBinding
import amplify.call.dialog.ImagePreviewDialog
import amplify.call.dialog.showAlertDialog
import amplify.call.dialog.showMsgDeleteAlertDialog
import amplify.call.dialog.showPermissionRationaleDialog
import amplify.call.models.model.ContactsModel
import amplify.call.models.model.Media
import amplify.call.models.responses.ChatConversation
import amplify.call.models.viewmodels.ChatViewModel
import amplify.call.sheets.SelectedImageBottomSheet
import amplify.call.utils.Prefs
import amplify.call.utils.ShowToast
import amplify.call.utils.download.DownloadWorker
import amplify.call.utils.getFormattedNumber
import amplify.call.utils.getImageNameFromUrl
import amplify.call.utils.setClipboard

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.vanniktech.emoji.EmojiPopup

import java.io.File

/**
 * One conversation with `number` (title `keyChatUserName`): the cached messages, then the
 * server's, older pages on scroll, a 10-second poll while shown, sending texts, images, contacts
 * and the location, copying, deleting and downloading.
 */
class MessageActivity : MainActivity() {

    private val TAG = "MessageActivity"
    private lateinit var binding: ActivityMessageBinding
    val viewModel: ChatViewModel by ViewModelLazy(
        ChatViewModel::class, StoreProvider(this), DefaultFactoryProvider(this),
        CreationExtrasProvider(null, this)
    )
    lateinit var chatConversationAdapter: ChatConversationAdapter
    private lateinit var singleToast: ShowToast
    private lateinit var emojiPopup: EmojiPopup

    /**
     * page and totalPages start at 1 and handleIntent resets them. The first server page sets
     * both, while a scroll page sets only totalPages.
     */
    var page = 1
    var totalPages = 1
    var destinationNumber = ""
    /**
     * Stays -1 until a download starts. After that it is the download's index in chatList, or -1
     * if the message is no longer there.
     */
    var downloadImageIndex = -1
    private var chatList = ArrayList<ChatConversation>()
    private var selectedChat: ChatConversation? = null
    /**
     * An empty string means no image is attached. The send button sends MMS only when this is
     * non-empty.
     */
    private var selectedImagePath = ""
    private val imageList = ArrayList<Media>()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Passes the id of chatList's first item, or 0 when the list is empty. The handler uses the
     * main looper, so the request and the read of chatList run on the UI thread.
     */
    private val chatLooper = object : Runnable {
        override fun run() {
            viewModel.getChatAfterTenSecond(
                Prefs.phoneNumber, destinationNumber, chatList.firstOrNull()?.id ?: 0
            )
            // Reposting from inside run keeps the poll going until onPause removes the pending
            // callback.
            handler.postDelayed(this, 10000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageBinding.inflate(layoutInflater)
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
        handleIntent(intent)
    }

    /**
     * Reuses this screen for another conversation. setIntent makes later reads of intent, such as
     * in PricingActivity-style extras checks here, see the new extras, and handleIntent then
     * reloads.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The first poll comes 10 seconds after resuming, not at once. Each resume starts one
        // chain, and onPause removes it, so chains do not stack.
        handler.postDelayed(chatLooper, 10000)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(chatLooper)
    }

    private fun handleIntent(intent: Intent) {
        // A missing number becomes an empty string, and the loads below still run for it.
        destinationNumber = intent.getStringExtra("number") ?: ""
        val chatUserName = intent.getStringExtra("keyChatUserName") ?: ""
        // With no name passed in, the formatted number shows first. The view model is asked for a
        // contact name, which the getContactName observer puts in place if it is non-empty.
        if (chatUserName.isNotEmpty()) {
            binding.tvPageTitle.text = chatUserName
        } else {
            binding.tvPageTitle.text = getFormattedNumber(destinationNumber)
            viewModel.getContactName(destinationNumber)
        }
        // Paging restarts for this conversation before both loads.
        page = 1
        totalPages = 1
        viewModel.getChatFromDB(Prefs.phoneNumber, destinationNumber)
        viewModel.getChatForTheFirstTime(Prefs.phoneNumber, destinationNumber)
    }

    private fun initView() {
        // reverseLayout true lays item 0 out at the bottom, next to the input, so the list's first
        // item appears as the lowest row.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        binding.rvChatConversation.layoutManager = layoutManager
        chatConversationAdapter = ChatConversationAdapter({ url ->
            startActivity(
                Intent(this, ImagePreviewActivity::class.java).putExtra("PREVIEW_IMAGE_URL", url)
            )
        }, { chat -> selectMessage(chat) })
        binding.rvChatConversation.adapter = chatConversationAdapter
        binding.rvChatConversation.addOnScrollListener(ChatScrollListener(layoutManager, this))

        emojiPopup = EmojiPopup(binding.root, binding.etTypeMessage)
        binding.ivAddEmoji.setOnClickListener { emojiPopup.toggle() }
        binding.etTypeMessage.onFocusChangeListener = MessageFocusListener()
        binding.ivBack.setOnClickListener { backPress() }

        binding.ivSendMsg.setOnClickListener {
            val text = binding.etTypeMessage.text.toString().trim()
            // An attached image takes precedence: it is sent as MMS with the typed text, even when
            // the text is empty. Text alone goes out as SMS, and nothing is sent when both are
            // empty.
            if (selectedImagePath.isNotEmpty()) {
                viewModel.chatSentAttachment(
                    destinationNumber, Prefs.phoneNumber, text, "MMS", mainSMSId(), selectedImagePath
                )
            } else if (text.isNotEmpty()) {
                sendText(text)
            }
        }

        binding.ivAddImage.setOnClickListener {
            // Toggles the attachment menu by isShown, which is false whenever any parent is
            // hidden. The image grid and the no-photos message are hidden either way.
            binding.clAttachmentOption.visibility =
                if (binding.clAttachmentOption.isShown) View.GONE else View.VISIBLE
            binding.rvImageList.visibility = View.GONE
            binding.llNoPhotoFound.visibility = View.GONE
        }
        binding.ivSelectImage.setOnClickListener { openGallery() }
        binding.clAttachmentGallery.setOnClickListener { openGallery() }
        binding.clAttachmentContact.setOnClickListener {
            binding.clAttachmentOption.visibility = View.GONE
            contactLauncher.launch(
                Intent(this, AddToFavouriteActivity::class.java).putExtra("keyToSelectContact", true)
            )
        }
        binding.clAttachmentLocation.setOnClickListener {
            binding.clAttachmentOption.visibility = View.GONE
            // Both location permissions are requested. The result handler shares the location if
            // either one is granted.
            locationPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
        binding.btnOpenSetting.setOnClickListener {
            showPermissionRationaleDialog(
                this, R.string.dlg_write_storage_permission_title,
                R.string.no_photos_found_detail, R.string.dlg_write_storage_btn_allow,
                R.string.dlg_write_storage_btn_deny
            )
        }
        binding.ivSentImage.setOnClickListener {
            ImagePreviewDialog(selectedImagePath, applicationContext)
                .show(supportFragmentManager, "ImagePreviewDialog")
        }
        binding.ivPreviewClose.setOnClickListener { clearSelectedImage() }

        binding.ivCloseMsg.setOnClickListener { clearSelection() }
        binding.ivCopyMessage.setOnClickListener {
            // For an MMS the button downloads the image, because its body is the URL. Otherwise
            // the message text is copied. The selection is cleared afterwards in both cases.
            selectedChat?.let { chat ->
                if (chat.messageType.equals("MMS", true)) {
                    downloadImage(chat)
                } else {
                    setClipboard(this, chat.msgBody.toString())
                }
            }
            clearSelection()
        }
        binding.ivDeleteMsg.setOnClickListener {
            // The selection is cleared right away, and the dialog keeps the chat object itself.
            selectedChat?.let { showDeleteDialog(it) }
            clearSelection()
        }
    }

    private fun handleResponse() {
        viewModel.getContactName.observe(this) {
            if (!it.isNullOrEmpty()) binding.tvPageTitle.text = it
        }
        // Each cached or server result is cleared after use, so the same value is not drawn again.
        viewModel.getChatListDataLocal.observe(this) {
            if (it != null) {
                showChat(it.sortedWith(ChatIdDescendingComparator2<ChatConversation>()))
                viewModel.clearLocalResponse()
            }
        }
        viewModel.getGetChatForFirstTimeSuccess().observe(this) {
            if (it != null) {
                // The first server page sets the current page and the page count.
                page = it.pagination.currentPage
                totalPages = it.pagination.totalPage
                showChat(it.conversation.sortedWith(ChatIdDescendingComparator4<ChatConversation>()))
                viewModel.clearFirstChatApiData()
            }
        }
        viewModel.getGetChatForTheFirstTimeError().observe(this) {
            if (!it.isNullOrEmpty()) {
                singleToast.show(it)
                viewModel.clearFirstChatApiData()
            }
        }
        viewModel.getGetChatOnScrollSuccess().observe(this) {
            if (it != null) {
                // A scroll page updates only totalPages, and its conversation, sorted, replaces
                // the shown list.
                totalPages = it.pagination.totalPage
                showChat(it.conversation.sortedWith(ChatIdDescendingComparator5<ChatConversation>()))
                viewModel.clearScrollChatApiData()
            }
        }
        // The poll brings the messages newer than the newest shown, and the shown ones deleted since.
        viewModel.getGetChatLopperSuccess().observe(this) {
            // Ids already shown are skipped, so a message delivered twice is added once. For
            // example, shown ids 5 and 4 with polled ids 6 and 5 add only 6 before sorting.
            if (it != null && it.conversation.isNotEmpty()) {
                val shown = chatList.map { chat -> chat.id }
                val newer = it.conversation.filter { chat -> chat.id !in shown }
                showChat((chatList + newer).sortedWith(ChatIdDescendingComparator6<ChatConversation>()))
            }
        }
        viewModel.getGetChatLopperDeleted().observe(this) {
            if (it != null && it.conversation.isNotEmpty()) {
                // The matching shown messages are flagged isDeleted = 1 in place. They stay in
                // chatList, and the adapter is handed the list again.
                chatList.filter(ChatConversationFilter(it.conversation)).forEach { chat ->
                    chat.isDeleted = 1
                }
                chatConversationAdapter.addChatList(chatList)
                viewModel.clearLooperChatApiData()
            }
        }
        // A finished send replaces the list, empties the input and drops the attached image.
        viewModel.getLastInsertedChat.observe(this) {
            if (it != null) {
                showChat(it.sortedWith(ChatIdDescendingComparator10<ChatConversation>()))
                binding.etTypeMessage.setText("")
                clearSelectedImage()
                viewModel.clearLastInsertedChat()
            }
        }
        viewModel.getSentChatError.observe(this) {
            if (!it.isNullOrEmpty()) {
                singleToast.show(it)
                viewModel.clearChatSentError()
            }
        }
        // After a delete succeeds, the cached chat is read again, and the list comes back through
        // the local observer.
        viewModel.setDeleteMessage.observe(this) {
            if (!it.isNullOrEmpty()) {
                singleToast.show(it)
                viewModel.clearDeleteMessageResponse()
                viewModel.getChatFromDB(Prefs.phoneNumber, destinationNumber)
            }
        }
        viewModel.getDeleteMessageError.observe(this) {
            if (!it.isNullOrEmpty()) {
                singleToast.show(it)
                viewModel.clearDeleteMessageResponse()
            }
        }
        // The device images, loaded once the media permission is granted, fill the picker grid.
        viewModel.getSelectedImage.observe(this) {
            if (it != null) {
                showImageList(it)
                viewModel.clearSelectedList()
            }
        }
    }

    /**
     * chatList is a copy of the passed list. The adapter receives chatList itself, so flags later
     * set on its items show on the next addChatList.
     */
    private fun showChat(list: List<ChatConversation>) {
        chatList = ArrayList(list)
        chatConversationAdapter.addChatList(chatList)
    }

    /**
     * Returns the first message's mainSMSId as text, or "0" when there are no messages or the id
     * is null.
     */
    private fun mainSMSId(): String = chatList.firstOrNull()?.mainSMSId?.toString() ?: "0"

    private fun sendText(text: String) {
        viewModel.sentChatMessage(destinationNumber, Prefs.phoneNumber, mainSMSId(), text, "SMS")
    }

    private fun selectMessage(chat: ChatConversation) {
        // Every row whose id equals the tapped one is marked, and all others are unmarked. A null
        // id also matches other rows with null ids.
        chatList.forEach { it.isSelected = it.id == chat.id }
        selectedChat = chat
        chatConversationAdapter.addChatList(chatList)
        // For MMS the copy button shows the download icon, matching what its click does.
        binding.ivCopyMessage.setImageResource(
            if (chat.messageType.equals("MMS", true)) R.drawable.ic_download else R.drawable.ic_copy
        )
        binding.clMessageOption.visibility = View.VISIBLE
    }

    private fun clearSelection() {
        chatList.forEach { it.isSelected = false }
        selectedChat = null
        chatConversationAdapter.addChatList(chatList)
        binding.clMessageOption.visibility = View.GONE
    }

    /** A sent message can go for everyone or only for me; a received one only for me. */
    private fun showDeleteDialog(chat: ChatConversation) {
        // Only smsType "receive", in any letter case, gets the single only-me option. Any other
        // value gets both options.
        if (chat.smsType.equals("receive", true)) {
            showAlertDialog(
                this, R.string.dlg_chat_message_delete_title, R.string.dlg_chat_msg_delete_desc,
                R.string.dlg_chat_delete_btn_only_me, R.string.dlg_delete_btn_cancel,
                OnlyMeDeleteAction(chat, this), onlyMeDialogConfigurator
            )
        } else {
            // A message with a null id is not deleted for everyone.
            showMsgDeleteAlertDialog(
                this, R.string.dlg_chat_message_delete_title, R.string.dlg_chat_msg_delete_desc,
                R.string.dlg_chat_delete_btn_every_one, R.string.dlg_chat_delete_btn_only_me,
                R.string.dlg_delete_btn_cancel,
                { chat.id?.let { viewModel.deleteChatMessage(it, 2) } },
                OnlyMeDeleteAction(chat, this), deleteBothDialogConfigurator
            )
        }
    }

    private fun downloadImage(chat: ChatConversation) {
        // For MMS the body is the image URL. Its file name also tags the work request, so the
        // status observer follows downloads under that tag.
        val imageUrl = chat.msgBody.toString()
        val imageName = getImageNameFromUrl(imageUrl)
        // Returns -1 when the message is no longer in chatList.
        downloadImageIndex = chatList.indexOfFirst { it.id == chat.id }
        val request = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setInputData(
                workDataOf(
                    DownloadWorker.IMAGE_URL_KEY to imageUrl,
                    DownloadWorker.IMAGE_NAME_KEY to imageName
                )
            )
            .addTag(imageName)
            .build()
        WorkManager.getInstance(this).enqueue(request)
        // Observed with this activity as the owner, so status updates stop reaching it once it is
        // destroyed.
        WorkManager.getInstance(this).getWorkInfosByTagLiveData(imageName)
            .observe(this, ObserverAdapter(DownloadStatusObserver(imageName, this)))
        singleToast.show(getString(R.string.downloading_started))
    }

    private fun openGallery() {
        binding.clAttachmentOption.visibility = View.GONE
        // API 33 and up asks for READ_MEDIA_IMAGES, and lower levels ask for
        // READ_EXTERNAL_STORAGE. CAMERA is requested alongside in both cases.
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
        galleryPermission.launch(permissions)
    }

    private fun showImageList(list: List<Media>) {
        // An empty list, which is also what a denied permission passes, shows the no-photos
        // message and leaves imageList unchanged.
        if (list.isEmpty()) {
            binding.rvImageList.visibility = View.GONE
            binding.llNoPhotoFound.visibility = View.VISIBLE
            return
        }
        // imageList is cleared and refilled in place because the adapter and the bottom sheet are
        // both given this same list object.
        imageList.clear()
        imageList.addAll(list)
        binding.llNoPhotoFound.visibility = View.GONE
        binding.rvImageList.visibility = View.VISIBLE
        // Three columns, with ImageGridSpanLookup giving each item its span.
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.spanSizeLookup = ImageGridSpanLookup()
        binding.rvImageList.layoutManager = gridLayoutManager
        binding.rvImageList.adapter = CameraImageListForChatAdapter(
            imageList, this,
            { cameraLauncher.launch(Intent(this, CameraActivity::class.java)) },
            { imageSelection(Uri.parse(it)) },
            {
                val sheet = SelectedImageBottomSheet(imageList)
                sheet.setOnImageSelection(MediaSelectionHandler(this, sheet))
                sheet.show(supportFragmentManager, "SelectedImageBottomSheet")
            },
            { uri, _ -> imageSelection(uri) }
        )
    }

    /** Takes the picked image as the attachment and shows it. */
    fun imageSelection(uri: Uri) {
        // For a content URI this copies the image before the preview shows.
        selectedImagePath = chatImagePath(uri)
        binding.rvImageList.visibility = View.GONE
        binding.clAttachmentOption.visibility = View.GONE
        binding.clImageSelected.visibility = View.VISIBLE
        Glide.with(this).load(uri).into(binding.ivSentImage)
    }

    private fun clearSelectedImage() {
        // An empty path means no attachment, so the next send is text only.
        selectedImagePath = ""
        binding.clImageSelected.visibility = View.GONE
    }

    @SuppressLint("MissingPermission")
    private fun shareLocation() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Tries the enabled providers in the order returned and takes the first last-known fix. If
        // there is none, nothing is sent and no message is shown.
        val location = locationManager.getProviders(true)
            .firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) } ?: return
        // The location goes out as a plain SMS text. Latitude 12.5 and longitude -3.25 become the
        // query 12.5,-3.25.
        sendText(
            "https://www.google.com/maps/search/?api=1&query=${location.latitude},${location.longitude}"
        )
    }

    /**
     * Launchers are fields so they are registered before the activity starts.
     */
    private val galleryPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            val media = if (Build.VERSION.SDK_INT >= 33) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
            // Only the media permission decides. A denied CAMERA permission still loads the
            // images.
            if (ContextCompat.checkSelfPermission(this, media) == PackageManager.PERMISSION_GRANTED) {
                viewModel.getImages(contentResolver)
            } else {
                showImageList(emptyList())
            }
        }

    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Either fine or coarse access is enough.
            if (it.values.any { granted -> granted }) {
                shareLocation()
            } else {
                showPermissionRationaleDialog(
                    this, R.string.dlg_location_permission_title,
                    R.string.dlg_location_permission_description, R.string.dlg_location_btn_allow,
                    R.string.dlg_location_btn_deny
                )
            }
        }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val image = it.data?.getStringExtra("keyCaptureImage")
            // Needs both RESULT_OK and a non-empty keyCaptureImage. That string is parsed as a
            // URI, and chatImagePath uses a file URI's path directly.
            if (it.resultCode == RESULT_OK && !image.isNullOrEmpty()) {
                imageSelection(Uri.parse(image))
            }
        }

    private val contactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val json = it.data?.getStringExtra("keyContactForChat")
            if (it.resultCode == RESULT_OK && !json.isNullOrEmpty()) {
                // The contact arrives as JSON and is sent as text, with the name and the number on
                // two lines.
                val contact = Gson().fromJson(json, ContactsModel::class.java)
                sendText("${contact.contactName}\n${contact.contactNumber}")
            }
        }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
    }

    /** Opened from a notification into a new task, back goes to the chats on Home. */
    private fun backPress() {
        // When nothing sits below this screen in its task, Home is started with its chat section
        // open before this screen finishes.
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java).putExtra("keyOpenChatSection", true))
        }
        setResult(RESULT_OK)
        finish()
    }
}

/** The file a picked image is sent from: a camera photo's own file, else a copy in the cache. */
internal fun Context.chatImagePath(uri: Uri): String = if (uri.scheme == "file") {
    // A file URI is sent from its own path, with nothing copied.
    uri.path.toString()
} else {
    // Any other scheme is copied into cacheDir as chat_image_<millis>.jpg. If openInputStream
    // returns null, nothing is copied, but the path is still returned.
    val file = File(cacheDir, "chat_image_${System.currentTimeMillis()}.jpg")
    // use closes both streams, even when the copy throws.
    contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
    file.path
}
