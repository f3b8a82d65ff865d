package amplify.call.apis.repository

import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.headerRequestModel
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.ForceUpdateResponse

// User-facing API calls (force update, anonymous, DND mode and call forwarding).
// Each one fetches a response through safeApiCall and maps its status into a Resource.
class UserRepositoryImp(
    private val dataSource: CallAppApi
) : UserRepository {

    // ---------------- get AppVersion ------------------------------

    override suspend fun forceUpdate(): Resource<ForceUpdateResponse> {

        val response = safeApiCall {
            dataSource.forceUpdate(
                header = headerRequestModel(),
            )
        }
        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    // Branch order matters: a body with status 1 counts as success even if it also
                    // carries an error code, so the codes are checked only after that.
                    response.data?.status == 1 -> Resource.success(response.data)
                    // A 401 in either statusCode or statusCodeError means an auth error. The ?.
                    // comparison is true only when data is non-null, so data.message can be read
                    // here without another null check.
                    response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
                    // Code 1000 forces a logout and passes no server message along.
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    // Only forceUpdate maps statusCodeError 400 to email verification. The other
                    // calls treat it as a plain error.
                    response.data?.statusCodeError == 400 -> Resource.emailVerify(response.data.message, null)
                    else -> {
                        // Any other body becomes an error, with empty text if the server sent no
                        // message.
                        Resource.error(response.data?.message ?: "", null)
                    }
                }
            }

            // Expects a message for every non-SUCCESS status. A null message throws here.
            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    override suspend fun anonymous(): Resource<CommonResponse> {

        val response = safeApiCall {
            dataSource.anonymous(
                header = headerRequestModel(),
            )
        }
        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    // This is the same mapping as forceUpdate, without the 400 email-verify case.
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> {
                        Resource.error(response.data?.message ?: "", null)
                    }
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    override suspend fun dndMode(): Resource<CommonResponse> {

        val response = safeApiCall {
            dataSource.dndMode(
                header = headerRequestModel(),
            )
        }
        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> {
                        Resource.error(response.data?.message ?: "", null)
                    }
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    override suspend fun callForwarding(): Resource<CommonResponse> {

        val response = safeApiCall {
            dataSource.callForwarding(
                header = headerRequestModel(),
            )
        }
        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> {
                        Resource.error(response.data?.message ?: "", null)
                    }
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }
}
