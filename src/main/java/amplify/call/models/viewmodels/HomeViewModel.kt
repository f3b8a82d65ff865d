/*
 * Backs the home screens: it fetches call logs, message logs, favourites, owned numbers and user
 * details, and it runs the primary-number, block, delete-conversation and logout actions. Each
 * action launches a coroutine on Dispatchers.IO, calls the UserRepository or a Room DAO, and posts
 * the outcome to a private MutableLiveData, which the UI reads through a matching read-only
 * getter. Every network call maps SUCCESS and ERROR to that feature's own streams, and sends
 * AUTH_ERROR, FORCE_LOGOUT, EMAIL_VERIFY and NO_INTERNET to the shared error streams of the base
 * class. Logs are kept in four separate stream sets (first load, search, scroll paging and
 * periodic refresh), so a response from one flow never overwrites another flow's list. A posted
 * result stays in its LiveData, and new observers receive it again, until the matching clear
 * method resets it on the main thread.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.model.FavouritesModel
import amplify.call.models.request.callLogsRequest
import amplify.call.models.request.deleteConversationRequest
import amplify.call.models.request.messageLogsRequest
import amplify.call.models.request.numberBlockUnBlock
import amplify.call.models.request.setPrimaryNumberRequest
import amplify.call.models.responses.CallLog
import amplify.call.models.responses.ChatLog
import amplify.call.models.responses.ChatLogResponse
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.LogOutResponse
import amplify.call.models.responses.MessageLog
import amplify.call.models.responses.PhoneNumber
import amplify.call.models.responses.RecentCalls
import amplify.call.models.responses.RecentCallsResponse
import amplify.call.models.responses.UserDetail
import amplify.call.room.interfaces.ChatConversationDao
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.FavouritesDao
import amplify.call.room.interfaces.PlanActiveDao
import amplify.call.room.interfaces.SettingDao
import amplify.call.room.interfaces.UserDetailDao
import amplify.call.utils.Prefs
import amplify.call.utils.getSimpleNumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Built through javax.inject constructor injection. The repository, the user detail DAO and the
 * contact DAO also go to BaseViewModel. The _setAuthFailError, _setForceLogOutError,
 * _setVerifyEmailError and _setNoInternetError streams used throughout are not declared in this
 * class, so they come from the base class.
 */
class HomeViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val planActiveDao: PlanActiveDao
    , private val favouritesDao: FavouritesDao
    , private val settingDao: SettingDao
    , private val chatConversationDao: ChatConversationDao
    , private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    private val TAG = "HomeViewModel"

    /**
     * Becomes true only when the server answers the set-primary request with status 1.
     * clearPrimaryNumber puts it back to false rather than null.
     */
    private val _setPrimaryNumber = MutableLiveData<Boolean>()
    public val getPrimaryNumber: LiveData<Boolean>
        get() = _setPrimaryNumber
    /**
     * Holds the repository's message when setPrimaryNumber ends in Status.ERROR. It is reset to an
     * empty string by clearPrimaryNumber.
     */
    private val _setPrimaryNumberError = MutableLiveData<String>()
    public val getPrimaryNumberError: LiveData<String>
        get() = _setPrimaryNumberError
    /**
     * A single stream fed by all three favourite loaders, each of which posts the full list read
     * from favouritesDao.
     */
    private val _setFavourite = MutableLiveData<List<FavouritesModel>>()
    public val getFavourite: LiveData<List<FavouritesModel>>
        get() = _setFavourite
    /**
     * First-load call logs. This stream holds the whole page, and the one below holds only the
     * missed calls filtered from that same page.
     */
    private val _setCallAllLogList = MutableLiveData<RecentCalls?>()
    public val getCallAllLogList: LiveData<RecentCalls?>
        get() = _setCallAllLogList
    private val _setCallMissedLogList = MutableLiveData<RecentCalls?>()
    public val getCallMissedLogList: LiveData<RecentCalls?>
        get() = _setCallMissedLogList
    /**
     * Like the other error streams that start with "", this one begins in the same state that its
     * clear method restores. "No Data Found" is posted here when the server returns no call logs.
     */
    private val _setCallLogListError = MutableLiveData<String>("")
    public val getCallLogListError: LiveData<String>
        get() = _setCallLogListError
    /**
     * First-load message logs. This stream holds the whole page, and the one below holds only the
     * unread conversations filtered from it.
     */
    private val _setMessageAllLogList = MutableLiveData<ChatLog?>()
    public val getMessageAllLogList: LiveData<ChatLog?>
        get() = _setMessageAllLogList
    private val _setMessageUnreadLogList = MutableLiveData<ChatLog?>()
    public val getMessageUnreadLogList: LiveData<ChatLog?>
        get() = _setMessageUnreadLogList
    private val _setMessageLogListError = MutableLiveData<String>("")
    public val getMessageLogListError: LiveData<String>
        get() = _setMessageLogListError
    /**
     * Search results have their own streams, so a search never replaces the lists shown from the
     * first load.
     */
    private val _setSearchCallAllLogList = MutableLiveData<RecentCalls?>()
    public val getSearchCallAllLogList: LiveData<RecentCalls?>
        get() = _setSearchCallAllLogList
    private val _setSearchCallMissedLogList = MutableLiveData<RecentCalls?>()
    public val getSearchCallMissedLogList: LiveData<RecentCalls?>
        get() = _setSearchCallMissedLogList
    private val _setSearchCallLogListError = MutableLiveData<String>("")
    public val getSearchCallLogListError: LiveData<String>
        get() = _setSearchCallLogListError
    private val _setSearchMessageAllLogList = MutableLiveData<ChatLog?>()
    public val getSearchMessageAllLogList: LiveData<ChatLog?>
        get() = _setSearchMessageAllLogList
    private val _setSearchMessageUnreadLogList = MutableLiveData<ChatLog?>()
    public val getSearchMessageUnreadLogList: LiveData<ChatLog?>
        get() = _setSearchMessageUnreadLogList
    private val _setSearchMessageLogListError = MutableLiveData<String>("")
    public val getSearchMessageLogListError: LiveData<String>
        get() = _setSearchMessageLogListError
    /**
     * Results of later pages. The caller passes the page number, so these streams hold a single
     * page at a time, not an accumulated list.
     */
    private val _setScrollCallAllLogList = MutableLiveData<RecentCalls?>()
    public val getScrollCallAllLogList: LiveData<RecentCalls?>
        get() = _setScrollCallAllLogList
    private val _setScrollCallMissedLogList = MutableLiveData<RecentCalls?>()
    public val getScrollCallMissedLogList: LiveData<RecentCalls?>
        get() = _setScrollCallMissedLogList
    private val _setScrollCallLogListError = MutableLiveData<String>("")
    public val getScrollCallLogListError: LiveData<String>
        get() = _setScrollCallLogListError
    private val _setScrollMessageAllLogList = MutableLiveData<ChatLog?>()
    public val getScrollMessageAllLogList: LiveData<ChatLog?>
        get() = _setScrollMessageAllLogList
    private val _setScrollMessageUnreadLogList = MutableLiveData<ChatLog?>()
    public val getScrollMessageUnreadLogList: LiveData<ChatLog?>
        get() = _setScrollMessageUnreadLogList
    private val _setScrollMessageLogListError = MutableLiveData<String>("")
    public val getScrollMessageLogListError: LiveData<String>
        get() = _setScrollMessageLogListError
    /**
     * Fed only by getMessageOnEveryTenSecond and cleared only by clearMessageListDataNew.
     */
    private val _setMessageAllLogListNew = MutableLiveData<ChatLog?>()
    public val getMessageAllLogListNew: LiveData<ChatLog?>
        get() = _setMessageAllLogListNew
    private val _setMessageUnreadLogListNew = MutableLiveData<ChatLog?>()
    public val getMessageUnreadLogListNew: LiveData<ChatLog?>
        get() = _setMessageUnreadLogListNew
    private val _setMessageLogListErrorNew = MutableLiveData<String>("")
    public val getMessageLogListErrorNew: LiveData<String>
        get() = _setMessageLogListErrorNew

    /**
     * Phone numbers owned by the logged-in user, read from the local user detail table.
     */
    private val _setPurchaseNumberList = MutableLiveData<List<PhoneNumber>>()
    public val getPurchaseNumberLists: LiveData<List<PhoneNumber>>
        get() = _setPurchaseNumberList

    /**
     * Receives "0" both for a guest session and for a user whose stored number list is null or
     * empty.
     */
    private val _setPurchaseNumberError = MutableLiveData<String>()
    public val getPurchaseNumberError: LiveData<String>
        get() = _setPurchaseNumberError

    /**
     * Posted only when the local user detail row exists. clearUserDetail sets it to null.
     */
    private val _setUserDetail = MutableLiveData<UserDetail>()
    public val getUserDetail: LiveData<UserDetail> get() = _setUserDetail

    /**
     * Result and error of deleteConversation. Their public read-only views are declared further
     * down, next to that method.
     */
    private val _setDeleteChatResponse = MutableLiveData<CommonResponse?>()
    private val _setDeleteChatError = MutableLiveData<String>()

    /**
     * Holds the server's message after a block or unblock request that returns status 1.
     */
    private val _setBlockCallLog = MutableLiveData<String>()
    public val getBlockCallLog: LiveData<String> get() = _setBlockCallLog
    private val _setBlockError = MutableLiveData<String>()
    public val getBlockError: LiveData<String> get() = _setBlockError

    /**
     * Null means no lookup result is pending. After getSaveContactOfChat it holds true for a saved
     * contact and false otherwise.
     */
    private val _setIsSavedContact = MutableLiveData<Boolean?>()
    public val getIsSavedContact: LiveData<Boolean?> get() = _setIsSavedContact

    /**
     * Logout error. The response stream below is posted only after local data has been wiped.
     */
    private val _setLogoutError = MutableLiveData<String>("")
    public val getLogoutError: LiveData<String>
        get() = _setLogoutError
    private val _setLogOutResponse = MutableLiveData<LogOutResponse?>()
    public val getLogOutResponse: MutableLiveData<LogOutResponse?>
        get() = _setLogOutResponse

    /**
     * Uses setValue, so it must be called on the main thread. It resets both streams, so that a
     * new observer is not handed the previous outcome.
     */
    fun clearPrimaryNumber() {
        _setPrimaryNumberError.value = ""
        _setPrimaryNumber.value = false
    }

    /**
     * Normalizes the number with getSimpleNumber before sending it. Only a response with status 1
     * is reported as success.
     */
    fun setPrimaryNumber(phoneNumber: String) {
        val phone = getSimpleNumber(phoneNumber)
        viewModelScope.launch(Dispatchers.IO) {
            // The !! means getSimpleNumber has to return a non-null number for the request to be
            // built.
            val requestMap = setPrimaryNumberRequest(phone!!)
            val resource = repository.setPrimaryNumber(requestMap)
            when (resource.status) {
                Status.SUCCESS -> {
                    // A SUCCESS whose body is null, or whose status is anything other than 1,
                    // posts nothing at all: neither true nor an error.
                    if ((resource.data as CommonResponse?) != null) {
                        if (resource.data.status == 1) {
                            _setPrimaryNumber.postValue(true)
                        }
                    }
                }

                // Assumes the repository always provides a message with Status.ERROR.
                Status.ERROR -> {
                    _setPrimaryNumberError.postValue(resource.message!!)
                }

                // This branch and the three after it post to streams that every screen using the
                // base class can observe, not to a setPrimaryNumber stream.
                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(resource.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(resource.message ?: "")
                }
            }
        }
    }

    /**
     * Reads every favourite from the local database and posts it to the single favourites stream.
     * No network request is made.
     */
    fun getFavouriteAfterAdd() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = favouritesDao.getFavourites()
            _setFavourite.postValue(list)
        }
    }

    /**
     * Same query and same target stream as getFavouriteAfterAdd. Only the name tells the two call
     * sites apart.
     */
    fun getFavouriteAfterEdit() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = favouritesDao.getFavourites()
            _setFavourite.postValue(list)
        }
    }

    /**
     * The third entry point that reloads the same favourites list into the same stream.
     */
    fun getAllFavourite() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = favouritesDao.getFavourites()
            _setFavourite.postValue(list)
        }
    }

    /**
     * Loads page 1 of call logs for the given search key. It splits the page into all calls and
     * missed calls, both sharing one pagination object.
     */
    fun getCallLogForTheFirstTime(globalSearchKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestMap = callLogsRequest(globalSearchKey, 1)
            val resource = repository.callLogs(requestMap)
            when (resource.status) {
                Status.SUCCESS -> {
                    // The safe-call chain turns a null body, null inner data or a null list into
                    // "empty" in a single test. Past this point the body is known to be non-null,
                    // so the !! casts below rely on that check.
                    if ((resource.data as RecentCallsResponse?)?.data?.callLogs.isNullOrEmpty()
                            .not()
                    ) {
                        val logs = (resource.data!! as RecentCallsResponse).data.callLogs
                        val missedList = ArrayList<CallLog>()
                        logs.forEach {
                            // A call counts as missed only when it is incoming and its
                            // callbackStatus is "0". For a page holding incoming/"0", outgoing/"0"
                            // and incoming/"1", the all list keeps 3 entries and the missed list
                            // keeps 1.
                            if (it.direction == "incoming" && it.callbackStatus == "0") {
                                missedList.add(it)
                            }
                        }
                        // Both lists carry the server's pagination for the full page. A page of 20
                        // calls with 3 missed gives a missed list of 3 items whose paging still
                        // describes the 20.
                        val pagination = (resource.data!! as RecentCallsResponse).data.pagination
                        _setCallAllLogList.postValue(RecentCalls(logs, pagination))
                        _setCallMissedLogList.postValue(RecentCalls(missedList, pagination))
                    } else {
                        // An empty page is reported as an error string instead of posting an empty
                        // list, so the all and missed streams keep their previous value.
                        _setCallLogListError.postValue("No Data Found")
                    }
                }

                Status.ERROR -> {
                    _setCallLogListError.postValue(resource.message!!)
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(resource.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(resource.message ?: "")
                }
            }
        }
    }

    /**
     * Resets the first-load call streams on the main thread. It should run before a fresh first
     * load so that observers can tell a new result from the old one.
     */
    fun clearFirstTimeCallListData() {
        _setCallAllLogList.value = null
        _setCallMissedLogList.value = null
        _setCallLogListError.value = ""
    }

    /**
     * Loads page 1 of message logs for the given key and posts all conversations plus the unread
     * subset, both tagged with the same pagination and unread total.
     */
    fun getMessageLogForTheFirstTime(globalSearchKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestMap = messageLogsRequest(globalSearchKey, 1)
            val resource = repository.messageLogs(requestMap)
            when (resource.status) {
                Status.SUCCESS -> {
                    if ((resource.data as ChatLogResponse?)?.data?.messageLogs.isNullOrEmpty()
                            .not()
                    ) {
                        val logs = (resource.data!! as ChatLogResponse).data.messageLogs
                        val unreadLogs = ArrayList<MessageLog>()
                        logs.forEach {
                            // A conversation is unread only when isView equals "0"
                            // (case-insensitive) and receiveCount is above 0. isView "0" with
                            // receiveCount 0 is left out, and isView "1" with receiveCount 5 is
                            // left out as well.
                            if (it.isView.equals("0",
                                    true) && it.receiveCount > 0
                            ) {
                                unreadLogs.add(it)
                            }
                        }
                        val pagination = (resource.data!! as ChatLogResponse).data.pagination
                        // The total comes from the server, not from unreadLogs.size. It can
                        // therefore count unread messages on other pages and differ from the
                        // number of filtered conversations.
                        val totalUnreadMessages =
                            (resource.data!! as ChatLogResponse).data.totalUnreadMessages
                        _setMessageAllLogList.postValue(ChatLog(logs,
                            pagination,
                            totalUnreadMessages))
                        _setMessageUnreadLogList.postValue(ChatLog(unreadLogs,
                            pagination,
                            totalUnreadMessages))
                    } else {
                        // As with call logs, an empty page becomes "No Data Found" on the error
                        // stream, and the list streams are left unchanged.
                        _setMessageLogListError.postValue("No Data Found")
                    }
                }

                Status.ERROR -> {
                    _setMessageLogListError.postValue(resource.message!!)
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(resource.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(resource.message ?: "")
                }
            }
        }
    }

    fun clearFirstTimeMessageListData() {
        _setMessageAllLogList.value = null
        _setMessageUnreadLogList.value = null
        _setMessageLogListError.value = ""
    }

    /**
     * Starts two independent coroutines. The call and message results can arrive in either order,
     * and each one writes only to its own search streams.
     */
    fun getCallAndMessageLog(globalSearchKey: String) {
        searchCallLogData(globalSearchKey)
        searchMessageLogData(globalSearchKey)
    }

    /**
     * Same request, filter and branching as the first-load call log method. The only difference is
     * that results go to the search streams.
     */
    fun searchCallLogData(globalSearchKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestMap = callLogsRequest(globalSearchKey, 1)
            val resource = repository.callLogs(requestMap)
            when (resource.status) {
                Status.SUCCESS -> {
                    if ((resource.data as RecentCallsResponse?)?.data?.callLogs.isNullOrEmpty()
                            .not()
                    ) {
                        val logs = (resource.data!! as RecentCallsResponse).data.callLogs
                        val missedList = ArrayList<CallLog>()
                        logs.forEach {
                            if (it.direction == "incoming" && it.callbackStatus == "0") {
                                missedList.add(it)
                            }
                        }
                        val pagination = (resource.data!! as RecentCallsResponse).data.pagination
                        // Search results carry their own pagination. Later pages for this search
                        // key can be fetched through getCallLogForScroll.
                        _setSearchCallAllLogList.postValue(RecentCalls(logs, pagination))
                        _setSearchCallMissedLogList.postValue(RecentCalls(missedList, pagination))
                    } else {
                        _setSearchCallLogListError.postValue("No Data Found")
                    }
                }

                Status.ERROR -> {
                    _setSearchCallLogListError.postValue(resource.message!!)
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(resource.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(resource.message ?: "")
                }
            }
        }
    }

    /**
     * Same request and unread filter as the first-load message method, with results going to the
     * search streams.
     */
    fun searchMessageLogData(globalSearchKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestMap = messageLogsRequest(globalSearchKey, 1)
            val resource = repository.messageLogs(requestMap)
            when (resource.status) {
                Status.SUCCESS -> {
                    if ((resource.data as ChatLogResponse?)?.data?.messageLogs.isNullOrEmpty()
                            .not()
                    ) {
                        val logs = (resource.data!! as ChatLogResponse).data.messageLogs
                        val unreadLogs = ArrayList<MessageLog>()
                        logs.forEach {
                            if (it.isView.equals("0",
                                    true) && it.receiveCount > 0
                            ) {
                                unreadLogs.add(it)
                            }
                        }
                        val pagination = (resource.data!! as ChatLogResponse).data.pagination
                        val totalUnreadMessages =
                            (resource.data!! as ChatLogResponse).data.totalUnreadMessages
                        _setSearchMessageAllLogList.postValue(ChatLog(logs,
                            pagination,
                            totalUnreadMessages))
                        _setSearchMessageUnreadLogList.postValue(ChatLog(unreadLogs,
                            pagination,
                            totalUnreadMessages))
                    } else {
                        // Only the search error stream receives this, so the first-load message
                        // list is unaffected by an empty search.
                        _setSearchMessageLogListError.postValue("No Data Found")
                    }
                }

                Status.ERROR -> {
                    _setSearchMessageLogListError.postValue(resource.message!!)
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(resource.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(resource.message ?: "")
                }
            }
        }
    }

    /**
     * Resets all six search streams together, covering both call and message results, so a
     * following search starts from an empty state.
     */
    fun clearSearchCallAndMessageLog() {
        _setSearchCallLogListError.value = ""
        _setSearchCallAllLogList.value = null
        _setSearchCallMissedLogList.value = null
        _setSearchMessageLogListError.value = ""
        _setSearchMessageAllLogList.value = null
        _setSearchMessageUnreadLogList.value = null
    }

    /**
     * Fetches the given page for the given keyword, for paging. Each response replaces the scroll
     * streams' previous page, so the caller has to append it to what it already shows.
     */
    fun getCallLogForScroll(keyword: String, pageNo: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // pageNo goes straight into the request. The first-load and search methods always send
            // 1.
            val requestMap = callLogsRequest(keyword, pageNo)
            val resource = repository.callLogs(requestMap)
            when (resource.status) {
                Status.SUCCESS -> {
                    if ((resource.data as RecentCallsResponse?)?.data?.callLogs.isNullOrEmpty()
                            .not()
                    ) {
                        val logs = (resource.data!! as RecentCallsResponse).data.callLogs
                        val missedList = ArrayList<CallLog>()
                        logs.forEach {
                            if (it.direction == "incoming" && it.callbackStatus == "0") {
                                missedList.add(it)
                            }
                        }
                        val pagination = (resource.data!! as RecentCallsResponse).data.pagination
                        // The missed list is filtered from this page only, so missed calls on
                        // earlier pages are not included here.
                        _setScrollCallAllLogList.postValue(RecentCalls(logs, pagination))
                        _setScrollCallMissedLogList.postValue(RecentCalls(missedList, pagination))
                    } else {
                        // An empty page lands here. A caller paging forward will see this once it
                        // runs past the last page of data.
                        _setScrollCallLogListError.postValue("No Data Found")
                    }
                }

                Status.ERROR -> {
                    _setScrollCallLogListError.postValue(resource.message!!)
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(resource.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(resource.message ?: "")
                }
            }
        }
    }

    /**
     * Must run on the main thread. Clearing between pages keeps an observer from seeing the same
     * page twice when it re-subscribes.
     */
    fun clearScrollCallListData() {
        _setScrollCallAllLogList.value = null
        _setScrollCallMissedLogList.value = null
        _setScrollCallLogListError.value = ""
    }

    /**
     * Fetches one page of message logs for paging and posts that page's conversations and unread
     * subset to the scroll streams.
     */
    fun getMessageLogForScroll(keyword: String, pageNo: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestMap = messageLogsRequest(keyword, pageNo)
            val resource = repository.messageLogs(requestMap)
            when (resource.status) {
                Status.SUCCESS -> {
                    if ((resource.data as ChatLogResponse?)?.data?.messageLogs.isNullOrEmpty()
                            .not()
                    ) {
                        val logs = (resource.data!! as ChatLogResponse).data.messageLogs
                        val unreadLogs = ArrayList<MessageLog>()
                        logs.forEach {
                            if (it.isView.equals("0",
                                    true) && it.receiveCount > 0
                            ) {
                                unreadLogs.add(it)
                            }
                        }
                        val pagination = (resource.data!! as ChatLogResponse).data.pagination
                        val totalUnreadMessages =
                            (resource.data!! as ChatLogResponse).data.totalUnreadMessages
                        // The unread total is the server's figure for the whole inbox, so it stays
                        // the same across the pages of one listing unless new messages arrive.
                        _setScrollMessageAllLogList.postValue(ChatLog(logs,
                            pagination,
                            totalUnreadMessages))
                        _setScrollMessageUnreadLogList.postValue(ChatLog(unreadLogs,
                            pagination,
                            totalUnreadMessages))
                    } else {
                        // Reported when the requested page holds no message logs.
                        _setScrollMessageLogListError.postValue("No Data Found")
                    }
                }

                Status.ERROR -> {
                    _setScrollMessageLogListError.postValue(resource.message!!)
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(resource.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(resource.message ?: "")
                }
            }
        }
    }

    /**
     * Resets the scroll message streams to null and the error stream to "" on the main thread.
     */
    fun clearScrollMessageListData() {
        _setScrollMessageAllLogList.value = null
        _setScrollMessageUnreadLogList.value = null
        _setScrollMessageLogListError.value = ""
    }

    /**
     * Runs exactly one page-1 request per call. Repeating it on a timer is up to the caller.
     * Results go to the "New" streams, so the polled data does not disturb the first-load, search
     * or scroll lists.
     */
    fun getMessageOnEveryTenSecond(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestMap = messageLogsRequest(keyword, 1)
            val resource = repository.messageLogs(requestMap)
            when (resource.status) {
                Status.SUCCESS -> {
                    // Unlike the other message loaders, this path has no empty check. An empty
                    // page is posted as a ChatLog with an empty list instead of "No Data Found",
                    // and the body is asserted non-null.
                    val logs = (resource.data!! as ChatLogResponse).data.messageLogs
                    val unreadLogs = ArrayList<MessageLog>()
                    logs.forEach {
                        if (it.isView.equals("0",
                                true) && it.receiveCount > 0
                        ) {
                            unreadLogs.add(it)
                        }
                    }
                    val pagination = (resource.data!! as ChatLogResponse).data.pagination
                    val totalUnreadMessages =
                        (resource.data!! as ChatLogResponse).data.totalUnreadMessages
                    _setMessageAllLogListNew.postValue(ChatLog(logs,
                        pagination,
                        totalUnreadMessages))
                    _setMessageUnreadLogListNew.postValue(ChatLog(unreadLogs,
                        pagination,
                        totalUnreadMessages))
                }

                Status.ERROR -> {
                    // Only the repository's own error message reaches this stream, because the
                    // empty-data case is never turned into a message here.
                    _setMessageLogListErrorNew.postValue(resource.message!!)
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(resource.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(resource.message ?: "")
                }
            }
        }
    }

    /**
     * Resets the polling streams on the main thread, so a new observer does not receive the
     * previous poll result.
     */
    fun clearMessageListDataNew() {
        _setMessageLogListErrorNew.value = ""
        _setMessageAllLogListNew.value = null
        _setMessageUnreadLogListNew.value = null
    }

    /**
     * Reads the owned numbers from the local user detail table, not from the network.
     */
    fun getPurchaseNumberList() {
        viewModelScope.launch(Dispatchers.IO) {
            // A guest has no stored numbers, so the error stream gets "0" without querying the
            // DAO.
            if (Prefs.isGuest) {
                _setPurchaseNumberError.postValue("0")
            } else {
                // Looks the row up by the user id currently stored in Prefs.
                val userDetail = userDetailDao.getPurchaseNumber(Prefs.userId)
                // When no row exists for that id, neither stream is posted. The caller then sees
                // no response at all, not "0".
                if (userDetail != null) {
                    if (userDetail.phoneNumbers.phoneNumbers.isNullOrEmpty().not()) {
                        _setPurchaseNumberList.postValue(userDetail.phoneNumbers.phoneNumbers)
                    } else {
                        _setPurchaseNumberError.postValue("0")
                    }
                }
            }
        }
    }

    /**
     * Posts the stored user detail when the table has a row. An empty table leaves the stream
     * unchanged.
     */
    fun getUserDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            val userDetail = userDetailDao.getUserDetail()
            if (userDetail != null) {
                _setUserDetail.postValue(userDetail)
            }
        }
    }

    /**
     * Observers may receive null after this call even though the stream is declared with a
     * non-null type.
     */
    fun clearUserDetail() {
        _setUserDetail.value = null
    }

    /**
     * Read-only view of _setDeleteChatResponse, which is null until a delete succeeds or after
     * clearDeleteChatResponse.
     */
    public val getDeleteChatResponse: LiveData<CommonResponse?>
        get() = _setDeleteChatResponse

    public val getDeleteChatError: LiveData<String>
        get() = _setDeleteChatError

    /**
     * Asks the server to delete the conversation between the two numbers. It does not touch the
     * local chat table; deleteFromLocal does that separately.
     */
    fun deleteConversation(sourceNumber: String, destinationNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val deleteConversationRequest =
                deleteConversationRequest(sourceNumber, destinationNumber)
            val resource = repository.deleteConversation(deleteConversationRequest)
            when (resource.status) {
                Status.SUCCESS -> {
                    // The body is asserted non-null, and it is posted whatever status value it
                    // carries.
                    _setDeleteChatResponse.postValue(resource.data!!)
                }

                Status.ERROR -> {
                    _setDeleteChatError.postValue(resource.message!!)
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(resource.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(resource.message ?: "")
                }
            }
        }
    }

    /**
     * Sets the response to null and the error to "", which are the states observers treat as no
     * result.
     */
    fun clearDeleteChatResponse() {
        _setDeleteChatResponse.value = null
        _setDeleteChatError.value = ""
    }

    /**
     * Deletes the stored messages between the user's own number from Prefs and the normalized
     * selected number, one row at a time by id. Each row must therefore have a non-null id.
     */
    fun deleteFromLocal(selectedChatDeleteNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the rows of this number's conversation go; other conversations stay stored.
            chatConversationDao.getAllChatConversation(Prefs.phoneNumber, selectedChatDeleteNumber.getSimpleNumber())
                .forEach { chatConversationDao.deleteMessageById(it.id!!) }
        }
    }

    /**
     * Sends the block flag exactly as given for the number. Only a response with status 1 produces
     * a message on getBlockCallLog.
     */
    fun numberBlockUnblock(number: String, block: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestMap = numberBlockUnBlock(number, block)
            val resource = repository.numberBlockUnblock(requestMap)
            when (resource.status) {
                Status.SUCCESS -> {
                    if ((resource.data as CommonResponse?) != null) {
                        // The server's own message is posted, so the text shown after blocking or
                        // unblocking comes from the response.
                        if (resource.data.status == 1) {
                            _setBlockCallLog.postValue(resource.data.message)
                        }
                    }
                }

                Status.ERROR -> {
                    // A failed request goes to the block error stream. A successful response with
                    // a status other than 1 posts nothing.
                    _setBlockError.postValue(resource.message!!)
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(resource.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(resource.message ?: "")
                }
            }
        }
    }

    /**
     * Clears both streams to "" rather than null, so observers should treat an empty string as
     * "nothing to show".
     */
    fun clearBlockResponse() {
        _setBlockCallLog.value = ""
        _setBlockError.value = ""
    }

    /**
     * Looks the number up in the local contacts table. Finding a name means the contact is saved.
     */
    fun getSaveContactOfChat(contactNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val contactName = contactDao.getContactName(contactNumber)
            // A null name and an empty name both count as not saved, so the stream always receives
            // either true or false.
            if (contactName.isNullOrEmpty()
                    .not()
            ) {
                _setIsSavedContact.postValue(true)
            } else {
                _setIsSavedContact.postValue(false)
            }
        }
    }

    /**
     * Returns the stream to its neutral null state so the next lookup is observed as a fresh
     * answer.
     */
    fun clearIsSaveContact() {
        _setIsSavedContact.value = null
    }

    /**
     * Logs out on the server and, only when the server confirms with status 1, wipes local user
     * data before telling the UI.
     */
    fun logOutUser() {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = repository.logOutUser()
            when (resource.status) {
                Status.SUCCESS -> {
                    if ((resource.data as LogOutResponse?) != null) {
                        if (resource.data.status == 1) {
                            // Device-level preferences survive the logout; everything else is cleared.
                            val isFirstTime = Prefs.isFirstTime
                            // Each preserved value is read before clearPref runs. Reading them
                            // afterwards would return the cleared values.
                            val fcmToken = Prefs.fcmToken
                            val version = Prefs.VERSION
                            val deviceId = Prefs.DEVICE_ID
                            val timezone = Prefs.timeZones
                            val userIp = Prefs.IP_ADDRESS
                            val location = Prefs.LOCATION
                            // Wipes every preference, and then the lines below write back the
                            // seven values captured above.
                            Prefs.clearPref()
                            Prefs.VERSION = version
                            Prefs.DEVICE_ID = deviceId
                            Prefs.timeZones = timezone
                            Prefs.IP_ADDRESS = userIp
                            Prefs.LOCATION = location
                            Prefs.isFirstTime = isFirstTime
                            Prefs.fcmToken = fcmToken
                            // Four local tables are emptied: user detail, active plan, settings
                            // and chat conversations. This method does not touch the favourites or
                            // contact tables.
                            userDetailDao.deleteUserDetail()
                            planActiveDao.deleteActivePlan()
                            settingDao.deleteSetting()
                            chatConversationDao.deleteChatConversation()
                            // Posted last, so any observer acting on the logout response runs
                            // after the preferences and tables have been cleared.
                            _setLogOutResponse.postValue(resource.data)
                        }
                    }
                }

                Status.ERROR -> {
                    // A failed logout leaves all preferences and local tables untouched.
                    _setLogoutError.postValue(resource.message!!)
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(resource.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(resource.message ?: "")
                }
            }
        }
    }

    /**
     * Resets the logout streams on the main thread so a later screen is not sent the previous
     * logout result.
     */
    fun clearLogoutResponse() {
        _setLogoutError.value = ""
        _setLogOutResponse.value = null
    }
}
