/*
 * Runs the splash screen's startup work: it looks up the device's public IP and location through
 * Volley, signs in a guest through the repository, and fills the local country table. Results
 * reach the screen only through LiveData, so the screen observes streams instead of reading return
 * values. The IP lookup writes Prefs before it posts true. Guest sign-in sends each repository
 * status to one stream, several of which are inherited from BaseViewModel. Country seeding writes
 * to the database and posts nothing.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.datasource.ApiSettings
import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.model.CountryModelType
import amplify.call.models.responses.GuestSignIn
import amplify.call.models.responses.GuestSignInResponse
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.CountryDao
import amplify.call.room.interfaces.PlanActiveDao
import amplify.call.room.interfaces.PlanListDao
import amplify.call.room.interfaces.UserDetailDao
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import amplify.call.utils.getFlag

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class SplashViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val countryDao: CountryDao,
    private val planListDao: PlanListDao,
    private val planActiveDao: PlanActiveDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, planListDao, planActiveDao, contactDao) {
    private val TAG = "SplashViewModel"

    /**
     * Starts false, and only a fully parsed response sets it to true; network or parse failures
     * leave it false.
     */
    private val _setIpLocation = MutableLiveData<Boolean>(false)
    val getIpLocation: LiveData<Boolean> get() = _setIpLocation

    private val _setGuestError = MutableLiveData<String>()
    val getGuestError: LiveData<String> get() = _setGuestError

    private val _setGuestResponse = MutableLiveData<GuestSignIn>()
    val getGuestResponse: LiveData<GuestSignIn> get() = _setGuestResponse

    private val _setCountryError = MutableLiveData<String>()
    val getCountryError: LiveData<String> get() = _setCountryError


    fun getIpLocation(context: Context) {
            val stringRequest = StringRequest(
                Request.Method.GET, ApiSettings.ipLocationUrl, { response ->
                    try {
                        val jsonObj = JSONObject(response)
                        // All four keys must be present; the first missing one throws
                        // JSONException, which is caught, so fields assigned before it keep their
                        // new values and the flag is not posted.
                        Prefs.IP_ADDRESS = jsonObj.getString("query")
                        // Formatted as "city, regionName, countryCode", joined with comma and
                        // space.
                        Prefs.LOCATION =
                            "${jsonObj.getString("city")}, ${jsonObj.getString("regionName")}, ${
                                jsonObj.getString(
                                    "countryCode"
                                )
                            }"
                        Logger.e(TAG, "IP location fetched: ${Prefs.LOCATION}")
                        // Posted only after both Prefs fields are written, so an observer reacting
                        // to true can read them.
                        _setIpLocation.postValue(true)

                    } catch (e: JSONException) {
                        Logger.e(TAG, "getIpLocation JSONException ${e.message}")
                        e.printStackTrace()
                    }
                }, { volleyError ->
                    Logger.e(TAG, "Volley error: ${volleyError.message}")
                }
            )
            stringRequest.setShouldCache(false)
            // With Volley's default policy, each retry adds timeout times multiplier, so attempts
            // wait about 2000, 4000 and 8000 ms before the error callback runs.
            stringRequest.retryPolicy = DefaultRetryPolicy(
                2000, // Timeout in milliseconds
                2, // Number of retries
                1.0f // Backoff multiplier
            )


            val requestQueue: RequestQueue = Volley.newRequestQueue(context)
            requestQueue.add(stringRequest)

    }

    fun guestSignIn() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.guestSignIn()
            when (response.status) {
                Status.SUCCESS -> {
                    // The success payload is cast to GuestSignInResponse, and only its inner data
                    // is posted.
                    _setGuestResponse.postValue((response.data as GuestSignInResponse).data)
                }

                // ERROR needs a non-null message, while EMAIL_VERIFY and NO_INTERNET fall back to
                // an empty string; any other status is ignored.
                Status.ERROR -> _setGuestError.postValue(response.message!!)
                Status.AUTH_ERROR -> _setAuthFailError.postValue(true)
                Status.FORCE_LOGOUT -> _setForceLogOutError.postValue(true)
                Status.EMAIL_VERIFY -> _setVerifyEmailError.postValue(response.message ?: "")
                Status.NO_INTERNET -> _setNoInternetError.postValue(response.message ?: "")
                else -> {}
            }
        }
    }

    fun getCountryLists() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each shared entry is changed in place: code becomes "+" followed by its dial code
            // (countryCode 91 gives "+91"), and the flag comes from the ISO code. Each entry is
            // then upserted, so repeated calls write the same values again.
            for (code in CountryModelType.countryList) {
                code.code = "+${code.countryCode}"
                code.countryFlag = getFlag(code.countryIsoCode)
                countryDao.insertUpdateCountry(code)
            }
        }
    }
}
