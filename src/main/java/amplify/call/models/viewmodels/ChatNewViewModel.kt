/*
 * Runs a chat screen's data work: it loads contacts and stored conversations from Room DAOs, sends
 * one-to-one and broadcast chat messages (plain text or with one file attachment) through the
 * repository, stores sent messages locally, and lists device images through MediaStore. Each
 * action launches on viewModelScope with Dispatchers.IO and reports back with postValue into a
 * private MutableLiveData that is exposed as read-only LiveData. Send results are mapped the same
 * way each time: SUCCESS with a body status of 1 posts true, ERROR posts to that flow's error
 * LiveData, and the auth, force-logout, email-verify and no-internet cases go to LiveData
 * inherited from BaseViewModel. The clear methods use setValue, so they must be called on the main
 * thread.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.model.ContactsModel
import amplify.call.models.model.Media
import amplify.call.models.request.sentChatBroadcastRequest
import amplify.call.models.request.sentChatRequest
import amplify.call.models.responses.ChatConversation
import amplify.call.models.responses.ChatSent
import amplify.call.room.interfaces.ChatConversationDao
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao
import amplify.call.utils.Prefs
import amplify.call.utils.getSimpleNumber

import android.content.ContentResolver
import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlin.io.use

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Hilt injects the repository and three DAOs; the repository, userDetailDao and contactDao are
 * also handed to BaseViewModel, with null in the two other constructor slots.
 */
@HiltViewModel
class ChatNewViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao,
    private val chatConversationDao: ChatConversationDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {
    private val TAG = "ChatNewViewModel"

    /**
     * Holds the full contact list posted by getContactsFromDB; it has no value until that call
     * finishes.
     */
    val getContacts: LiveData<List<ContactsModel>>
        get() = _setContacts
    private val _setContacts = MutableLiveData<List<ContactsModel>>()


    val getContactLoader: LiveData<Boolean>
        get() = _setContactLoader
    private val _setContactLoader = MutableLiveData<Boolean>()

    val getChatError: LiveData<String>
        get() = _setChatError
    private val _setChatError = MutableLiveData<String>()


    /**
     * Filled only by getChatFromDB with the stored messages between two numbers.
     */
    val getChatListDataLocal: LiveData<List<ChatConversation>>
        get() = _setChatListDataLocal
    private val _setChatListDataLocal = MutableLiveData<List<ChatConversation>>()

    /**
     * Reads every contact row on the IO dispatcher; postValue is needed because the coroutine is
     * off the main thread.
     */
    fun getContactsFromDB(){
        viewModelScope.launch(Dispatchers.IO) {
            _setContacts.postValue(contactDao.getAllContacts())
        }
    }

    /**
     * Only the destination is normalized with getSimpleNumber; the source is queried as given, so
     * stored source numbers must already be in that form to match.
     */
    fun getChatFromDB(sourceNumber: String, destinationNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _setChatListDataLocal.postValue(
                chatConversationDao.getAllChatConversation(
                    sourceNumber,
                    destinationNumber.getSimpleNumber()
                )
            )
        }
    }

    /**
     * Starts with no value; it receives true only on a successful broadcast whose body status is
     * 1, and clearSentBroadcastError resets it to null.
     */
    private val _setSentChatBroadcast: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val getSentChatBroadcast: LiveData<Boolean>
        get() = _setSentChatBroadcast
    /**
     * Shared by both broadcast methods; a successful broadcast never writes here.
     */
    private val _setSentChatErrorBroadcast = MutableLiveData<String>()
    val getSentChatErrorBroadcast: LiveData<String>
        get() = _setSentChatErrorBroadcast

    /**
     * Sends one text broadcast to every number in the list; unlike sentChatMessage, recipients are
     * neither normalized nor checked against the user's own number.
     */
    fun sentChatMessageBroadcast(
        to: ArrayList<String>,
        from: String,
        mainSMSId: String,
        text: String,
        messageType: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            val response = repository.chatSentMessageBroadcast(
                sentChatBroadcastRequest(
                    to,
                    from,
                    mainSMSId,
                    text,
                    messageType
                )
            )
            // A SUCCESS whose data is null or whose status is anything other than 1 posts nothing,
            // so observers of both broadcast LiveData see no change in that case.
            when (response.status) {
                Status.SUCCESS -> {
                    val chatSentBroadcastResponse =
                        response.data
                    if (chatSentBroadcastResponse != null) {
                        if (chatSentBroadcastResponse.status == 1) {
                            _setSentChatBroadcast.postValue(true)
                        }
                    }
                }
                Status.ERROR -> {
                    _setSentChatErrorBroadcast.postValue(response.message!!)
                }
                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }
                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }
                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(response.message ?: "")
                }
                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(response.message ?: "")
                }
            }
        }


    }


    /**
     * Builds a multipart broadcast with an optional file and one form part per recipient, then
     * maps the response exactly as sentChatMessageBroadcast does.
     */
    fun sentChatMessageAttachmentBroadcast(
        to: ArrayList<String>,
        from: String,
        subject: String,
        messageType: String,
        mainSMSId: String,
        fileImage: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            var filePart: MultipartBody.Part? = null
            // An empty path sends the request without a file part, because filePart stays null.
            if (fileImage.isNotEmpty()) {
                val file = File(fileImage)
                // The body streams from the file when the request is written, so the file must
                // still exist at send time and not only when this line runs.
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                filePart =
                    MultipartBody.Part.createFormData("media_urls", file.name, requestFile)
            }
            // Each recipient becomes its own part named "to[]" with no filename, so it is a plain
            // form field; for example, to = ["111", "222"] produces two separate "to[]" parts.
            val posts = to.map {
                val mobile: RequestBody =
                    it.toRequestBody("text/plain".toMediaTypeOrNull())
                MultipartBody.Part.createFormData(
                    "to[]",
                    null,
                    mobile
                )
            }

            // This local shadows the to parameter but holds from; cname, cgender and cdob hold
            // subject, messageType and mainSMSId. They are passed positionally to
            // chatSentAttachmentBroadcast, so this order has to match the repository signature.
            val to: RequestBody =
                from.toRequestBody(MultipartBody.FORM)
            val cname: RequestBody =
                subject.toRequestBody(MultipartBody.FORM)
            val cgender: RequestBody? =
                if (messageType == null) null else messageType.toRequestBody(
                    MultipartBody.FORM
                )
            val cdob: RequestBody =
                mainSMSId.toRequestBody(MultipartBody.FORM)


            val response = repository.chatSentAttachmentBroadcast(
                posts, to, cname, cgender, cdob, filePart
            )
            // A SUCCESS with null data or a status other than 1 posts nothing, as in the text
            // broadcast.
            when (response.status) {
                Status.SUCCESS -> {
                    val chatSentBroadcastResponse =
                        response.data
                    if (chatSentBroadcastResponse != null) {
                        if (chatSentBroadcastResponse.status == 1) {
                            _setSentChatBroadcast.postValue(true)
                        }
                    }
                }
                Status.ERROR -> {
                    // A null message falls back to an empty string, so an empty value on this
                    // LiveData can mean either a cleared state or an error with no text.
                    _setSentChatErrorBroadcast.postValue(response.message ?: "")
                }
                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }
                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }
                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(response.message ?: "")
                }
                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(response.message ?: "")
                }
            }
        }


    }

    /**
     * Resets the error to an empty string rather than null, so error observers are called again
     * and must ignore "".
     */
    fun clearSentBroadcastError() {
        _setSentChatErrorBroadcast.value = ""
        _setSentChatBroadcast.value = null
    }


    /**
     * Gets true on a successful one-to-one send, false from clearSetSMS and null from
     * clearSentError, so observers must tell these three states apart.
     */
    private val _setSentChat: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val getSentChat: LiveData<Boolean>
        get() = _setSentChat

    /**
     * Receives the own-number rejection text as well as server error messages from both one-to-one
     * send methods.
     */
    private val _setSentChatError = MutableLiveData<String>()
    val getSentChatError: LiveData<String>
        get() = _setSentChatError


    /**
     * The own-number check runs before any network call, and a rejected send returns early without
     * touching getSentChat.
     */
    fun sentChatMessage(
        to: String,
        from: String,
        mainSMSId: String,
        text: String,
        messageType: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isOwnNumber(to)) {
                _setSentChatError.postValue("You can't send message to your own number")
                return@launch
            }
            // The recipient is normalized with getSimpleNumber before it is sent; from is passed
            // unchanged.
            val response = repository.chatSentMessage(
                sentChatRequest(
                    to.getSimpleNumber(),
                    from,
                    mainSMSId,
                    text,
                    messageType
                )
            )

            // The outcomes are handled as in the broadcast flows, but they post to the one-to-one
            // LiveData.
            when (response.status) {
                Status.SUCCESS -> {
                    val chatSentResponse = response.data
                    if (chatSentResponse != null) {
                        if (chatSentResponse.status == 1) {
                            _setSentChat.postValue(true)
                        }
                    }
                }
                Status.ERROR -> {
                    _setSentChatError.postValue(response.message!!)
                }
                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }
                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }
                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(response.message ?: "")
                }
                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(response.message ?: "")
                }
            }
        }


    }

    /**
     * Works like sentChatMessageAttachmentBroadcast for a single recipient: it applies the
     * own-number check, normalizes the recipient, and reports to getSentChat or getSentChatError.
     */
    fun chatSentAttachment(
        to: String,
        from: String,
        subject: String,
        messageType: String,
        mainSMSId: String,
        fileImage: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isOwnNumber(to)) {
                _setSentChatError.postValue("You can't send message to your own number")
                return@launch
            }
            var filePart: MultipartBody.Part? = null
            // With an empty path, filePart stays null and the request carries only the text
            // fields.
            if (fileImage.isNotEmpty()) {
                val file = File(fileImage)
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                filePart = MultipartBody.Part.createFormData("media_urls", file.name, requestFile)
            }

            // These locals shadow the String parameters with RequestBody versions; the right-hand
            // sides still read the original parameters.
            val to: RequestBody =
                to.getSimpleNumber().toRequestBody(MultipartBody.FORM)
            val from: RequestBody =
                from.toRequestBody(MultipartBody.FORM)
            val subject: RequestBody =
                subject.toRequestBody(MultipartBody.FORM)
            val messageType: RequestBody? =
                if (messageType == null) null else messageType.toRequestBody(
                    MultipartBody.FORM
                )
            val mainSMSID: RequestBody =
                mainSMSId.toRequestBody(MultipartBody.FORM)



            // Arguments are positional, in the order to, from, subject, messageType, mainSMSID,
            // file.
            val response = repository.chatSentAttachment(
                to, from, subject, messageType, mainSMSID, filePart
            )
            when (response.status) {
                Status.SUCCESS -> {
                    val chatSentResponse = response.data
                    if (chatSentResponse != null) {
                        if (chatSentResponse.status == 1) {
                            _setSentChat.postValue(true)
                        }
                    }
                }
                Status.ERROR -> {
                    // Unlike sentChatMessage, a null error message is posted here as an empty
                    // string.
                    _setSentChatError.postValue(response.message ?: "")
                }
                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }
                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }
                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(response.message ?: "")
                }
                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(response.message ?: "")
                }
            }
        }


    }

    /**
     * Sets the error to "" and the result to null; it must be called on the main thread because it
     * uses setValue.
     */
    fun clearSentError() {
        _setSentChatError.value = ""
        _setSentChat.value = null
    }

    /**
     * Sets false instead of null, so getSentChat observers receive an explicit false.
     */
    fun clearSetSMS() {
        _setSentChat.value = false
    }


    /**
     * Copies the server-returned fields of chatsent into a ChatConversation and fills every other
     * constructor slot with blanks, zeros or empty lists. It adds Prefs.DEVICE_ID and
     * Prefs.userId, then saves the row and refreshes getLatestMessage. The object is built on the
     * calling thread, and only the DAO work runs on IO.
     */
    fun addChatDataInDB(chatsent: ChatSent, to: String, from: String) {
        val chatConversation = ChatConversation(
            0,
            "",
            null,
            chatsent.destinationNumber,
            Prefs.DEVICE_ID,
            emptyList(),
            "",
            "",
            "",
            "",
            chatsent.id,
            "",
            0,
            "0",
            "0",
            "",
            0,
            "",
            chatsent.messageType,
            chatsent.msg,
            "",
            "",
            "",
            chatsent.sMSReferenceId,
            chatsent.smsId,
            chatsent.smsType,
            "",
            chatsent.sourceNumber,
            chatsent.status,
            emptyList(),
            null,
            Prefs.userId,
            false
        )
        // The insert has to finish before getLastChatConversation queries, and keeping both in one
        // coroutine guarantees that order.
        viewModelScope.launch(Dispatchers.IO) {
            chatConversationDao.insertUpdate(chatConversation)
            // The to/from arguments are used only when both server numbers are null or empty, and
            // then to goes in as the source and from as the destination. If either server number
            // is present, both server values are used; for example, source "" with destination
            // "123" queries ("", "123").
            if (chatsent.sourceNumber.isNullOrEmpty() && chatsent.destinationNumber.isNullOrEmpty()) {
                getLastChatConversation(to, from)
            } else {
                getLastChatConversation(chatsent.sourceNumber, chatsent.destinationNumber)
            }
        }
    }

    /**
     * Builds the same row shape from loose values; smsType defaults to "Send" and smsId to "".
     */
    fun addChatDataInDB(
        id: Int,
        sMSReferenceId: String,
        status: String,
        msg: String,
        smsType: String = "Send",
        messageType: String,
        sourceNumber : String,
        destinationNumber : String,
        smsId: String? = "",
    ) {
        val chatConversation = ChatConversation(
            0,
            "",
            null,
            destinationNumber,
            Prefs.DEVICE_ID,
            emptyList(),
            "",
            "",
            "",
            "",
            id,
            "",
            0,
            "0",
            "0",
            "",
            0,
            "",
            messageType,
            msg,
            "",
            "",
            "",
            sMSReferenceId,
            smsId,
            smsType,
            "",
            sourceNumber,
            status,
            emptyList(),
            null,
            Prefs.userId,
            false
        )
        viewModelScope.launch(Dispatchers.IO) {
            chatConversationDao.insertUpdate(chatConversation)
            // getLatestMessage is refreshed only when both numbers are non-empty; otherwise the
            // row is still saved but observers get no update.
            if (sourceNumber.isNotEmpty() && destinationNumber.isNotEmpty()) {
                getLastChatConversation(sourceNumber, destinationNumber)
            }
        }
    }

    /**
     * Posts the DAO's last-conversation list for the pair as given, with no getSimpleNumber
     * normalization, so callers must pass numbers in stored form.
     */
    fun getLastChatConversation(sourceNumber: String, destinationNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _setLatestMessage.postValue(
                chatConversationDao.getLastChatConversation(
                    sourceNumber,
                    destinationNumber
                )
            )
        }
    }

    /**
     * Resets to an empty list rather than null and must run on the main thread.
     */
    fun clearLatestData() {
        _setLatestMessage.value = listOf()
    }

    /**
     * Declared below the methods that use it, but it is still initialized during construction,
     * before any of those methods can run.
     */
    private val _setLatestMessage =
        MutableLiveData<List<ChatConversation>>()
    val getLatestMessage: LiveData<List<ChatConversation>>
        get() = _setLatestMessage



    /**
     * Posted by getImages with every readable device image, newest first.
     */
    val getSelectedImage : LiveData<List<Media>>
        get() = _setSelectedImage
    private val _setSelectedImage = MutableLiveData<List<Media>>()

    /**
     * Sets null; observers must allow a null list.
     */
    fun clearSelectedList(){
        _setSelectedImage.value = null
    }

    /**
     * Queries all external images with no selection, sorted by DATE_ADDED descending, and reads
     * only the id, name, size and MIME type columns.
     */
    fun getImages(contentResolver: ContentResolver){
        viewModelScope.launch(Dispatchers.IO){
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE,
            )

            // On Android Q and later the collection comes from VOLUME_EXTERNAL; older versions use
            // EXTERNAL_CONTENT_URI.
            val collection =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Images.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL
                    )
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }

            val imageList = ArrayList<Media>()
            // If query returns null, the use block is skipped and nothing is posted; otherwise use
            // closes the cursor once the loop ends.
            contentResolver.query(
                collection,
                projection,
                null,
                null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )?.use { cursor ->

                // Cache column indices.
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                // mine holds the index of the MIME type column.
                val mine = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)

                while (cursor.moveToNext()) {

                    // Get values of columns for a given image.
                    val id = cursor.getLong(idColumn)
                    val name = cursor.getString(nameColumn)
                    val size = cursor.getLong(sizeColumn)
                    val type = cursor.getString(mine)

                    // Each item URI is the collection URI plus the row id, so id 42 becomes the
                    // collection URI followed by "/42".
                    val contentUri = ContentUris.withAppendedId(
                        collection,
                        id
                    )
                    // Rows with a null name or MIME type are skipped; size is read but not
                    // checked.
                    if (name != null && type != null) imageList.add(Media(contentUri, name,size,type))
                }
                // Posted inside use, so it is only sent when the cursor exists; if no rows are
                // found, an empty list is posted.
                _setSelectedImage.postValue(imageList)
            }
        }
    }

    /**
     * Shares its name with the getAllowImage method below and is filled only by that method.
     */
    val getAllowImage : LiveData<List<Media>>
        get() = _setAllowImage
    private val _setAllowImage = MutableLiveData<List<Media>>()

    /**
     * Sets null, just like clearSelectedList does for the other image list.
     */
    fun clearAllowImage(){
        _setAllowImage.value = null
    }

    /**
     * Runs the same MediaStore query as getImages but posts to getAllowImage, so the two image
     * lists can be observed and cleared separately.
     */
    fun getAllowImage(contentResolver: ContentResolver){
        viewModelScope.launch(Dispatchers.IO){
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE,
            )

            val collection =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Images.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL
                    )
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }

            val imageList = ArrayList<Media>()
            contentResolver.query(
                collection,
                projection,
                null,
                null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )?.use { cursor ->

                // Cache column indices.
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val mine = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)

                while (cursor.moveToNext()) {

                    // Get values of columns for a given image.
                    val id = cursor.getLong(idColumn)
                    val name = cursor.getString(nameColumn)
                    val size = cursor.getLong(sizeColumn)
                    val type = cursor.getString(mine)

                    val contentUri = ContentUris.withAppendedId(
                        collection,
                        id
                    )
                    if (name != null && type != null) imageList.add(Media(contentUri, name,size,type))
                }
                _setAllowImage.postValue(imageList)
            }
        }
    }



}
