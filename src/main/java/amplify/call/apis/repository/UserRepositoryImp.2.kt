package amplify.call.apis.repository

import amplify.call.apis.encription.getEncryptedBody
import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.headerRequestModel
import amplify.call.models.responses.AllNumberResponse
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.NumberPurchaseResponse
import amplify.call.models.responses.PlanListResponse

// Network-backed calls that fetch numbers, purchase a number, set the primary number
// and list plans, and map each response into a Resource.
class UserRepositoryImp(
    private val dataSource: CallAppApi
) : UserRepository {

    override suspend fun getAvailableNumber(request: Map<String, String>): Resource<AllNumberResponse>
    {
        val result: Resource<AllNumberResponse> = safeApiCall {
            // If getEncryptedBody returns null, the `!!` throws inside the safeApiCall block
            // before any request is sent.
            dataSource.getAvailableNumber(
                headerRequestModel(),
                getEncryptedBody(request)!!
            )
        }
        return when {
            result.status == Status.SUCCESS -> {
                when {
                    // Branches are tried in order, so status 1 counts as success even if an error
                    // code is also set, and a 401 in statusCode wins over any statusCodeError.
                    result.data?.status == 1 -> Resource.success(result.data)
                    // A match here means data is non-null, so message is read without a null
                    // check.
                    result.data?.statusCode == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 400 -> Resource.emailVerify(result.data.message, null)
                    // Code 1000 ends the session and returns no message. A code not listed falls
                    // to the error branch, with an empty message if none is given.
                    result.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(result.data?.message ?: "", null)
                }
            }
            result.status == Status.NO_INTERNET -> {
                // A null message here throws NullPointerException instead of returning a Resource.
                Resource.noInternet(result.message!!, null)
            }
            else -> {
                // The failed call's data is passed on here, while the no-internet branch drops it.
                Resource.error(result.message!!, result.data)
            }
        }
    }

    override suspend fun numberPurchase(request: Map<String, String>): Resource<NumberPurchaseResponse> {
        val result: Resource<NumberPurchaseResponse> = safeApiCall {
            dataSource.numberPurchase(
                headerRequestModel(),
                getEncryptedBody(request)!!
            )
        }
        return when {
            result.status == Status.SUCCESS -> {
                when {
                    // The same mapping as getAvailableNumber: status 1 first, then statusCode 401,
                    // then statusCodeError 401, 400 and 1000.
                    result.data?.status == 1 -> Resource.success(result.data)
                    result.data?.statusCode == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 400 -> Resource.emailVerify(result.data.message, null)
                    result.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(result.data?.message ?: "", null)
                }
            }
            result.status == Status.NO_INTERNET -> {
                Resource.noInternet(result.message!!, null)
            }
            else -> {
                Resource.error(result.message!!, result.data)
            }
        }
    }

    override suspend fun setPrimaryNumber(request: Map<String, String>): Resource<CommonResponse> {
        val result: Resource<CommonResponse> = safeApiCall {
            dataSource.setPrimaryNumber(
                headerRequestModel(),
                getEncryptedBody(request)!!
            )
        }
        return when {
            result.status == Status.SUCCESS -> {
                when {
                    result.data?.status == 1 -> Resource.success(result.data)
                    result.data?.statusCode == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 400 -> Resource.emailVerify(result.data.message, null)
                    result.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(result.data?.message ?: "", null)
                }
            }
            result.status == Status.NO_INTERNET -> {
                Resource.noInternet(result.message!!, null)
            }
            else -> {
                Resource.error(result.message!!, result.data)
            }
        }
    }

    /**
     * Sends headers only, with no encrypted body, but maps the response the same way as the other
     * calls.
     */
    override suspend fun planList(): Resource<PlanListResponse> {
        val result: Resource<PlanListResponse> = safeApiCall {
            dataSource.planList(
                headerRequestModel(),
            )
        }
        return when {
            result.status == Status.SUCCESS -> {
                when {
                    result.data?.status == 1 -> Resource.success(result.data)
                    result.data?.statusCode == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 400 -> Resource.emailVerify(result.data.message, null)
                    result.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(result.data?.message ?: "", null)
                }
            }
            result.status == Status.NO_INTERNET -> {
                Resource.noInternet(result.message!!, null)
            }
            else -> {
                Resource.error(result.message!!, result.data)
            }
        }
    }

}
