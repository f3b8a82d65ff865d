/*
 * Fetches the settings usage record and toggles do-not-disturb mode for the settings screen,
 * publishing results through LiveData. settingUsagesDb reads the cached row from SettingDao.
 * settingUsagesApi fetches from UserRepository, upserts the row and then re-reads it, so both
 * paths emit what the database holds. Each call runs on the IO dispatcher and posts its values,
 * and statuses other than SUCCESS and ERROR go to the base class's shared auth, email-verify,
 * no-internet and force-logout streams. clearDnd resets the DND outcome streams between requests.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.SettingsModel
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.SettingDao
import amplify.call.room.interfaces.UserDetailDao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val settingDao: SettingDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {
    /**
     * Starts as an empty string, so an observer receives "" on first subscription before any
     * request has failed.
     */
    private val _setSettingUsageError = MutableLiveData<String>("")
    private val _setSettingUsages = MutableLiveData<SettingsModel?>()
    private val _setSettingUsagesDb = MutableLiveData<SettingsModel?>()
    val getSettingUsageError: LiveData<String>
        get() = _setSettingUsageError
    val getSettingUsages: LiveData<SettingsModel?>
        get() = _setSettingUsages
    val getSettingUsagesDb: LiveData<SettingsModel?>
        get() = _setSettingUsagesDb

    private val _setDNDSuccess = MutableLiveData<CommonResponse?>()
    val getDNDSuccess: LiveData<CommonResponse?>
        get() = _setDNDSuccess

    private val _setDNDError = MutableLiveData<String?>()
    val getDNDError: MutableLiveData<String?> get() = _setDNDError

    fun settingUsagesDb() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = settingDao.getSettingUsages()
            _setSettingUsagesDb.postValue(result)
        }
    }

    fun settingUsagesApi() {
        viewModelScope.launch(Dispatchers.IO) {
            val res = repository.settingUsage()
            when (res.status) {
                Status.SUCCESS -> {
                    // When the response body carries no settings object nothing is stored or
                    // posted, and observers keep their previous value.
                    if (res.data?.data != null) {
                        settingDao.insertOrUpdateSetting(res.data.data)
                        // Posts the row read back after the upsert rather than the network object,
                        // so it matches what settingUsagesDb would later return.
                        _setSettingUsages.postValue(settingDao.getSettingUsages())
                    }
                }
                Status.ERROR -> _setSettingUsageError.postValue(res.message!!)
                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(res.message ?: "")
                Status.NO_INTERNET -> _setNoInternetError.postValue(res.message ?: "")
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)

                else -> {}
            }
        }
    }

    fun clearDnd() {
        // Assigns through value instead of postValue, so this must run on the main thread; the
        // reset applies at once, before a later dndMode result can be posted.
        _setDNDSuccess.value = null
        _setDNDError.value = null
    }
    fun dndMode() {
        viewModelScope.launch(Dispatchers.IO) {
            val res = repository.dndMode()
            when (res.status) {
                Status.SUCCESS -> _setDNDSuccess.postValue(res.data)
                Status.ERROR -> _setDNDError.postValue(res.message!!)
                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(res.message ?: "")
                Status.NO_INTERNET -> _setNoInternetError.postValue(res.message ?: "")
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                else -> {}
            }
        }
    }
}
