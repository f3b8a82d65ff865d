/*
 * Backs the pricing screen: it loads stored plans from the local plan table when created, and it
 * sends a store purchase to the repository. The reply is turned into saved Prefs flags and
 * LiveData events. Database and network work runs on Dispatchers.IO inside viewModelScope, so
 * results are delivered with postValue. The clear methods use value and must be called on the main
 * thread. The auth, logout, email and network signals are fields inherited from BaseViewModel.
 */
package amplify.call.models.viewmodels

import amplify.call.apis.interfaces.UserRepository
import amplify.call.apis.repository.Status
import amplify.call.models.request.planPurchaseRequests
import amplify.call.models.responses.Plan
import amplify.call.room.interfaces.ContactDao
import amplify.call.room.interfaces.PlanActiveDao
import amplify.call.room.interfaces.PlanListDao
import amplify.call.room.interfaces.UserDetailDao
import amplify.call.utils.Logger
import amplify.call.utils.Prefs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PricingViewModel @Inject constructor(
    private val repository: UserRepository,
    private val userDetailDao: UserDetailDao,
    private val planListDao: PlanListDao,
    private val planActiveDao: PlanActiveDao,
    private val contactDao: ContactDao
) : BaseViewModel(repository, userDetailDao, planListDao, planActiveDao, contactDao) {

    private val TAG = "PricingViewModel"

    init {
        getPlanListFromLocal()
    }

    /**
     * Starts as an empty list, so observers see an empty list rather than null before any load
     * posts.
     */
    private val _setPlanList = MutableLiveData<List<Plan>>(listOf())
    val getPlanList: LiveData<List<Plan>> = _setPlanList

    private val _setPurchaseError = MutableLiveData<String>()
    val getPurchaseError: LiveData<String> = _setPurchaseError

    private val _setPurchaseSuccess = MutableLiveData<String>()
    val getPurchaseSuccess: LiveData<String> = _setPurchaseSuccess

    private val _planPurchaseLoader = MutableLiveData<Boolean>()
    val planPurchaseLoader: LiveData<Boolean> = _planPurchaseLoader

    /**
     * A null or empty result from the table posts nothing, so the list already held stays in
     * place.
     */
    fun getPlanListFromLocal() {
        viewModelScope.launch(Dispatchers.IO) {
            var planList: List<Plan>? = listOf()
            planList = planListDao.getPlans()
            if (planList != null) {
                try {
                    if (planList.isNotEmpty()) {
                        _setPlanList.postValue(planList)
                    }
                } catch (e: java.lang.Exception) {
                    Logger.e(TAG, "getPlanListFromLocal Exception ${e.message}")
                }
            }
        }
    }

    fun clearPurchaseError() {
        // Setting value needs the main thread, and a new observer then receives null instead of
        // the last message.
        _setPurchaseError.value = null
    }

    fun planPurchaseShowLoader(isLoading: Boolean) {
        _planPurchaseLoader.postValue(isLoading)
    }

    fun clearLoader() {
        _planPurchaseLoader.value = null
    }

    /**
     * The loader is raised first, and only some branches below lower it again.
     */
    fun planPurchase(receiptData: String,productId: String , purchaseToken: String) {
        planPurchaseShowLoader(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val request = planPurchaseRequests(receiptData,productId,purchaseToken)
                val response = repository.planPurchase(request)
                when (response.status) {
                    Status.SUCCESS -> {
                        // Status goes through toString(), so a missing status becomes "null". For
                        // example, a productName of "Pro" with status "expired" gives
                        // isShowPayWall false, because that check is case-sensitive, and gives
                        // isPlanActive false.
                        Prefs.isShowPayWall = response.data?.data?.status.toString() == "EXPIRED"
                        Prefs.isPlanActive =
                            if (response.data?.data?.productName?.toString().isNullOrEmpty()) false
                            else !response.data?.data?.status.toString().equals("Expired", true)
                        // This comparison is case-sensitive, so only exactly "SUSPENDED" sets the
                        // flag.
                        Prefs.isPlanSuspended =
                            response.data?.data?.status.toString().equals("SUSPENDED", false)
                        // The status is compared ignoring case. Any other value, including a null
                        // status, sends the server message to the error stream, and this branch
                        // never lowers the loader.
                        if (response.data?.data?.status.equals("ACTIVE", true)) {
                            _setPurchaseSuccess.postValue(response.data?.message)
                        } else {
                            _setPurchaseError.postValue(response.data?.message)
                        }
                    }

                    Status.ERROR -> {
                        planPurchaseShowLoader(false)
                        // A null message makes !! throw, and the catch below turns that into a
                        // purchase error.
                        _setPurchaseError.postValue(response.message!!)
                    }

                    Status.AUTH_ERROR -> {
                        planPurchaseShowLoader(false)
                        _setAuthFailError.postValue(true)
                    }

                    Status.FORCE_LOGOUT -> {
                        planPurchaseShowLoader(false)
                        _setForceLogOutError.postValue(true)
                    }

                    Status.EMAIL_VERIFY -> {
                        planPurchaseShowLoader(false)
                        _setVerifyEmailError.postValue(response.message ?: "")
                    }

                    // Unlike the other failure branches, this one leaves the loader raised.
                    Status.NO_INTERNET -> {
                        _setNoInternetError.postValue(response.message ?: "")
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                planPurchaseShowLoader(false)
                _setPurchaseError.postValue(e.localizedMessage ?: "")
            }
        }
    }
}
