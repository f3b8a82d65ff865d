/*
 * Runs a settings screen's data work: it reads cached settings and the stored user detail from
 * local DAOs, and it asks the server to toggle three user flags (anonymous, call forwarding, email
 * alert) or to clear call history. Each call runs in viewModelScope on Dispatchers.IO, so results
 * reach observers through postValue. When a toggle succeeds, the stored flag is flipped locally,
 * and the re-read user detail is republished on the shared user-detail LiveData. The AUTH_ERROR,
 * FORCE_LOGOUT, EMAIL_VERIFY and NO_INTERNET statuses feed error LiveData from BaseViewModel, and
 * each method handles its other statuses itself.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.SettingResponse
import amplify.call.models.responses.SettingsModel
import amplify.call.models.responses.UserDetail
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.SettingDao
import amplify.call.room.interfaces.UserDetailDao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The repository, userDetailDao and contactDao are also handed to BaseViewModel, while settingDao
 * is used only in this class.
 */
class SettingCallViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val settingDao: SettingDao,
    private val contactDao: ContactDao
) : BaseViewModel(
    repository = repository,
    userDetailDao = userDetailDao,
    contactDao = contactDao
) {
    /**
     * Filled only from the local database by settingUsagesDb, with no network call, unlike
     * _setSettingUsages further down.
     */
    private val _setSettingUsagesDb: MutableLiveData<SettingsModel?> =
        MutableLiveData<SettingsModel?>()
    val getSettingUsagesDb: LiveData<SettingsModel?> get() = _setSettingUsagesDb

    /**
     * Reads the stored settings row on the IO dispatcher and posts it, so the value reaches
     * observers on the main thread later rather than immediately.
     */
    fun settingUsagesDb() {
        viewModelScope.launch(Dispatchers.IO) {
            val setting: SettingsModel = settingDao.getSettingUsages()
            _setSettingUsagesDb.postValue(setting)
        }

    }

    /**
     * Shared by getUserDetail() and all three toggle methods, so a successful toggle refreshes the
     * same observer that the initial load feeds.
     */
    private val _setUserDetail: MutableLiveData<UserDetail?> = MutableLiveData<UserDetail?>()
    val getUserDetail: LiveData<UserDetail?> get() = _setUserDetail
    /**
     * A null row is not posted, so observers keep whatever value they last received instead of
     * being handed null.
     */
    fun getUserDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            val userDetail: UserDetail? = userDetailDao.getUserDetail()
            if (userDetail != null) _setUserDetail.postValue(userDetail)

        }
    }

    /**
     * The server call takes no argument; the local flag is flipped only when the response parses
     * as CommonResponse with status 1. Any other result leaves the database untouched.
     */
    fun setAnonymous() {
        viewModelScope.launch(Dispatchers.IO) {
            val res = repository.anonymous()
            when (res.status) {
                Status.SUCCESS -> {
                    val response: CommonResponse? = res.data as? CommonResponse
                    response?.let {
                        if (response.status == 1) {
                            // The new value is the inverse of the stored one. For example,
                            // isAnonymous 1 gives 0, and 0 or any other value gives 1.
                            val value = if (userDetailDao.getUserDetail().isAnonymous == 1) 0 else 1
                            userDetailDao.updateAnonymous(value)
                            // The row is re-read after the update so the posted object reflects
                            // the value just written.
                            val userDetail: UserDetail? = userDetailDao.getUserDetail()
                            if (userDetail != null) _setUserDetail.postValue(userDetail)
                        }
                    }

                }
                // The error branches route to the inherited LiveData. A null message becomes an
                // empty string, and Status.ERROR falls into the empty else branch, where it is
                // ignored.
                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }
                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }
                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(res.message ?: "")
                }
                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(res.message ?: "")
                }
                else -> {}
            }

        }
    }


    /**
     * Follows the same request, flip and republish sequence as setAnonymous, applied to the
     * callForward column.
     */
    fun callForwarding() {
        viewModelScope.launch(Dispatchers.IO) {
            val res = repository.callForwarding()
            when (res.status) {
                Status.SUCCESS -> {

                    val response: CommonResponse? = res.data as? CommonResponse
                    response?.let {
                        if (response.status == 1) {
                            // callForward 1 becomes 0, and any other stored value becomes 1.
                            val value = if (userDetailDao.getUserDetail().callForward == 1) 0 else 1
                            userDetailDao.updateCallForward(value)
                            val userDetail: UserDetail? =
                                userDetailDao.getUserDetail()
                            if (userDetail != null) _setUserDetail.postValue(userDetail)

                        }
                    }
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }
                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }
                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(res.message ?: "")
                }
                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(res.message ?: "")
                }
                else -> {}
            }

        }
    }

    /**
     * Follows the same sequence again, for the emailAlert column.
     */
    fun alertCallEmail() {
        viewModelScope.launch(Dispatchers.IO) {
            val res = repository.alertCallEmail()
            when (res.status) {
                Status.SUCCESS -> {

                    val response: CommonResponse? = res.data as? CommonResponse
                    response?.let {
                        if (response.status == 1) {
                            // emailAlert 1 becomes 0, and any other stored value becomes 1.
                            val value = if (userDetailDao.getUserDetail().emailAlert == 1) 0 else 1
                            userDetailDao.updateEmailAlert(value)
                            val userDetail: UserDetail? = userDetailDao.getUserDetail()
                            if (userDetail != null) _setUserDetail.postValue(userDetail)

                        }
                    }
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }
                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }
                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(res.message ?: "")
                }
                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(res.message ?: "")
                }
                else -> {}
            }

        }
    }

    /**
     * Starts as an empty string rather than null, and clearCallData resets it to the same value,
     * so an empty string marks that no message is pending.
     */
    private val _setClearCallMessage: MutableLiveData<String?> = MutableLiveData<String?>("")
    val getClearCallMessage: LiveData<String?> get() = _setClearCallMessage

    private val _setClearCallMessageError: MutableLiveData<String?> = MutableLiveData<String?>("")
    val getClearCallMessageError: LiveData<String?> get() = _setClearCallMessageError


    /**
     * Uses setValue instead of postValue, so LiveData requires this to be called on the main
     * thread. Both values take effect immediately.
     */
    fun clearCallData() {
        _setClearCallMessage.value = ""
        _setClearCallMessageError.value = ""
    }

    /**
     * Unlike the toggles, this changes no local table; it only reports the server's message on
     * success. Unlike them, it also handles Status.ERROR, through the separate error LiveData.
     */
    fun clearCall() {
        viewModelScope.launch(Dispatchers.IO) {
            val res = repository.clearCallHistory()
            when (res.status) {
                Status.SUCCESS -> {
                    val response: CommonResponse? = res.data as? CommonResponse
                    response?.let {
                        if (response.status == 1) {
                            // Posts the message field of the same CommonResponse that passed the
                            // status check, which may itself be null.
                            _setClearCallMessage.postValue((res.data as? CommonResponse)?.message)
                        }
                    }

                }

                // Posts res.message unchanged, so null can reach observers here, whereas the other
                // branches replace null with an empty string.
                Status.ERROR ->
                    _setClearCallMessageError.postValue(res.message)


                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }
                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }
                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(res.message ?: "")
                }
                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(res.message ?: "")
                }
                else -> {}
            }

        }
    }

    /**
     * Filled only after a successful network fetch has been written to the database.
     */
    private val _setSettingUsages: MutableLiveData<SettingsModel?> =
        MutableLiveData<SettingsModel?>()
    val getSettingUsages: LiveData<SettingsModel?> get() = _setSettingUsages

    private val _setSettingUsageError: MutableLiveData<String?> = MutableLiveData<String?>("")
    val getSettingUsageError: LiveData<String?> get() = _setSettingUsageError

    /**
     * Fetches settings from the server, stores them with insertOrUpdateSetting, then reads the row
     * back from the DAO and posts it. This way observers see the stored version, the same source
     * settingUsagesDb reads. A success response whose data is null posts nothing.
     */
    fun settingUsagesApi() {
        viewModelScope.launch(Dispatchers.IO) {
            val res = repository.settingUsage()
            when (res.status) {
                Status.SUCCESS -> {
                    val response: SettingResponse? = res.data as? SettingResponse
                    response?.let {
                        if (response.data != null) {
                            settingDao.insertOrUpdateSetting((res.data as SettingResponse).data)
                            _setSettingUsages.postValue(
                                settingDao.getSettingUsages()
                            )

                        }
                    }

                }
                Status.ERROR -> {
                    _setSettingUsageError.postValue(res.message!!)
                }
                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }
                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }
                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(res.message ?: "")
                }
                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(res.message ?: "")
                }
                else -> {

                }
            }

        }
    }
}
