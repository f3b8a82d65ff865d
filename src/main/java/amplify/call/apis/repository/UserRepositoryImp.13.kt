package amplify.call.apis.repository

import amplify.call.apis.encription.getEncryptedBody
import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.headerRequestModel
import amplify.call.models.responses.ArchiveListResponse
import amplify.call.models.responses.BlockListResponse
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.LogOutResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.IOException

// User calls: archive list, block list, logout and support, each mapping its API reply
// to a Resource, plus the shared helper that runs an API call off the main thread.
class UserRepositoryImp(private val dataSource: CallAppApi) : UserRepository {

    override suspend fun getArchiveList(request: Map<String, String>): Resource<ArchiveListResponse> {
        val response = safeApiCall {
            // If encryption returns null, the !! throws inside the lambda, so safeApiCall turns it
            // into an error Resource.
            dataSource.getArchiveList(headerRequestModel(), getEncryptedBody(request)!!)
        }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    // Checks run in order, so a reply with status 1 counts as success whatever its
                    // error codes. A 401 in either statusCode or statusCodeError means an auth
                    // error, and statusCodeError 1000 forces logout. A null body falls through to
                    // an error with an empty message.
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(response.data?.message.orEmpty(), null)
                }
            }

            // On this path safeApiCall passes a non-null message, which may be empty.
            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    override suspend fun blockList(): Resource<BlockListResponse> {
        val response = safeApiCall {
            dataSource.blockList(headerRequestModel())
        }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(response.data?.message.orEmpty(), null)
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    override suspend fun logOutUser(): Resource<LogOutResponse> {
        val response = safeApiCall {
            dataSource.logOutUser(headerRequestModel())
        }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    // Unlike the archive and block list calls, statusCodeError 400 here maps to an
                    // email-verification result rather than a generic error.
                    response.data?.statusCodeError == 400 -> Resource.emailVerify(response.data!!.message, null)
                    else -> Resource.error(response.data?.message.orEmpty(), null)
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    override suspend fun support(
        requestedName: RequestBody,
        requestedEmail: RequestBody,
        requestedSubject: RequestBody,
        requestedReason: RequestBody,
        requestedMessage: RequestBody,
        image: MultipartBody.Part,
    ): Resource<CommonResponse> {
        val response = safeApiCall {
            dataSource.support(
                headerRequestModel(),
                requestedName,
                requestedEmail,
                requestedSubject,
                requestedReason,
                requestedMessage,
                image
            )
        }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    // As in logOutUser, statusCodeError 400 asks for email verification.
                    response.data?.statusCodeError == 400 -> Resource.emailVerify(response.data!!.message, null)
                    else -> Resource.error(response.data?.message.orEmpty(), null)
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    // Runs the call on the IO dispatcher and wraps its outcome in a Resource.
    private suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> {
        // Switches to the IO dispatcher so callers may invoke this from the main thread; the
        // result is returned to the caller's context.
        return withContext(Dispatchers.IO) {
            try {
                Resource.success(apiCall.invoke())
            } catch (throwable: IOException) {
                // The IOException catch must stay above the Throwable catch, since IOException is
                // a subtype; a network failure thus reports NO_INTERNET rather than a generic
                // error, with a null exception message turned into an empty string.
                Resource.noInternet(throwable.message.orEmpty(), null)
            } catch (throwable: Throwable) {
                Resource.error(throwable.message.orEmpty(), null)
            }
        }
    }
}
