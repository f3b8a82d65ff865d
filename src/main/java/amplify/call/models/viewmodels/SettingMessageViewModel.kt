/*
 * A view model for a message settings screen that reads settings and the stored user detail from
 * local DAOs and publishes them through LiveData pairs. Each method launches a coroutine on the IO
 * dispatcher and uses postValue, so observers receive results on the main thread later. Two server
 * actions, toggling email alerts and clearing message history, update local storage only when the
 * repository reports success. Auth, logout, email-verify and no-internet statuses are routed to
 * error LiveData inherited from BaseViewModel.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.responses.SettingsModel
import amplify.call.models.responses.UserDetail
import amplify.call.room.interfaces.ChatConversationDao
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.SettingDao
import amplify.call.room.interfaces.UserDetailDao
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingMessageViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val settingDao: SettingDao,
    private val chatConversationDao: ChatConversationDao,
    private val contactDao: ContactDao,
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    /**
     * Each private mutable field is written only inside this class, and observers see it only
     * through its read-only getter.
     */
    private val _setSettingUsagesDb = MutableLiveData<SettingsModel>()
    val getSettingUsagesDb: LiveData<SettingsModel> = _setSettingUsagesDb

    private val _setUserDetail = MutableLiveData<UserDetail>()
    val getUserDetail: LiveData<UserDetail> = _setUserDetail

    private val _setClearError = MutableLiveData<String>()
    val getClearError: LiveData<String> = _setClearError

    private val _setClearSuccess = MutableLiveData<String>()
    val getClearSuccess: LiveData<String> = _setClearSuccess

    fun settingUsagesDb() {
        viewModelScope.launch(Dispatchers.IO) {
            _setSettingUsagesDb.postValue(settingDao.getSettingUsages())
        }
    }

    fun getUserDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            // When no user detail is stored, nothing is posted and observers keep their previous
            // value.
            userDetailDao.getUserDetail()?.let { _setUserDetail.postValue(it) }
        }
    }

    fun deleteFromLocal() {
        viewModelScope.launch(Dispatchers.IO) {
            chatConversationDao.deleteChatConversation()
        }
    }

    fun emailAlertMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.emailAlertMessage()
            // An ERROR status falls into the empty else branch, so a failed toggle gives no
            // feedback.
            when (response.status) {
                Status.SUCCESS -> {
                    // A SUCCESS whose body status is anything other than 1 leaves the local flag
                    // untouched.
                    if (response.data?.status == 1) {
                        // Toggle the locally stored email alert flag
                        val emailOn = if (userDetailDao.getUserDetail()!!.emailAlert == 1) 0 else 1

                        // A stored value of 1 becomes 0, and any other value becomes 1. The row is
                        // then reread, so observers get the persisted value.
                        userDetailDao.updateEmailAlert(emailOn)
                        userDetailDao.getUserDetail()?.let { _setUserDetail.postValue(it) }
                    }
                }
                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(response.message ?: "")
                Status.NO_INTERNET -> _setNoInternetError.postValue(response.message ?: "")
                else -> {
                }
            }
        }
    }

    fun clearMessageHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.clearMessageHistory()
            when (response.status) {
                Status.SUCCESS -> {
                    // deleteFromLocal starts its own coroutine, so the success message can be
                    // posted before the local delete finishes.
                    deleteFromLocal()
                    // A missing body message posts null to observers.
                    _setClearSuccess.postValue(response.data?.message)
                }
                Status.ERROR -> _setClearError.postValue(response.message!!)
                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(response.message ?: "")
                Status.NO_INTERNET -> _setNoInternetError.postValue(response.message ?: "")
                else -> {
                }
            }
        }
    }
}
