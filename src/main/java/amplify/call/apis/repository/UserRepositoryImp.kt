package amplify.call.apis.repository

import amplify.call.apis.encription.getEncryptedBody
import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.headerRequestModel
import amplify.call.models.responses.AllCountriesResponse
import amplify.call.models.responses.AllStateResponse
import amplify.call.models.responses.GuestDetailResponse
import amplify.call.models.responses.GuestSignInResponse
import javax.inject.Inject

// Each call runs through safeApiCall and maps the response status to a Resource.
class UserRepositoryImp @Inject constructor(
    private val dataSource: CallAppApi
) : UserRepository {

    override suspend fun guestSignIn(): Resource<GuestSignInResponse> {
        val response = safeApiCall { dataSource.guestSignIn(headers = headerRequestModel()) }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    // Branches are tried in order, so a body with status 1 counts as success even
                    // if an error code field is also set. A null body matches no branch and ends
                    // in the generic error with an empty message.
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(
                        response.data!!.message,
                        null
                    )

                    // The server may put 401 in either statusCode or statusCodeError. Both map to
                    // the same auth error.
                    response.data?.statusCodeError == 401 -> Resource.authError(
                        response.data!!.message,
                        null
                    )

                    // Code 1000 yields forceLogout with no message attached, unlike the other
                    // error codes.
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    // Code 400 in statusCodeError means email verification, not a generic error,
                    // and keeps the server's message.
                    response.data?.statusCodeError == 400 -> Resource.emailVerify(
                        response.data!!.message,
                        null
                    )

                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }

            // Only a transport-level SUCCESS inspects the body codes. A missing connection and
            // other failures skip them and use the message from safeApiCall instead.
            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    /**
     * Same status mapping as guestSignIn. A change to the codes must be made in every method.
     */
    override suspend fun guestDetails(): Resource<GuestDetailResponse> {
        val response = safeApiCall { dataSource.guestDetails(headers = headerRequestModel()) }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(
                        response.data!!.message,
                        null
                    )

                    response.data?.statusCodeError == 401 -> Resource.authError(
                        response.data!!.message,
                        null
                    )

                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    response.data?.statusCodeError == 400 -> Resource.emailVerify(
                        response.data!!.message,
                        null
                    )

                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    override suspend fun getCountryList(): Resource<AllCountriesResponse> {
        val response = safeApiCall { dataSource.getCountryList(headers = headerRequestModel()) }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(
                        response.data!!.message,
                        null
                    )

                    response.data?.statusCodeError == 401 -> Resource.authError(
                        response.data!!.message,
                        null
                    )

                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    response.data?.statusCodeError == 400 -> Resource.emailVerify(
                        response.data!!.message,
                        null
                    )

                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    override suspend fun getStateList(request: Map<String, String>): Resource<AllStateResponse> {
        val response = safeApiCall {
            // The request map is sent as an encrypted body built by getEncryptedBody, not as plain
            // fields. Only this call carries a request body; the others send headers alone.
            dataSource.getStateList(
                headers = headerRequestModel(),
                request = request.getEncryptedBody()!!
            )
        }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(
                        response.data!!.message,
                        null
                    )

                    response.data?.statusCodeError == 401 -> Resource.authError(
                        response.data!!.message,
                        null
                    )

                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    response.data?.statusCodeError == 400 -> Resource.emailVerify(
                        response.data!!.message,
                        null
                    )

                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

}
