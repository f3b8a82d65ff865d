/*
 * Serves the account settings screen: it lists the phone numbers of the user stored in the local
 * database, and it asks the repository to make one of them primary. Both jobs run on
 * Dispatchers.IO in viewModelScope and report through posted LiveData. Session and connectivity
 * failures go to signals inherited from BaseViewModel. The base class receives null for both plan
 * DAOs.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.request.setPrimaryNumberRequest
import amplify.call.models.responses.PhoneNumber
import amplify.call.models.responses.UserDetail
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.SettingDao
import amplify.call.room.interfaces.UserDetailDao
import amplify.call.utils.getSimpleNumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingAccountViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val settingDao: SettingDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, null, null, contactDao) {

    private val _setPurchaseNumberList = MutableLiveData<List<PhoneNumber>>()
    val getPurchaseNumberList: LiveData<List<PhoneNumber>> = _setPurchaseNumberList

    private val _setPurchaseError = MutableLiveData<String>()
    val getPurchaseError: LiveData<String> = _setPurchaseError

    private val _setPrimaryNumber = MutableLiveData<Boolean>()
    val getPrimaryNumber: LiveData<Boolean> = _setPrimaryNumber

    fun getPurchaseNumber() {
        viewModelScope.launch(Dispatchers.IO) {
            val userRoomResponse: UserDetail? = userDetailDao.getUserDetail()
            if (userRoomResponse != null) {
                // Posts the list nested inside the stored user's phoneNumbers object.
                _setPurchaseNumberList.postValue(userRoomResponse.phoneNumbers.phoneNumbers)
            } else {
                // With no stored user, the string "0" is posted as the error value.
                _setPurchaseError.postValue("0")
            }
        }
    }

    fun setPrimaryNumber(phoneNumber: String) {
        // The number passes through getSimpleNumber first. A null result is only unwrapped with !!
        // inside the coroutine, which has no catch here.
        var number: String? = getSimpleNumber(phoneNumber)
        viewModelScope.launch(Dispatchers.IO) {
            val request = setPrimaryNumberRequest(number!!)
            val response = repository.setPrimaryNumber(request)
            // ERROR and any status not listed fall to the else branch, which posts false.
            when (response.status) {
                Status.SUCCESS -> {
                    // A SUCCESS reply whose body status is not 1, or is missing, posts nothing, so
                    // observers get no event for it.
                    if (response.data?.status == 1) {
                        _setPrimaryNumber.postValue(true)
                    }
                }

                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(response.message ?: "")
                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(response.message ?: "")
                }
                else -> _setPrimaryNumber.postValue(false)
            }
        }
    }

}
