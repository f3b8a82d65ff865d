package amplify.call.apis.repository

import amplify.call.apis.encription.getEncryptedBodyAny
import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.headerRequestModel
import amplify.call.models.responses.CommonResponse

/**
 * Sends user requests to the API with encrypted bodies and maps each API result
 * into a Resource.
 */
class UserRepositoryImp(
		private val dataSource: CallAppApi,
) : UserRepository {

	/**
	 * Encrypts the request map and maps the reply into a Resource. Auth and forced-logout codes
	 * are only read when the call itself succeeded.
	 */
	override suspend fun deleteCallLog(request: Map<String, Any?>): Resource<CommonResponse> {
		val response = safeApiCall {
			// A null encrypted body fails here with a NullPointerException instead of sending a
			// request.
			dataSource.deleteCallLog(headerRequestModel(), getEncryptedBodyAny(request)!!)
		}

		return when (response.status) {
			Status.SUCCESS -> {
				// Order matters: status 1 counts as success even if an error code is also set.
				when {
					response.data?.status == 1 -> Resource.success(response.data)
					// A 401 in either statusCode or statusCodeError becomes an auth error. data is
					// non-null here because the comparison matched.
					response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
					response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
					// Code 1000 forces logout and drops the server message.
					response.data?.statusCodeError == 1000 -> Resource.forceLogout()
					else -> Resource.error(response.data?.message.orEmpty(), null)
				}
			}
			// Non-success results must carry a message, or the !! throws.
			Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
			else -> Resource.error(response.message!!, response.data)
		}
	}
	/**
	 * Uses the same request and result mapping as deleteCallLog.
	 */
	override suspend fun numberBlockUnblock(request: Map<String, Any?>): Resource<CommonResponse> {
		val response = safeApiCall {
			dataSource.numberBlockUnblock(headerRequestModel(), getEncryptedBodyAny(request)!!)
		}

		return when (response.status) {
			Status.SUCCESS -> {
				when {
					response.data?.status == 1 -> Resource.success(response.data)
					response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
					response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
					response.data?.statusCodeError == 1000 -> Resource.forceLogout()
					else -> Resource.error(response.data?.message.orEmpty(), null)
				}
			}
			Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
			else -> Resource.error(response.message!!, response.data)
		}
	}
	/**
	 * Uses the same mapping as deleteCallLog.
	 */
	override suspend fun addUserReview(request: Map<String, Any?>): Resource<CommonResponse> {
		val response = safeApiCall {
			dataSource.addUserReview(headerRequestModel(), getEncryptedBodyAny(request)!!)
		}

		return when (response.status) {
			Status.SUCCESS -> {
				when {
					response.data?.status == 1 -> Resource.success(response.data)
					response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
					response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
					response.data?.statusCodeError == 1000 -> Resource.forceLogout()
					else -> Resource.error(response.data?.message.orEmpty(), null)
				}
			}
			Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
			else -> Resource.error(response.message!!, response.data)
		}
	}
	/**
	 * Uses the same mapping as deleteCallLog.
	 */
	override suspend fun archiveNumber(request: Map<String, Any?>): Resource<CommonResponse> {
		val response = safeApiCall {
			dataSource.archiveNumber(headerRequestModel(), getEncryptedBodyAny(request)!!)
		}

		return when (response.status) {
			Status.SUCCESS -> {
				when {
					response.data?.status == 1 -> Resource.success(response.data)
					response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
					response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
					response.data?.statusCodeError == 1000 -> Resource.forceLogout()
					else -> Resource.error(response.data?.message.orEmpty(), null)
				}
			}
			Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
			else -> Resource.error(response.message!!, response.data)
		}
	}
}
