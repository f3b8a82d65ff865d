/*
 * Exposes plan-related state to the UI as LiveData: a locally stored settings-and-usage record,
 * the result of cancelling the Android subscription, and a settings record refreshed from the
 * server. Each public call launches a coroutine on the IO dispatcher and reports back with
 * postValue. Because of that, the method returns before any value is set, and observers receive
 * the result later on the main thread. Network calls map the repository's Status either to a
 * success LiveData or to one of the auth, force-logout, email-verify or no-internet signals. The
 * API path saves the server record through the settings DAO before reading it back.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.SettingResponse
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

class ActivePlanViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val settingDao: SettingDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository = repository, userDetailDao = userDetailDao,contactDao = contactDao) {
    /**
     * Filled only by settingUsagesDb straight from the settings table; no network request is made
     * on this path.
     */
    private val _setSettingUsagesDb = MutableLiveData<SettingsModel>()
    val getSettingUsagesDb: LiveData<SettingsModel> = _setSettingUsagesDb

    private val _setCancelSubscription = MutableLiveData<CommonResponse>()
    val getCancelSubscription: LiveData<CommonResponse> = _setCancelSubscription


    fun settingUsagesDb() {
        viewModelScope.launch(Dispatchers.IO) {
            val settingUsagesDb = settingDao.getSettingUsages()
            _setSettingUsagesDb.postValue(settingUsagesDb)
        }
    }
    // cancel subscription
    fun cancelSubscription() {
        // The repository and DAO are called directly inside this coroutine, so it runs on IO, and
        // postValue is needed because setValue may only be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val cancelSubscriptionResponse = repository.cancelAndroidSubscription()
            when (cancelSubscriptionResponse.status) {
                Status.SUCCESS -> {
                    // Only SUCCESS forwards data here; a status such as ERROR reaches the empty
                    // else branch and leaves every LiveData untouched, so observers hear nothing.
                    _setCancelSubscription.postValue(cancelSubscriptionResponse.data!!)
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)

                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    // A null message is posted as an empty string rather than null.
                    _setVerifyEmailError.postValue(cancelSubscriptionResponse.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(cancelSubscriptionResponse.message ?: "")
                }

                else -> {}
            }

        }
    }


    // getting setting and usages from database
    private val _setSettingUsages = MutableLiveData<SettingsModel>()
    val getSettingUsages: LiveData<SettingsModel> = _setSettingUsages

    /**
     * Starts as an empty string, so an observer attaching before any request sees "" rather than
     * no value.
     */
    private val _setSettingUsageError = MutableLiveData<String>("")
    val getSettingUsageError: LiveData<String> = _setSettingUsageError

    // call setting and usages api
    fun settingUsagesApi() {
        viewModelScope.launch(Dispatchers.IO) {
            val settingUsagesApiResponse = repository.settingUsage()
            when (settingUsagesApiResponse.status) {
                Status.SUCCESS -> {
                    // The body is cast to SettingResponse and its inner data checked; when that
                    // inner data is null, a SUCCESS status posts nothing at all.
                    if ((settingUsagesApiResponse.data as SettingResponse?)?.data != null) {
                        settingDao.insertOrUpdateSetting((settingUsagesApiResponse.data).data!!)
                        // The record is saved first and then re-read from the DAO, so observers
                        // get the row as stored rather than the raw response object.
                        _setSettingUsages.postValue(settingDao.getSettingUsages())
                    }
                }

                Status.ERROR -> {
                    _setSettingUsageError.postValue(settingUsagesApiResponse.message!!)
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)

                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(settingUsagesApiResponse.message ?: "")
                }


                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(settingUsagesApiResponse.message ?: "")
                }

                else -> {}
            }
        }


    }

}
