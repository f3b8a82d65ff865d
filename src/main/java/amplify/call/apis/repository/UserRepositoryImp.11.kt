package amplify.call.apis.repository

import amplify.call.apis.encription.getEncryptedBodyAny
import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.headerRequestModel
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.ContactInfoResponse

/**
 * Repository calls that send contact and chat requests and turn each raw response into a Resource.
 */
class UserRepositoryImp(private val dataSource: CallAppApi,) : UserRepository {

    /**
     * Checks run in order, so a body with status 1 succeeds even if it also carries an error code.
     * A 401 in either statusCode or statusCodeError becomes an auth error. A statusCodeError of
     * 1000 forces logout, and anything else is a plain error with the server message or "".
     */
    override suspend fun addCsvContacts(request: Map<String, Any>): Resource<ContactInfoResponse> {
        // The map is encrypted before sending, and a null result from getEncryptedBodyAny throws
        // inside the call lambda.
        val response = safeApiCall { dataSource.addCsvContacts(headerRequestModel(), getEncryptedBodyAny(request)!!) }
        return when {
            response.status == Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    // Once the 401 comparison is true, data is known non-null, so message is read
                    // without ?.
                    response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }
            // Both transport branches expect safeApiCall to set message, since a null one throws
            // here.
            response.status == Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    override suspend fun deleteAllContact(): Resource<CommonResponse> {
        // Uses the same status mapping as addCsvContacts, but sends only headers and no body.
        val response = safeApiCall { dataSource.deleteAllContacts(headerRequestModel()) }
        return when {
            response.status == Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }
            response.status == Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    override suspend fun deleteChatMessage(request: Map<String, Any>): Resource<CommonResponse> {
        // Uses the same status mapping as addCsvContacts, with an encrypted body.
        val response = safeApiCall { dataSource.deleteChatMessage(headerRequestModel(),getEncryptedBodyAny(request)!!) }
        return when {
            response.status == Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }
            response.status == Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    override suspend fun clearCallHistory(): Resource<CommonResponse> {
        // Uses the same status mapping as addCsvContacts, and sends only headers.
        val response = safeApiCall { dataSource.clearCallHistory(headerRequestModel()) }
        return when {
            response.status == Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }
            response.status == Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

}
