/*
 * Runs repository requests on background coroutines and turns each response status into Prefs
 * writes, Room DAO updates and LiveData posts, each private MutableLiveData being exposed through
 * a read-only LiveData. Every request method has the same shape: SUCCESS updates state, ERROR
 * posts to that method's own error stream, and AUTH_ERROR, FORCE_LOGOUT, EMAIL_VERIFY and
 * NO_INTERNET post to shared streams that all of them feed. The clear methods set values directly,
 * so they must run on the main thread, and they leave an empty value for the next observer instead
 * of the last event. Device contacts are read, synced into ContactDao and posted, and then
 * uploaded only when canSendContacts is true.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.model.ContactsInfoModel
import amplify.call.models.model.ContactsModel
import amplify.call.models.request.addCsvContactRequest
import amplify.call.models.request.addUserReview
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.ForceUpdate
import amplify.call.models.responses.GuestDetail
import amplify.call.models.responses.Plan
import amplify.call.models.responses.UserDetail
import amplify.call.models.responses.UserDetailResponse
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.PlanActiveDao
import amplify.call.room.interfaces.PlanListDao
import amplify.call.room.interfaces.UserDetailDao
import amplify.call.telnyx.TelnyxManager
import amplify.call.utils.Prefs
import amplify.call.utils.getSimpleNumber
import amplify.call.utils.toValidPhone

import android.content.ContentResolver
import android.provider.ContactsContract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * planListDao and planActiveDao default to null, so a subclass that omits them silently skips plan
 * caching and active-plan deletion through the safe calls below.
 */
open class BaseViewModel @Inject constructor(private val repository: UserRepository, private val userDetailDao: UserDetailDao, private val planListDao: PlanListDao? = null, private val planActiveDao: PlanActiveDao? = null, private val contactDao: ContactDao) : ViewModel() {
    private val TAG = "BaseViewModel"

    private val _networkStatusMessage = MutableLiveData<String>()
    val networkStatusMessage: LiveData<String> = _networkStatusMessage

    /**
     * Shared by every request method and set to true on FORCE_LOGOUT; it starts at false so
     * observers get a defined value before any request finishes.
     */
    val _setForceLogOutError: MutableLiveData<Boolean> = MutableLiveData(false)
    val getForceLogOutError: LiveData<Boolean> = _setForceLogOutError

    /**
     * Set to true on AUTH_ERROR by every request method; getUserDetails also sets it on
     * FORCE_LOGOUT, so a forced logout there fires both this stream and the force-logout stream.
     */
    val _setAuthFailError: MutableLiveData<Boolean> = MutableLiveData(false)
    val getAuthFailError: LiveData<Boolean> = _setAuthFailError

    /**
     * Receives both EMAIL_VERIFY statuses and resendEmail failures; clearEmailError and
     * clearResendEmail reset it to an empty string.
     */
    val _setVerifyEmailError: MutableLiveData<String> = MutableLiveData()
    val getVerifyEmailError: LiveData<String> = _setVerifyEmailError

    val _setNoInternetError: MutableLiveData<String> = MutableLiveData()
    val getNoInternetError: LiveData<String> = _setNoInternetError

    private val _setGuestDetailError: MutableLiveData<String> = MutableLiveData()
    val getGuestDetailError: LiveData<String> = _setGuestDetailError

    private val _setGuestDetail: MutableLiveData<GuestDetail> = MutableLiveData()
    val getGuestDetail: LiveData<GuestDetail> = _setGuestDetail

    private val _setUserDetailError: MutableLiveData<String> = MutableLiveData()
    val getUserDetailError: LiveData<String> = _setUserDetailError

    private val _setUserDetails = MutableLiveData<UserDetail>()
    val getUserDetails: LiveData<UserDetail> = _setUserDetails

    private val _setPlanError = MutableLiveData<String>()
    val getPlanError: LiveData<String> = _setPlanError

    /**
     * Starts as an empty list rather than null, so observers can read it before getPlanDetails has
     * posted anything.
     */
    private val _setPlanListLive = MutableLiveData<List<Plan>>(emptyList())
    val getPlanListLive: LiveData<List<Plan>> = _setPlanListLive

    private val _setForceUpdateError = MutableLiveData<String>()
    val getForceUpdateError: LiveData<String> = _setForceUpdateError

    private val _setForceUpdateSuccess = MutableLiveData<ForceUpdate>()
    val getForceUpdateSuccess: LiveData<ForceUpdate> = _setForceUpdateSuccess

    private val _setEmailVerifySuccess = MutableLiveData<String>()
    val getEmailVerifySuccess: LiveData<String> = _setEmailVerifySuccess

    private val _setCallRating = MutableLiveData<CommonResponse>()
    val getCallRating: LiveData<CommonResponse> = _setCallRating

    private val _setLoader = MutableLiveData<Boolean>()
    val getLoader: LiveData<Boolean> get() = _setLoader

    /**
     * An empty string means no pending result; deleteContactData resets this and the matching
     * error stream to that state.
     */
    private val _setDeleteAllContact = MutableLiveData("")
    val getDeleteAllContact: LiveData<String> = _setDeleteAllContact

    private val _setDeleteAllContactError = MutableLiveData("")
    val getDeleteAllContactError: LiveData<String> = _setDeleteAllContactError

    internal val _setContactFromDeviceError = MutableLiveData("")
    val getContactFromDeviceError: LiveData<String> = _setContactFromDeviceError

    internal val _setContactFromDeviceSuccess = MutableLiveData<List<ContactsModel>>()
    val getContactFromDeviceSuccess: LiveData<List<ContactsModel>> = _setContactFromDeviceSuccess

    private val _hasSentContactsToApi = MutableLiveData(false)
    val hasSentContactsToApi: LiveData<Boolean> = _hasSentContactsToApi

    /**
     * After a successful upload, this receives the same list passed to sendContactsToApi, not
     * anything returned by the server.
     */
    internal val _setContactAddToApi = MutableLiveData<List<ContactsInfoModel>?>()
    val getContactAddToApi: LiveData<List<ContactsInfoModel>?> = _setContactAddToApi

    internal val _setContactAddToApiError = MutableLiveData("")
    val getContactAddToApiError: LiveData<String> = _setContactAddToApiError


    /**
     * This gate is read by getContactsFromDevice after the local sync. While it is false, device
     * contacts are stored locally and posted, but no upload request is made.
     */
    var canSendContacts = false

    /**
     * This uses value instead of postValue, so it must be called from the main thread.
     */
    fun clearEmailError() {
        _setVerifyEmailError.value = ""
    }

    fun clearNoInternet() {
        _setNoInternetError.value = ""
    }

    /**
     * This runs in viewModelScope, so the request is cancelled when the view model is cleared. On
     * success it derives four Prefs flags from the guest data before posting it.
     */
    fun guestDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.guestDetails()
            when (response.status) {
                Status.SUCCESS -> {
                    // When data is null, the comparison is null == 1, which gives false.
                    Prefs.isFreeTrial = response.data?.data?.isFreeTrial == 1
                    // This compares exact case. A null status becomes the text "null", so both
                    // this flag and the suspended flag come out false.
                    Prefs.isShowPayWall = response.data?.data?.status.toString() == "EXPIRED"
                    // Example: planName "Pro" with status "expired" gives isPlanActive false,
                    // because this check ignores case, while isShowPayWall above stays false,
                    // because its check is case-sensitive.
                    Prefs.isPlanActive =
                        !response.data?.data?.planName?.toString().isNullOrEmpty() && !response.data?.data?.status.toString()
                            .equals("Expired", true)
                    Prefs.isPlanSuspended = response.data?.data?.status.toString() == "SUSPENDED"
                    // The posted value may be null if the body had no data.
                    _setGuestDetail.postValue(response.data?.data)
                }

                Status.ERROR -> {
                    // The ERROR branch relies on the repository always supplying a message.
                    _setGuestDetailError.postValue(response.message!!)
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

                else -> {}
            }
        }
    }

    /**
     * Resets the error streams of both guestDetails and getUserDetails at once.
     */
    fun clearUserDetailError() {
        _setGuestDetailError.value = ""
        _setUserDetailError.value = ""
    }

    /**
     * This runs on GlobalScope, not viewModelScope, so the request and its Prefs and DAO writes
     * keep going after the view model is cleared.
     */
    fun getUserDetails() {
        GlobalScope.launch(Dispatchers.IO) {
            val response = repository.userDetails()
            when (response.status) {
                Status.SUCCESS -> {
                    val data = (response.data!! as UserDetailResponse)
                    Prefs.firstName = data.data.firstName
                    Prefs.lastName = data.data.lastName
                    // Both verification flags are set to true on any successful response, whatever
                    // the payload holds.
                    Prefs.isEmailVerified = true
                    Prefs.isVerifiedNumber = true
                    Prefs.isNumberPurchased = response.data.data.phoneNumber.isNullOrEmpty().not()
                    Prefs.isShowPayWall = response.data.data.status.toString() == "EXPIRED"
                    Prefs.isPlanActive = !response.data.data.planName?.toString().isNullOrEmpty() && !response.data.data.status.toString().equals("Expired", true)
                    Prefs.isPlanSuspended = response.data.data.status.toString() == "SUSPENDED"
                    Prefs.isActiveDND = response.data.data.dnd == 1
                    Prefs.isAnonymous = response.data.data.isAnonymous
                    // Telephony credentials are saved only when the user has a password and at
                    // least one phone number. Otherwise the number flags are cleared and the
                    // TelnyxManager session is reset to blank credentials.
                    if (data.data.password.isNullOrEmpty().not() && data.data.phoneNumbers?.phoneNumbers.isNullOrEmpty().not()) {
                        // A number is primary when isSelected is the string "1"; any other value,
                        // null included, counts as secondary.
                        val primaryNumberList = data.data.phoneNumbers?.phoneNumbers?.filter { it.isSelected == "1" }
                        if (primaryNumberList?.isNotEmpty() == true) {
                            Prefs.phoneNumber = primaryNumberList[0].phoneNumber
                            // Example: two numbers with only the second selected gives phoneNumber
                            // set to the second, isNumberPurchaseReached true, and
                            // phoneSecondNumber set to the first. If both are selected, the
                            // secondary list is empty and phoneSecondNumber is left unchanged.
                            if ((data.data.phoneNumbers?.phoneNumbers?.size ?: 0) > 1) {
                                Prefs.isNumberPurchaseReached = true
                                val secondaryNumberList = data.data.phoneNumbers?.phoneNumbers?.filter { it.isSelected != "1" }
                                if (secondaryNumberList?.isNotEmpty() == true) {
                                    Prefs.phoneSecondNumber = secondaryNumberList[0].phoneNumber
                                }
                            }
                            // This is reached only when a primary number exists. If the list is
                            // non-empty but none is selected, nothing is saved and the existing
                            // TelnyxManager session is not touched. The display name joins first
                            // and last name with one space.
                            TelnyxManager.saveUserData(primaryNumberList[0].userName, primaryNumberList[0].password, Prefs.fcmToken, "${data.data.firstName} ${data.data.lastName}", primaryNumberList[0].phoneNumber, Prefs.isDebug)
                        }
                    } else {
                        // The else branch covers a missing password as well as an empty number
                        // list.
                        Prefs.isNumberPurchased = false
                        Prefs.isNumberPurchaseReached = false
                        // The existing connection is dropped before the blank credentials are
                        // saved.
                        TelnyxManager.disconnect()
                        TelnyxManager.saveUserData("", "", Prefs.fcmToken, "", "", Prefs.isDebug)
                    }
                    // The user record is cached in Room on every success, whichever credential
                    // branch ran above.
                    userDetailDao.insertUpdateDetails(data.data)
                    _setUserDetails.postValue(response.data.data)
                }

                Status.ERROR -> {
                    _setUserDetailError.postValue(response.message!!)
                }

                Status.AUTH_ERROR -> {
                    // The device-level values are read before clearPref, because reading them
                    // afterwards would return cleared values. Only these seven are restored, and
                    // everything else, such as names, numbers and plan flags, stays wiped.
                    val isFirstTime = Prefs.isFirstTime
                    val token = Prefs.fcmToken
                    val version = Prefs.VERSION
                    val deviceId = Prefs.DEVICE_ID
                    val timezone = Prefs.timeZones
                    val ipAddress = Prefs.IP_ADDRESS
                    val countryCode = Prefs.LOCATION

                    Prefs.clearPref()

                    Prefs.VERSION = version
                    Prefs.DEVICE_ID = deviceId
                    Prefs.timeZones = timezone
                    Prefs.IP_ADDRESS = ipAddress
                    Prefs.LOCATION = countryCode

                    Prefs.isFirstTime = isFirstTime
                    Prefs.fcmToken = token

                    // Local user and active-plan rows are removed. The plan delete is skipped when
                    // planActiveDao is null.
                    userDetailDao.deleteUserDetail()
                    planActiveDao?.deleteActivePlan()
                    _setAuthFailError.postValue(true)
                }

                // This repeats the AUTH_ERROR cleanup but posts to both the auth-fail and
                // force-logout streams.
                Status.FORCE_LOGOUT -> {
                    val isFirstTime = Prefs.isFirstTime
                    val token = Prefs.fcmToken
                    val version = Prefs.VERSION
                    val deviceId = Prefs.DEVICE_ID
                    val timezone = Prefs.timeZones
                    val ipAddress = Prefs.IP_ADDRESS
                    val countryCode = Prefs.LOCATION

                    Prefs.clearPref()

                    Prefs.VERSION = version
                    Prefs.DEVICE_ID = deviceId
                    Prefs.timeZones = timezone
                    Prefs.IP_ADDRESS = ipAddress
                    Prefs.LOCATION = countryCode

                    Prefs.isFirstTime = isFirstTime
                    Prefs.fcmToken = token

                    userDetailDao.deleteUserDetail()
                    planActiveDao?.deleteActivePlan()
                    _setAuthFailError.postValue(true)
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(response.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(response.message ?: "")
                }

                else -> {}
            }
        }
    }

    /**
     * This uses GlobalScope, like getUserDetails. Only plans whose name contains "weekly",
     * ignoring case, are kept, and only the first match is written to the DAO.
     */
    fun getPlanDetails() {
        GlobalScope.launch(Dispatchers.IO) {
            val response = repository.planList()
            when (response.status) {
                Status.SUCCESS -> {
                    if (response.data?.data?.plans.isNullOrEmpty().not()) {
                        // Example: plans "Weekly Pro" and "Monthly" give planList ["Weekly Pro"].
                        // If none match, filter returns an empty list, not null.
                        val planList = response.data?.data?.plans?.filter { it.planName.contains("weekly", true) }
                        if (planList.isNullOrEmpty().not()) planListDao?.insertUpdatePlans(planList!![0])
                        val storedPlans = planListDao?.getPlans()
                        // The posted list is the filtered network list, not storedPlans. It is
                        // posted only when the DAO returns something, so a null planListDao means
                        // nothing is posted, and older stored plans can cause an empty planList to
                        // be posted.
                        if (storedPlans.isNullOrEmpty().not()) _setPlanListLive.postValue(planList!!)
                    }
                    // The active plan is stored only when it has a plan name; a null activePlan is
                    // skipped entirely.
                    if (response.data?.data?.activePlan?.planName != null) {
                        planActiveDao?.insertUpdateDetails(response.data.data.activePlan)
                    }
                }

                Status.ERROR -> {
                    _setPlanError.postValue(response.message!!)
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

                else -> {}
            }
        }
    }

    /**
     * Both streams are reset to null instead of an empty string, so observers must handle null
     * here.
     */
    fun clearForceUpdate() {
        _setForceUpdateError.value = null
        _setForceUpdateSuccess.value = null
    }

    fun forceUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.forceUpdate()
            when (response.status) {
                Status.SUCCESS -> {
                    // A transport-level SUCCESS still needs the body's own status to be 1.
                    // Otherwise the body's message, which may be null, goes to the error stream.
                    if (response.data != null && response.data.status == 1) {
                        _setForceUpdateSuccess.postValue(response.data.data)
                    } else {
                        _setForceUpdateError.postValue(response.data?.message)
                    }
                }

                Status.ERROR -> {
                    _setForceUpdateError.postValue(response.message!!)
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

                else -> {}
            }
        }
    }

    fun clearResendEmail() {
        _setVerifyEmailError.value = ""
        _setEmailVerifySuccess.value = ""
    }

    /**
     * Failures of this request share the stream used for EMAIL_VERIFY statuses, so one observer
     * handles both.
     */
    fun resendEmail() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.resendEmail()
            when (response.status) {
                Status.SUCCESS -> {
                    if (response.data != null && response.data.status == 1) {
                        _setEmailVerifySuccess.postValue(response.data.message)
                    } else {
                        _setVerifyEmailError.postValue(response.data?.message)
                    }
                }

                Status.ERROR -> {
                    _setVerifyEmailError.postValue(response.message!!)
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

                else -> {}
            }
        }
    }

    fun saveCallRating(rating: Float, review: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The rating is sent as Float.toString, so 4f becomes "4.0" and 4.5f becomes "4.5". An
            // ERROR status falls through to else, and nothing is posted for it.
            val resources = repository.addUserReview(addUserReview(rating.toString(), review))
            when (resources.status) {
                Status.SUCCESS -> {
                    _setCallRating.postValue(resources.data!!)
                }

                Status.AUTH_ERROR -> {
                    _setAuthFailError.postValue(true)
                }

                Status.FORCE_LOGOUT -> {
                    _setForceLogOutError.postValue(true)
                }

                Status.EMAIL_VERIFY -> {
                    _setVerifyEmailError.postValue(resources.message ?: "")
                }

                Status.NO_INTERNET -> {
                    _setNoInternetError.postValue(resources.message ?: "")
                }

                else -> {}
            }
        }
    }

    /**
     * postValue makes this callable from any thread. The posted value is applied on the main
     * thread later, so a show and hide sent in quick succession may collapse into the last one.
     */
    fun showLoader(isShowLoader: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _setLoader.postValue(isShowLoader)
        }
    }

    /**
     * Both sides are passed through getSimpleNumber before being compared for equality, so the
     * result depends on that function's normalization of both the dialled number and the stored
     * Prefs.phoneNumber.
     */
    fun isOwnNumber(toNumber: String): Boolean {
        return getSimpleNumber(toNumber) == getSimpleNumber(Prefs.phoneNumber)
    }

    /**
     * Resets both delete streams to the empty string that means no pending result.
     */
    fun deleteContactData() {
        _setDeleteAllContact.value = ""
        _setDeleteAllContactError.value = ""
    }

    fun deleteAllContact() {
        // Guests make no request, and no stream receives anything.
        if (!Prefs.isGuest) {
            viewModelScope.launch(Dispatchers.IO) {
                val responses = repository.deleteAllContact()
                when (responses.status) {
                    Status.SUCCESS -> {
                        // A body status other than 1 posts nothing, so the caller sees neither
                        // success nor error.
                        if (responses.data != null && responses.data.status == 1) {
                            _setDeleteAllContact.postValue(responses.data.message)
                        }
                    }

                    Status.ERROR -> {
                        _setDeleteAllContactError.postValue(responses.message)
                    }

                    Status.AUTH_ERROR -> {
                        _setAuthFailError.postValue(true)
                    }

                    Status.FORCE_LOGOUT -> {
                        _setForceLogOutError.postValue(true)
                    }

                    Status.EMAIL_VERIFY -> {
                        _setVerifyEmailError.postValue(responses.message ?: "")
                    }

                    Status.NO_INTERNET -> {
                        _setNoInternetError.postValue(responses.message ?: "")
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Reads every phone row from the device contacts provider, sorted by display name. Each row is
     * written to ContactDao with its number normalized by toValidPhone. The stored contacts, not
     * the raw rows, are then posted, and the upload is triggered from here.
     */
    fun getContactsFromDevice(contentResolver: ContentResolver) {
        viewModelScope.launch(Dispatchers.IO) {
            val contactModels = ArrayList<ContactsModel>()
            val deviceMobileNumbersList = ArrayList<ContactsModel>()
            val contactModelsToSendToApi = ArrayList<ContactsInfoModel>()

            val phoneNumbers = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                null,
                null,
                "display_name ASC"
            )
            // A null cursor, or a null id, name or number in any row, throws here and ends the
            // coroutine.
            while (phoneNumbers!!.moveToNext()) {
                val id =
                    phoneNumbers.getString(phoneNumbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
                val name =
                    phoneNumbers.getString(phoneNumbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val number =
                    phoneNumbers.getString(phoneNumbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                contactModels.add(ContactsModel(id!!, name!!, number!!))

                val simpleNumber = toValidPhone(number)
                // Rows are upserted one by one as the cursor advances, so the DAO holds partial
                // results if a later row fails.
                contactDao.contactInsertOrUpdate(ContactsModel(id, name, simpleNumber))
                val firstName: String
                val lastName: String
                // Only the first space splits the name. "Ana Maria Lopez" gives "Ana" and "Maria
                // Lopez", and "Cher" gives "Cher" with an empty last name.
                if (name.contains(" ")) {
                    val nameList = name.split(" ", limit = 2)
                    firstName = nameList[0]
                    lastName = nameList[1]
                } else {
                    firstName = name
                    lastName = ""
                }
                contactModelsToSendToApi.add(
                    ContactsInfoModel(
                        firstName = firstName,
                        lastName = lastName,
                        number = toValidPhone(number),
                        email = "",
                        isFavourite = 0,
                        company = "",
                        jobTitle = "",
                        workNumber = "",
                        fax = "",
                        contactFileName = null
                    )
                )
                deviceMobileNumbersList.add(
                    ContactsModel(
                        id,
                        name,
                        contactNumber = toValidPhone(number)
                    )
                )
            }
            phoneNumbers.close()
            // removeDeletedContacts gets the full list of current device rows, built only after
            // the cursor is exhausted, so it must stay after the loop.
            contactDao.removeDeletedContacts(deviceMobileNumbersList)

            // The success value comes from the DAO after the sync. It therefore reflects stored
            // contacts, not just the device rows read in this call.
            val contacts = contactDao.getAllContacts()
            if (contacts.isNullOrEmpty().not()) {
                _setContactFromDeviceSuccess.postValue(contacts)
                // The upload happens only when the DAO returned contacts and the gate is set. When
                // the DAO has nothing, only the "No Data" error is posted.
                if (canSendContacts) sendContactsToApi(contactModelsToSendToApi)
            } else _setContactFromDeviceError.postValue("No Data")

        }
    }

    /**
     * Must run on the main thread. The success stream is reset to null and the error stream to an
     * empty string.
     */
    fun emptyContactFromDeviceResponse(){
        _setContactFromDeviceError.value = ""
        _setContactFromDeviceSuccess.value = null
    }

    /**
     * Guests skip the upload entirely. Null email and file name are sent as empty strings, and
     * every other field is copied across unchanged.
     */
    internal fun sendContactsToApi(contactList: List<ContactsInfoModel>) {
        if (!Prefs.isGuest) {
            viewModelScope.launch(Dispatchers.IO) {

                val contactInfo = contactList.map { contact ->
                    addCsvContactRequest(
                        firstName = contact.firstName,
                        lastName = contact.lastName,
                        number = contact.number,
                        email = contact.email ?: "",
                        isFavourite = contact.isFavourite,
                        company = contact.company,
                        jobTitle = contact.jobTitle,
                        workNumber = contact.workNumber,
                        fax = contact.fax,
                        contactFileName = contact.contactFileName ?: ""
                    )
                }

                // All contacts go in a single request body under the key "contactInfo".
                val requestBody = mapOf("contactInfo" to contactInfo)
                val response = repository.addCsvContacts(requestBody)

                when (response.status) {
                    Status.SUCCESS -> {
                        // A body status other than 1, or a missing body, posts an empty string.
                        // That is the same value the error stream starts with.
                        if (response.data?.status == 1) {
                            _setContactAddToApi.postValue(contactList)
                        } else _setContactAddToApiError.postValue("")
                    }

                    Status.ERROR -> {
                        _setContactAddToApiError.postValue(response.message ?: "")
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

                    else -> {}
                }
            }
        }
    }
}
