/*
 * Backs a one-to-one chat screen: it loads and stores the messages between a source number and a
 * destination number, sends text and attachment messages, deletes messages and lists device
 * images. Most work runs in viewModelScope on Dispatchers.IO and calls UserRepository or the Room
 * DAOs. Results come back through postValue on private MutableLiveData, which the screen observes
 * through read-only views or getter functions. Server pages are folded into the local table
 * through mergeMessages and insertUpdate, and the screen is then given rows re-read from the table
 * rather than the raw response. The clear functions reset these holders with setValue on the main
 * thread; the auth, logout, email-verify and no-internet holders and isOwnNumber are inherited
 * from BaseViewModel.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.model.Media
import amplify.call.models.request.chatConversationRequest
import amplify.call.models.request.deleteChatMessageRequest
import amplify.call.models.request.sentChatRequest
import amplify.call.models.responses.ChatConversation
import amplify.call.models.responses.ChatConversationData
import amplify.call.models.responses.ChatSent
import amplify.call.room.interfaces.ChatConversationDao
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.UserDetailDao
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import amplify.call.utils.getSimpleNumber

import android.content.ContentResolver
import android.content.ContentUris
import android.provider.MediaStore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Receives the repository and three DAOs by injection and passes the repository, the user-detail
 * DAO and the contact DAO on to BaseViewModel.
 */
class ChatViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val contactDao: ContactDao,
    private val chatConversationDao: ChatConversationDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {
    /**
     * Log tag for the list traces written by the three conversation loaders.
     */
    private val TAG = "ChatViewModel"

    /** Set contact name*/
    private val _setContactName = MutableLiveData<String>()
    /**
     * Holds the name resolved by getContactName(String). A Kotlin property and a function may
     * share a name, so the screen observes this property and calls the function to refresh it.
     */
    val getContactName: LiveData<String> = _setContactName

    /** Set Chat Conversation Point*/
    private val _setChatListDataLocal = MutableLiveData<List<ChatConversation>>()
    /**
     * Rows read by getChatFromDB; clearLocalResponse sets this back to null.
     */
    val getChatListDataLocal: LiveData<List<ChatConversation>> get() = _setChatListDataLocal

    /** Set Chat List API Point*/
    private val _setChatForTheFirstTimeError = MutableLiveData<String>()
    /**
     * Shared error holder: getChatForTheFirstTime, getChatOnScroll and getChatAfterTenSecond all
     * post here. It is exposed only through getGetChatForTheFirstTimeError().
     */
    private val getChatForTheFirstTimeError: LiveData<String> = _setChatForTheFirstTimeError
    private val _setChatForFirstTimeSuccess = MutableLiveData<ChatConversationData>()
    /**
     * Result of the page-1 load, already merged into the local table and de-duplicated by id, with
     * the server's pagination attached.
     */
    private val getChatForFirstTimeSuccess: LiveData<ChatConversationData> =
        _setChatForFirstTimeSuccess
    private val _setChatOnScrollSuccess = MutableLiveData<ChatConversationData>()
    /**
     * Result of a later page load, with the same shape as the first-time result.
     */
    private val getChatOnScrollSuccess: LiveData<ChatConversationData> = _setChatOnScrollSuccess

    /**
     * Rows that getLatestChatConversation returns for the id passed to getChatAfterTenSecond, read
     * after the merge.
     */
    private val _setChatLopperSuccess = MutableLiveData<ChatConversationData>()
    private val getChatLopperSuccess: LiveData<ChatConversationData> = _setChatLopperSuccess
    /**
     * Rows that getDeletedChatConversation returns for that same id, posted as a separate list.
     */
    private val _setChatLopperDeleted = MutableLiveData<ChatConversationData>()
    private val getChatLopperDeleted: LiveData<ChatConversationData> = _setChatLopperDeleted

    /** Set Chat Sent Point*/
    private val _setSentChatError = MutableLiveData<String>()
    /**
     * Receives send failures: the own-number refusal, the message from a Status.ERROR response,
     * and, in sentChatMessage only, the message from a response whose status is not 1.
     */
    val getSentChatError: LiveData<String> = _setSentChatError
    private val _sentChatSuccess = MutableLiveData<Boolean>()
    /**
     * Exposed as MutableLiveData, so code outside the view model can also write to it; both send
     * functions post true once data.status is 1.
     */
    val sentChatSuccess: MutableLiveData<Boolean> = _sentChatSuccess

    /*** Set Initiate Other User**/
    private val _setSentChat = MutableLiveData<Boolean>()
    /**
     * Set to true by both addChatDataInDB overloads before their insert runs, and reset to false
     * by clearSetSMS.
     */
    val getSentChat: LiveData<Boolean> get() = _setSentChat
    private val _setLastInsertedChat = MutableLiveData<List<ChatConversation>>()
    /**
     * Holds the whole conversation, re-read after a sent message is stored locally.
     */
    val getLastInsertedChat: LiveData<List<ChatConversation>> get() = _setLastInsertedChat

    /** Get Image List**/
    private val _setSelectedImage = MutableLiveData<List<Media>>()
    /**
     * Holds the gallery list produced by getImages.
     */
    val getSelectedImage: LiveData<List<Media>> = _setSelectedImage
    private val _setAllowImage = MutableLiveData<List<Media>>()
    /**
     * Holds the gallery list produced by getAllowImage; clearAllowImage resets it on its own.
     */
    val getAllowImage: LiveData<List<Media>> = _setAllowImage

    /**Delete Chat Message Point*/
    private val _setDeleteMessage = MutableLiveData<String>()
    /**
     * Exposed as MutableLiveData; holds the server's message after a delete that returns status 1.
     */
    val setDeleteMessage: MutableLiveData<String> = _setDeleteMessage
    private val _setDeleteMessageError = MutableLiveData<String>()
    /**
     * Delete failures arrive here from Status.ERROR. clearDeleteMessageResponse resets this to an
     * empty string, not null, so observers must treat "" as no error.
     */
    val getDeleteMessageError: LiveData<String> get() = _setDeleteMessageError

    /**--------------------------------------------------------**/
    /** For Set Contact Name Functions**/
    /**--------------------------------------------------------**/
    fun getContactName(
        destinationNumber: String
    ) {
        // The lookup uses the number after getSimpleNumber. The DAO runs on an IO thread, so the
        // result is handed over with postValue instead of setValue.
        viewModelScope.launch(Dispatchers.IO) {
            _setContactName.postValue(
                contactDao.getReceiverNameFromLocal(destinationNumber.getSimpleNumber())
            )
        }
    }

    /**--------------------------------------------------------**/
    /** For Get Chat Conversation Local DB Functions**/
    /**--------------------------------------------------------**/
    fun getChatFromDB(
        sourceNumber: String,
        destinationNumber: String
    ) {
        // Only the destination goes through getSimpleNumber; the source number reaches the query
        // unchanged, as it does in the network loaders.
        viewModelScope.launch(Dispatchers.IO) {
            _setChatListDataLocal.postValue(
                chatConversationDao.getAllChatConversation(
                    sourceNumber,
                    destinationNumber.getSimpleNumber()
                )
            )
        }
    }

    fun clearLocalResponse() {
        // This uses setValue, so it must be called on the main thread, and observers then receive
        // null.
        _setChatListDataLocal.value = null
    }

    /**--------------------------------------------------------**/
    /**Get Chat Conversation At First Time API Functions**/
    /**--------------------------------------------------------**/
    fun getChatForTheFirstTime(
        sourceNumber: String,
        destinationNumber: String,
    ) {
        // Runs off the main thread; the caller learns the outcome only through the LiveData
        // holders.
        viewModelScope.launch(Dispatchers.IO) {
            // Always requests page 1; later pages come from getChatOnScroll.
            val requestBody =
                chatConversationRequest(sourceNumber, destinationNumber.getSimpleNumber(), 1)
            val response = repository.chatConversation(requestBody)
            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.let {
                        // A null or empty conversation skips the merge and falls through to the
                        // message check below, so an empty first page is reported as an error if
                        // the server sent a message.
                        if (!response.data.data.conversation.isNullOrEmpty()) {
                            // Local rows are read before the merge, so the remote status and
                            // deleted flags are applied to rows the device already holds. The
                            // merged list is then written one row at a time with insertUpdate.
                            val oldList =
                                chatConversationDao.getLocalMessage(
                                    sourceNumber,
                                    destinationNumber.getSimpleNumber()
                                )
                            val newList =
                                mergeMessages(oldList, response.data.data.conversation)
                            for (newObject in newList) {
                                chatConversationDao.insertUpdate(newObject)
                            }

                            // The table is re-read after the writes, so the posted list holds
                            // whatever the DAO returns for this pair, which can include rows
                            // stored before this response.
                            val oldls =
                                chatConversationDao.getAllChatConversation(
                                    sourceNumber,
                                    destinationNumber.getSimpleNumber()
                                )
                            Logger.e(TAG, "oldls $oldls")
                            // distinctBy keeps the first row for each id in DAO order; for
                            // example, ids [5, 7, 5] become [5, 7].
                            val newls =
                                oldls.distinctBy { it.id }
                            Logger.e(TAG, "newls $newls")
                            _setChatForFirstTimeSuccess.postValue(
                                ChatConversationData(
                                    newls,
                                    response.data.data.pagination
                                )
                            )
                            // Returning here keeps the success path away from the message check
                            // below.
                            return@launch
                        }
                    }

                    // Reached when data is null or the conversation is empty. A null message posts
                    // nothing, and so does a message containing the text "BEGIN_OBJECT but was
                    // BEGIN_ARRAY", which is matched ignoring case.
                    val msg = response.message
                    if (msg != null && !msg.contains("BEGIN_OBJECT but was BEGIN_ARRAY", true)) {
                        _setChatForTheFirstTimeError.postValue(response.message)
                    }
                }
                Status.ERROR -> {
                    val msg = response.message
                    if (msg != null && !msg.contains(
                            "BEGIN_OBJECT but was BEGIN_ARRAY",
                            true
                        )
                    ) {
                        // Uses the same filter as the success fallthrough: only a non-null message
                        // without that parse text reaches the screen.
                        _setChatForTheFirstTimeError.postValue(response.message)
                    }
                }
                Status.AUTH_ERROR -> {
                    // These four holders belong to BaseViewModel; the else branch ignores any
                    // other status.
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
                else -> {
                }
            }
        }
    }

    /**
     * Getter functions expose LiveData that has no public property.
     */
    fun getGetChatForTheFirstTimeError(): LiveData<String> {
        return getChatForTheFirstTimeError
    }

    fun getGetChatForFirstTimeSuccess(): LiveData<ChatConversationData> {
        return getChatForFirstTimeSuccess
    }

    /**
     * Both holders are cleared to null with setValue, so this must be called from the main thread.
     */
    fun clearFirstChatApiData() {
        _setChatForFirstTimeSuccess.value = null
        _setChatForTheFirstTimeError.value = null
    }

    /**--------------------------------------------------------**/
    /**Get Chat Conversation On Scrolling API Functions**/
    /**--------------------------------------------------------**/
    fun getChatOnScroll(
        sourceNumber: String,
        destinationNumber: String,
        page: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The page is sent as given; nothing here checks it against the pagination returned
            // earlier.
            val requestBody = chatConversationRequest(
                sourceNumber,
                destinationNumber.getSimpleNumber(),
                page
            )
            val response = repository.chatConversation(requestBody)
            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.let {
                        // Unlike the first-time load, a null or empty page posts nothing at all,
                        // neither success nor error.
                        if (!response.data.data.conversation.isNullOrEmpty()) {
                            val oldList =
                                chatConversationDao.getLocalMessage(
                                    sourceNumber,
                                    destinationNumber.getSimpleNumber()
                                )
                            val newList =
                                mergeMessages(oldList, response.data.data.conversation)
                            for (newObject in newList) {
                                chatConversationDao.insertUpdate(newObject)
                            }

                            // As in the first-time load, the posted list is the whole table
                            // content for the pair after the merge, not only the requested page.
                            val oldls =
                                chatConversationDao.getAllChatConversation(
                                    sourceNumber,
                                    destinationNumber.getSimpleNumber()
                                )
                            Logger.e(TAG, "oldls $oldls")
                            val newls =
                                oldls.distinctBy { it.id }
                            Logger.e(TAG, "newls $newls")
                            _setChatOnScrollSuccess.postValue(
                                ChatConversationData(
                                    newls,
                                    response.data.data.pagination
                                )
                            )
                        }
                    }
                }
                Status.ERROR -> {
                    val msg = response.message
                    if (msg != null && !msg.contains(
                            "BEGIN_OBJECT but was BEGIN_ARRAY",
                            true
                        )
                    ) {
                        // Scroll errors go to the first-time error holder, since there is no error
                        // holder for scrolling.
                        _setChatForTheFirstTimeError.postValue(response.message)
                    }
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
                else -> {
                }
            }
        }
    }

    fun getGetChatOnScrollSuccess(): LiveData<ChatConversationData> {
        return getChatOnScrollSuccess
    }

    fun clearScrollChatApiData() {
        // Only the success holder is cleared here; scroll errors live in the holder that
        // clearFirstChatApiData resets.
        _setChatOnScrollSuccess.value = null
    }


    /**--------------------------------------------------------**/
    /**Get Chat Conversation Looper API Functions**/
    /**--------------------------------------------------------**/
    fun getGetChatLopperSuccess(): LiveData<ChatConversationData> {
        return getChatLopperSuccess
    }

    fun getGetChatLopperDeleted(): LiveData<ChatConversationData> {
        return getChatLopperDeleted
    }


    /**
     * Resets both looper holders together, because getChatAfterTenSecond posts them as a pair.
     */
    fun clearLooperChatApiData() {
        _setChatLopperSuccess.value = null
        _setChatLopperDeleted.value = null
    }

    /**
     * Fetches page 1 again and merges it into the local table, so status and deleted-flag changes
     * reach stored rows. Unless id is -1, it then posts the DAO's latest and deleted rows for id.
     * Nothing here schedules a repeat; the caller decides how often this runs.
     */
    fun getChatAfterTenSecond(
        sourceNumber: String,
        destinationNumber: String,
        id: Int?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestBody = chatConversationRequest(
                sourceNumber,
                destinationNumber.getSimpleNumber(),
                1
            )
            val response = repository.chatConversation(requestBody)
            when (response.status) {
                Status.SUCCESS -> {

                    response.data?.let {
                        if (!response.data.data.conversation.isNullOrEmpty()) {

                            /*When Response Are Come then merge the response into local db for all sate
                            * like deleted, seen, delivered, sent*/
                            val oldList =
                                chatConversationDao.getLocalMessage(
                                    sourceNumber,
                                    destinationNumber.getSimpleNumber()
                                )
                            val newList =
                                mergeMessages(oldList, response.data.data.conversation)
                            for (newObject in newList) {
                                chatConversationDao.insertUpdate(newObject)
                            }

                            // For Auto Looper
                            if (id != -1) {

                                // id is compared only with -1. A value of -1 stops after the
                                // merge, and any other value, including null, goes on to both
                                // queries with that id.
                                val list =
                                    chatConversationDao.getLatestChatConversation(
                                        sourceNumber,
                                        destinationNumber.getSimpleNumber(), id
                                    )

                                // Both queries run before either post, so the two lists reflect
                                // the same merged state of the table.
                                val deletedList =
                                    chatConversationDao.getDeletedChatConversation(
                                        sourceNumber,
                                        destinationNumber.getSimpleNumber(), id
                                    )

                                val oldls =
                                    list

                                // distinctBy collapses repeated ids and keeps the first occurrence
                                // of each.
                                Logger.e(TAG, "oldls $oldls")
                                val newls =
                                    oldls.distinctBy { it.id }
                                Logger.e(TAG, "newls $newls")

                                Logger.d(TAG, "getChatAfterTenSecond list: $list")
                                Logger.d(TAG, "getChatAfterTenSecond deletedList: $deletedList")

                                // Both posts carry the response's pagination. Because postValue is
                                // used from this IO thread, the screen receives each value on the
                                // main thread, and only the latest one if several arrive before
                                // the main thread runs.
                                _setChatLopperSuccess.postValue(
                                    ChatConversationData(
                                        newls,
                                        response.data.data.pagination
                                    )
                                )

                                val oldDeleteList =
                                    deletedList

                                Logger.e(TAG, "oldls $oldDeleteList")
                                val newDeleteList =
                                    oldDeleteList.distinctBy { it.id }
                                Logger.e(TAG, "newls $newls")

                                // This list is posted even when empty, so every poll that returned
                                // a non-empty conversation refreshes the deleted list.
                                _setChatLopperDeleted.postValue(
                                    ChatConversationData(
                                        newDeleteList,
                                        response.data.data.pagination
                                    )
                                )
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    val msg = response.message
                    if (msg != null && !msg.contains(
                            "BEGIN_OBJECT but was BEGIN_ARRAY",
                            true
                        )
                    ) {
                        // Poll failures also land in the first-time error holder.
                        _setChatForTheFirstTimeError.postValue(response.message)
                    }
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
                else -> {
                }
            }
        }
    }

    /**--------------------------------------------------------**/
    /**Chat Message Sent API Functions**/
    /**--------------------------------------------------------**/
    fun clearChatSentError() {
        // The error is reset to an empty string rather than null, so observers must ignore ""; the
        // success holder goes back to null.
        _setSentChatError.value = ""
        _sentChatSuccess.value = null
    }

    /**
     * Sends a message with an optional file as multipart form data, then stores the sent message
     * locally. An empty fileImage sends no file part; a non-empty one is read from that path and
     * sent as the media_urls part under the file's name.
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
            // isOwnNumber comes from BaseViewModel. A send to the user's own number stops here
            // with a fixed error, and no request is made.
            if (isOwnNumber(to)) {
                _setSentChatError.postValue("You can't send message to your own number")
                return@launch
            }

            val image: MultipartBody.Part?
            if (fileImage.isNotEmpty()) {
                val file = File(fileImage)
                // The file part is typed multipart/form-data rather than with the file's own MIME
                // type.
                val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

                image = MultipartBody.Part.createFormData(
                    "media_urls",
                    file.name,
                    requestBody
                )
            } else {
                image = null
            }

            // Only the destination goes through getSimpleNumber; the sender number is sent as
            // given.
            val toRequestBody = to.getSimpleNumber().toRequestBody(MultipartBody.FORM)
            val fromRequestBody = from.toRequestBody(MultipartBody.FORM)

            val subjectRequestBody = subject.toRequestBody(MultipartBody.FORM)

            val messageTypeRequestBody: RequestBody? = if (messageType != null) {
                messageType.toRequestBody(MultipartBody.FORM)
            } else {
                null
            }

            // mainSMSId is sent as a plain form field alongside the others.
            val main_sms_id = mainSMSId.toRequestBody(MultipartBody.FORM)

            val response = repository.chatSentAttachment(
                toRequestBody,
                fromRequestBody,
                subjectRequestBody,
                messageTypeRequestBody,
                main_sms_id,
                image
            )

            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.let {
                        // A transport success whose data.status is not 1 posts nothing, neither
                        // success nor error.
                        if (response.data.status == 1) {
                            // Success is posted first. A smsId whose text is "guest", in any case,
                            // then stores nothing; a null smsId becomes the text "null" through
                            // toString and is stored. Here the guest check covers both branches.
                            _sentChatSuccess.postValue(true)
                            /*When the response carries a reason, save the message locally as queued,
                            * otherwise save the returned chat */
                            if (!response.data.data.smsId.toString()
                                    .equals("guest", true)
                            ) {
                                // In this branch only id, sMSReferenceId and smsId come from the
                                // response; the subject text, the message type and both numbers
                                // come from the caller's arguments.
                                if (response.data.data.reason != null && response.data.data.reason?.isNotEmpty() == true) {
                                    addChatDataInDB(
                                        response.data.data.id,
                                        response.data.data.sMSReferenceId,
                                        "queued",
                                        subject,
                                        messageType = messageType,
                                        sourceNumber = from,
                                        destinationNumber = to,
                                        smsId = response.data.data.smsId ?: "",
                                    )
                                } else {
                                    // Otherwise the returned ChatSent is stored as it is, with its
                                    // own status, type and numbers.
                                    addChatDataInDB(response.data.data)
                                }
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    // A null message is posted as an empty string, which observers cannot tell
                    // apart from the state that clearChatSentError leaves.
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
                else -> {
                }
            }
        }
    }

    /**
     * Sends a text message as a sentChatRequest and stores it locally, following the same flow as
     * chatSentAttachment without a file. Unlike that function, it posts an error when the response
     * status is not 1.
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

            val requestBody =
                sentChatRequest(to.getSimpleNumber(), from, mainSMSId, text, messageType)
            val response = repository.chatSentMessage(requestBody)
            when (response.status) {
                Status.SUCCESS -> {
                    // Null data or a status other than 1 posts the response message, or "", as a
                    // send error.
                    if (response.data != null && response.data.status == 1) {
                        _sentChatSuccess.postValue(true)
                        /*When the response carries a reason, save the message locally as queued,
                         * otherwise save the returned chat */
                        if (response.data.data.reason != null && response.data.data.reason?.isNotEmpty() == true) {
                            // A queued row is stored even when smsId reads "guest"; in this
                            // function only the direct-store branch checks for guest.
                            addChatDataInDB(
                                response.data.data.id,
                                response.data.data.sMSReferenceId,
                                "queued",
                                text,
                                messageType = messageType,
                                sourceNumber = from,
                                destinationNumber = to,
                                smsId = response.data.data.smsId ?: "",
                            )
                        } else {
                            // A smsId reading "guest", in any case, skips the local row, although
                            // success was already posted above.
                            if(!response.data.data.smsId.toString().equals("guest", true)){
                                addChatDataInDB(response.data.data)
                            }
                        }
                    } else {
                        _setSentChatError.postValue(response.message ?: "")
                    }
                }
                Status.ERROR -> {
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
                else -> {
                }
            }
        }
    }

    /**--------------------------------------------------------**/
    /**Chat Message Sent Local DB Insert Functions**/
    /**--------------------------------------------------------**/

    fun clearSetSMS() {
        // Called after the screen has reacted to a local insert; false, not null, is the reset
        // state.
        _setSentChat.value = false
    }

    fun clearLastInsertedChat() {
        // Cleared to null with setValue, so this must be called on the main thread.
        _setLastInsertedChat.value = null
    }

    /**
     * Builds a local row for a sent message from the caller's values, inserts it, then re-reads
     * the conversation. smsType defaults to "Send". Fields that are not passed get blanks, zeros,
     * empty lists or null, and the row is stamped with Prefs.DEVICE_ID and Prefs.userId. The
     * constructor arguments are positional, so their order must match ChatConversation's
     * constructor exactly.
     */
    fun addChatDataInDB(
        id: Int,
        sMSReferenceId: String,
        status: String,
        msg: String,
        smsType: String = "Send",
        messageType: String,
        sourceNumber: String,
        destinationNumber: String,
        smsId: String? = ""
    ) {
        // The row is built on the calling thread; only the insert and the reload move to the IO
        // dispatcher.
        val newChat = ChatConversation(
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
            Prefs.userId
        )
        // _setSentChat is posted before the insert finishes, so an observer can react to it before
        // _setLastInsertedChat arrives carrying the new row.
        viewModelScope.launch(Dispatchers.IO){
            _setSentChat.postValue(true)
            chatConversationDao.insertUpdate(newChat)
            // Both numbers go through getSimpleNumber for this reload.
            _setLastInsertedChat.postValue(
                chatConversationDao.getAllChatConversation(
                    sourceNumber.getSimpleNumber(),
                    destinationNumber.getSimpleNumber()
                )
            )
        }

    }

    /**
     * Uses the same row layout as the other overload, with every message value taken from the
     * server's ChatSent, including its status and smsType.
     */
    fun addChatDataInDB(it: ChatSent) {
        val newChat = ChatConversation(
            0,
            "",
            null,
            it.destinationNumber,
            Prefs.DEVICE_ID,
            emptyList(),
            "",
            "",
            "",
            "",
            it.id,
            "",
            0,
            "0",
            "0",
            "",
            0,
            "",
            it.messageType,
            it.msg,
            "",
            "",
            "",
            it.sMSReferenceId,
            it.smsId,
            it.smsType,
            "",
            it.sourceNumber,
            it.status,
            emptyList(),
            null,
            Prefs.userId
        )
        // Follows the same order as the other overload: the flag is posted first, then the insert
        // runs, then the conversation is reloaded.
        viewModelScope.launch(Dispatchers.IO){
            _setSentChat.postValue(true)
            chatConversationDao.insertUpdate(newChat)
            _setLastInsertedChat.postValue(
                chatConversationDao.getAllChatConversation(
                    it.sourceNumber.getSimpleNumber(),
                    it.destinationNumber.getSimpleNumber()
                )
            )
        }
    }

    /**--------------------------------------------------------**/
    /** Chat Selected Image**/
    /**--------------------------------------------------------**/
    fun clearSelectedList() {
        // Cleared to null with setValue, so this is for the main thread only.
        _setSelectedImage.value = null
    }

    /**
     * Lists images on external storage, newest first by DATE_ADDED, into _setSelectedImage. Rows
     * missing a display name or MIME type are skipped. A null cursor posts nothing, so observers
     * keep whatever value they held before.
     */
    fun getImages(contentResolver: ContentResolver) {
        viewModelScope.launch(Dispatchers.IO) {
            val imagesList = mutableListOf<Media>()

            // From Android Q onward the external-volume content URI is used; earlier versions use
            // EXTERNAL_CONTENT_URI. Each item's URI is built from this collection plus its _ID.
            val collection =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    MediaStore.Images.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL
                    )
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }

            // Only these four columns are read from each row.
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE,
            )

            val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

            contentResolver.query(
                collection,
                projection,
                null,
                null,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val mimeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)

                // getColumnIndexOrThrow above throws if a column is missing, which ends the
                // coroutine before anything is posted.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val name = cursor.getString(nameColumn)
                    val size = cursor.getLong(sizeColumn)
                    val mime = cursor.getString(mimeColumn)
                    // For example, an image with _ID 42 gets the collection URI with 42 appended
                    // by withAppendedId.
                    if (name != null && mime != null) imagesList.add(
                        Media(
                            ContentUris.withAppendedId(collection, id),
                            name,
                            size,
                            mime
                        )
                    )
                }

                // Posted once, after the whole cursor has been read and inside use, so the cursor
                // is closed right afterwards.
                _setSelectedImage.postValue(imagesList)
            }
        }
    }

    fun clearAllowImage() {
        _setAllowImage.value = null
    }

    /**
     * Runs the same query and filtering as getImages but posts to _setAllowImage, so the two lists
     * are held and cleared separately.
     */
    fun getAllowImage(contentResolver: ContentResolver) {
        viewModelScope.launch(Dispatchers.IO) {
            val imagesList = mutableListOf<Media>()

            val collection =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    MediaStore.Images.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL
                    )
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }

            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE,
            )

            val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

            contentResolver.query(
                collection,
                projection,
                null,
                null,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val mimeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val name = cursor.getString(nameColumn)
                    val size = cursor.getLong(sizeColumn)
                    val mime = cursor.getString(mimeColumn)
                    if (name != null && mime != null) imagesList.add(
                        Media(
                            ContentUris.withAppendedId(collection, id),
                            name,
                            size,
                            mime
                        )
                    )
                }
                // The list is posted even when empty, so an empty gallery gives observers an empty
                // list rather than null.
                _setAllowImage.postValue(imagesList)
            }
        }
    }

    /**--------------------------------------------------------**/
    /** Delete Chat Message **/
    /**--------------------------------------------------------**/
    fun deleteChatMessage(chatId: Int, deleteType: Int) {
        // Asks the server to delete chatId with the given deleteType. Only when data.status is 1
        // is the local row removed by the same id and the server's message posted; any other
        // status keeps the local row and posts nothing.
        viewModelScope.launch(Dispatchers.IO) {
            val deleteChatMsg = deleteChatMessageRequest(
                chatId,
                deleteType
            )
            val response = repository.deleteChatMessage(deleteChatMsg)
            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.let {
                        if (response.data.status == 1) {
                            // The local delete happens before the post, so a screen that reloads
                            // from the table on this signal no longer sees the row.
                            chatConversationDao.deleteMessageById(chatId)
                            _setDeleteMessage.postValue(response.data.message)
                        }
                    }
                }
                Status.ERROR -> {
                    _setDeleteMessageError.postValue(response.message!!)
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
                else -> {
                }
            }
        }
    }

    fun clearDeleteMessageResponse() {
        // The message goes back to null, but the error goes back to an empty string.
        _setDeleteMessage.value = null
        _setDeleteMessageError.value = ""
    }


    /**
     * Folds a server page into the local rows. Each local row whose id appears remotely takes the
     * remote isDeleted and status and keeps its other fields; remote rows with ids not found
     * locally are appended after the local ones. Example: local ids [1, 2] and remote ids [2, 3]
     * give [1, 2 with the remote flags, 3]. If remote holds an id twice, associateBy lets the last
     * copy update the local row, while a new id is appended once per copy.
     */
    fun mergeMessages(
        local: List<ChatConversation>,
        remote: List<ChatConversation>
    ): List<ChatConversation> {

        // Map remote messages by ID for quick lookup
        val newMessagesMap = remote.associateBy { it.id }

        // Update local messages with remote metadata
        val updatedOldList = local.map { oldMessage ->
            newMessagesMap[oldMessage.id]?.let { newMessage ->
                oldMessage.copy(
                    // Take the deleted flag and status from the remote message
                    isDeleted = newMessage.isDeleted,
                    status = newMessage.status,
                )
            } ?: oldMessage // Keep local message if no update found
        }

        // Add remote messages that don't exist in local list
        val newMessagesToAdd = remote.filter { newMessage ->
            !local.any { it.id == newMessage.id }
        }

        // Combine updated local list with new messages
        return updatedOldList + newMessagesToAdd
    }
}
