/*
 * Backs the number purchase screen with LiveData: it loads countries from the local CountryDao,
 * fetches states and available numbers through UserRepository, and submits a purchase. Each load
 * runs in viewModelScope on Dispatchers.IO and publishes through postValue, so the private mutable
 * fields are written off the main thread while the screen observes their read-only getters.
 * Available numbers arrive as a nested JSON object that is split into three levels. On a non-empty
 * result only the first level is posted, and the screen drills down by passing a chosen entry back
 * to setFaxTwoNumberList and then setFaxThreeNumberList. Auth, forced-logout, email-verification
 * and no-internet outcomes go to error fields inherited from BaseViewModel.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.request.numberPurchaseRequest
import amplify.call.models.request.numberSearchRequest
import amplify.call.models.request.stateRequestModel
import amplify.call.models.responses.AllStateList
import amplify.call.models.responses.CountriesList
import amplify.call.models.responses.FaxNum
import amplify.call.models.responses.FaxNum.FaxNum2
import amplify.call.models.responses.FaxNum.FaxNum2.FaxNum3
import amplify.call.models.responses.NumberPurchase
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.CountryDao
import amplify.call.room.interfaces.UserDetailDao
import amplify.call.utils.Logger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException

import javax.inject.Inject

class NumberPurchaseViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val countryDao: CountryDao,
    private  val contactDao:ContactDao
) : BaseViewModel(repository,userDetailDao,contactDao = contactDao) {

    /**
     * Log tag for the parse-error messages written by getAvailableNumber.
     */
    private val TAG = NumberPurchaseViewModel::class.java.simpleName

    private val _setCountryList = MutableLiveData<List<CountriesList>>()
    val getCountryList: LiveData<List<CountriesList>> get() = _setCountryList

    /**
     * Reads the stored country list off the main thread and posts it to getCountryList; this path
     * has no error branch.
     */
    fun getCountryFromDb(){
        viewModelScope.launch(Dispatchers.IO) {
            _setCountryList.postValue(countryDao.getCountry())
        }
    }

    private val _setStateList = MutableLiveData<List<AllStateList>>()
    val getStateList: LiveData<List<AllStateList>> get() = _setStateList

    private val _setStateError = MutableLiveData<String>()
    val getStateError: LiveData<String> get() = _setStateError

    /**
     * Requests the states of one country. A successful response whose list is null or empty is
     * treated as an error, and its message, which may itself be null, goes to getStateError. A
     * transport error posts its message or an empty string, and any status not listed is ignored.
     */
    fun getStateList(countryCode:String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getStateList(stateRequestModel(countryCode))
            when (response.status) {
                Status.SUCCESS -> {
                    val itData = response.data
                    if ((itData?.data?.isNotEmpty() == true)) {
                        _setStateList.postValue(itData.data)
                    } else {
                        _setStateError.postValue(itData?.message)
                    }
                }

                Status.ERROR -> {
                    _setStateError.postValue(response.message ?: "")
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
                Status.NO_INTERNET ->{
                    _setNoInternetError.postValue(response.message ?: "")
                }

                else -> {}
            }

        }
    }

    private val _setNumberError = MutableLiveData<String>()
    val getNumberError: LiveData<String> get() = _setNumberError

    /**
     * These are the three levels of the available-number tree: level one holds every top-level
     * entry, while levels two and three hold the children of the entry most recently passed in.
     */
    private val _setFaxNumOne = MutableLiveData<ArrayList<FaxNum>>()
    val getFaxNumOne: LiveData<ArrayList<FaxNum>> get() = _setFaxNumOne

    private val _setFaxNumTwo = MutableLiveData<ArrayList<FaxNum.FaxNum2>>()
    val getFaxNumTwo: LiveData<ArrayList<FaxNum.FaxNum2>> get() = _setFaxNumTwo

    private val _setFaxNumThree = MutableLiveData<ArrayList<FaxNum.FaxNum2.FaxNum3>>()
    val getFaxNumThree: LiveData<ArrayList<FaxNum.FaxNum2.FaxNum3>> get() = _setFaxNumThree


    /**
     * Fetches available numbers and groups them into three nested levels
     */
    fun getAvailableNumber(areaName: String, countryCode: String,perPage:String,pageNo:String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getAvailableNumber(numberSearchRequest(areaName,countryCode,perPage,pageNo))
            when (response.status) {
                Status.SUCCESS -> {
                    val data = response.data
                    val jsonData = "${data?.data}"
                    try {
                        val pos = ArrayList<FaxNum>()
                        var position2 = ArrayList<FaxNum2>()
                        var position3 = ArrayList<FaxNum3>()
                        // The payload is the string form of data.data, so a null data or inner
                        // value becomes the text "null", which is not a JSON object; a parse
                        // failure here is a Gson exception, not a JSONException, and is handled by
                        // the RuntimeException catch below.
                        val faxNumberBase = JsonParser.parseString(jsonData).asJsonObject

                        // An empty object posts empty lists to all three levels, so observers of
                        // every level receive an empty result.
                        if(faxNumberBase.size() == 0) {
                            _setFaxNumOne.postValue(pos)
                            _setFaxNumTwo.postValue(position2)
                            _setFaxNumThree.postValue(position3)
                        } else {
                            // Walks two levels of keys. For {"A":{"B":["x","y"]}} this yields one
                            // FaxNum "A" holding one FaxNum2 "B", which holds two FaxNum3 entries,
                            // each built from the element's JSON text.
                            for ((key, value) in faxNumberBase.entrySet()) {
                                // Re-reads the value as a fresh object. A value that is not an
                                // object makes Gson throw IllegalStateException, which is caught
                                // below as a RuntimeException, and then nothing is posted for this
                                // call.
                                val faxNumber = JsonParser.parseString(faxNumberBase[key].asJsonObject.toString()).asJsonObject
                                // A new list per top-level entry, so each FaxNum keeps its own
                                // children instead of sharing the list filled for the previous
                                // entry.
                                position2 = ArrayList<FaxNum2>()
                                for ((key2, value2) in faxNumber.entrySet()){
                                    // Every second-level value must be a JSON array; anything else
                                    // throws and takes the same RuntimeException path.
                                    val jsonArray = value2.asJsonArray
                                    // A new list per second-level key, for the same reason as
                                    // position2 above.
                                    position3 = ArrayList<FaxNum3>()
                                    for(key3 in jsonArray){
                                        position3.add(FaxNum3("$key3"))
                                    }
                                    position2.add(FaxNum2("$key2",position3))
                                }

                                pos.add(FaxNum("$key",position2))
                            }
                            // Only level one is posted here. Levels two and three keep their
                            // earlier values until setFaxTwoNumberList or setFaxThreeNumberList
                            // runs.
                            _setFaxNumOne.postValue(pos)
                        }
                    } catch (e: JSONException) {
                        Logger.e(TAG, "getAvailableNumber JSONException ${e.message}")
                        e.printStackTrace()
                    } catch (e: RuntimeException) {
                        Logger.e(TAG, "getAvailableNumber parse error ${e.message}")
                        e.printStackTrace()
                    }
                }

                Status.ERROR -> {
                    _setNumberError.postValue(response.message ?: "")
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
                Status.NO_INTERNET ->{
                    _setNoInternetError.postValue(response.message ?:"")
                }

                else -> {}
            }
        }
    }

    /**
     * Posts the second-level number list of the given entry
     */
    fun setFaxTwoNumberList( number: FaxNum) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue passes along the entry's own list, so level two observes the same list
            // object that is stored inside level one.
            _setFaxNumTwo.postValue(number.numberList)
        }
    }

    /**
     * Posts the third-level number list of the given entry
     */
    fun setFaxThreeNumberList(number: FaxNum2) {
        viewModelScope.launch(Dispatchers.IO) {
            _setFaxNumThree.postValue(number.number3)
        }
    }

    /**
     * User number purchase API
     */

    private val _setNumberPurchaseError = MutableLiveData<String>()
    val getNumberPurchaseError: LiveData<String> get() = _setNumberPurchaseError

    private val _numberPurchaseResponse = MutableLiveData<NumberPurchase?>()
    val getNumberPurchaseResponse: LiveData<NumberPurchase?> get() = _numberPurchaseResponse

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Uses postValue so it can be called both from the IO coroutine and from the main thread.
     */
    fun numberPurchaseShowLoader(isLoading: Boolean) {
        _loading.postValue(isLoading)
    }

    /**
     * setValue must run on the main thread. It stores null rather than false, so observers receive
     * a null Boolean.
     */
    fun clearLoader() {
        _loading.value = null
    }

    /**
     * Resets synchronously on the main thread so that a later observer does not see the previous
     * purchase result or error. The error becomes an empty string, not null.
     */
    fun clearNumberPurchaseData() {
        _setNumberPurchaseError.value = ""
        _numberPurchaseResponse.value = null
    }

    /**
     * The loader is switched on before the request is sent. Only the auth, forced-logout and
     * email-verify branches and the exception handler switch it off here. After success, error or
     * no internet it stays on until the caller invokes numberPurchaseShowLoader(false) or
     * clearLoader.
     */
    fun numberPurchase(number: String) {
        numberPurchaseShowLoader(true)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.numberPurchase(numberPurchaseRequest(number))
                when (response.status) {
                    Status.SUCCESS -> {
                        val itData = response.data
                        // A transport-level success counts as a purchase only when the body status
                        // is 1. Any other value, or a null body, posts the body message, which may
                        // be null.
                        if (itData?.status == 1) {
                            _numberPurchaseResponse.postValue(itData.data)
                        } else {
                            _setNumberPurchaseError.postValue(itData?.message)
                        }
                    }

                    Status.ERROR -> {
                        _setNumberPurchaseError.postValue(response.message ?: "")
                    }

                    Status.AUTH_ERROR -> {
                        numberPurchaseShowLoader(false)
                        _setAuthFailError.postValue(true)
                    }

                    Status.FORCE_LOGOUT -> {
                        numberPurchaseShowLoader(false)
                        _setForceLogOutError.postValue(true)
                    }
                    Status.EMAIL_VERIFY -> {
                        numberPurchaseShowLoader(false)
                        _setVerifyEmailError.postValue(response.message ?: "")
                    }
                    Status.NO_INTERNET ->{
                        _setNoInternetError.postValue(response.message ?: "")
                    }

                    else -> {}
                }
            } catch (ex: Exception) {
                // An exception thrown anywhere in the request ends here, where its message, or an
                // empty string, is posted as the purchase error and the loader is hidden.
                _setNumberPurchaseError.postValue(ex.message ?: "")
                numberPurchaseShowLoader(false)
            }
        }
    }
    /**
     * Performs the same two resets as clearNumberPurchaseData, also with setValue, so it must be
     * called on the main thread.
     */
    fun clearData(){
        _setNumberPurchaseError.value = ""
        _numberPurchaseResponse.value = null
    }
}
