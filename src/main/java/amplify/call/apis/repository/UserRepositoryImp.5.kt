package amplify.call.apis.repository

import amplify.call.apis.encription.getEncryptedBody
import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.headerRequestModel
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.RecentCallsResponse
import amplify.call.models.responses.UserDetailResponse

/**
 * Each call maps the server reply onto a Resource state, so callers branch on Resource.status and
 * never read raw status codes.
 */
class UserRepositoryImp(private val dataSource: CallAppApi):UserRepository {

    override suspend fun updateProfile(request: Map<String, String>): Resource<CommonResponse> {

        val response =
                safeApiCall { dataSource.updateProfile(
                        header = headerRequestModel(),
                        request = getEncryptedBody(request)!!
                ) }

        if (response.status == Status.SUCCESS) {

            // Order matters: status 1 is checked first, so a reply with status 1 is a success even
            // if it also carries an error code.
            if (response.data?.status == 1) {
                return Resource.success(response.data)
            } else if (response.data?.statusCode == 401) {
                // Reaching this branch means data is non-null, because a null data makes the
                // comparison false.
                return Resource.authError(response.data.message, null)
            } else if (response.data?.statusCodeError == 401) {
                return Resource.authError(response.data.message, null)
            } else if (response.data?.statusCodeError == 1000) {
                // Code 1000 yields forceLogout with no message, so any server text is dropped.
                return Resource.forceLogout()
            } else if (response.data?.statusCodeError == 400) {
                return Resource.emailVerify(response.data.message, null)
            } else {
                // A null data body ends up here with an empty message rather than failing.
                return Resource.error(response.data?.message ?: "", null)
            }
        } else if (response.status == Status.NO_INTERNET) {
            // The `!!` assumes safeApiCall always sets a message for NO_INTERNET and for failures;
            // a null message throws here.
            return Resource.noInternet(response.message!!, null)
        } else {
            // Unlike the server-error branch above, this one passes data through, which may be
            // null.
            return Resource.error(response.message!!, response.data)
        }
    }

    override suspend fun resendEmail(): Resource<CommonResponse> {

        val response =
                safeApiCall { dataSource.resendEmail(
                        header = headerRequestModel()
                ) }

        // This uses the same mapping as updateProfile, so keep the four copies in step.
        if (response.status == Status.SUCCESS) {

            if (response.data?.status == 1) {
                return Resource.success(response.data)
            } else if (response.data?.statusCode == 401) {
                return Resource.authError(response.data.message, null)
            } else if (response.data?.statusCodeError == 401) {
                return Resource.authError(response.data.message, null)
            } else if (response.data?.statusCodeError == 1000) {
                return Resource.forceLogout()
            } else if (response.data?.statusCodeError == 400) {
                return Resource.emailVerify(response.data.message, null)
            } else {
                return Resource.error(response.data?.message ?: "", null)
            }
        } else if (response.status == Status.NO_INTERNET) {
            return Resource.noInternet(response.message!!, null)
        } else {
            return Resource.error(response.message!!, response.data)
        }
    } override suspend fun userDetails(): Resource<UserDetailResponse> {

        val response =
                safeApiCall { dataSource.userDetails(
                        header = headerRequestModel()
                ) }

        if (response.status == Status.SUCCESS) {

            if (response.data?.status == 1) {
                return Resource.success(response.data)
            } else if (response.data?.statusCode == 401) {
                return Resource.authError(response.data.message, null)
            } else if (response.data?.statusCodeError == 401) {
                return Resource.authError(response.data.message, null)
            } else if (response.data?.statusCodeError == 1000) {
                return Resource.forceLogout()
            } else if (response.data?.statusCodeError == 400) {
                return Resource.emailVerify(response.data.message, null)
            } else {
                return Resource.error(response.data?.message ?: "", null)
            }
        } else if (response.status == Status.NO_INTERNET) {
            return Resource.noInternet(response.message!!, null)
        } else {
            return Resource.error(response.message!!, response.data)
        }
    }
    override suspend fun callLogs(request: Map<String, String>): Resource<RecentCallsResponse> {

        val response =
                safeApiCall { dataSource.callLogs(
                        header = headerRequestModel(),
                        request = getEncryptedBody(request)!!
                ) }

        if (response.status == Status.SUCCESS) {

            if (response.data?.status == 1) {
                return Resource.success(response.data)
            } else if (response.data?.statusCode == 401) {
                return Resource.authError(response.data.message, null)
            } else if (response.data?.statusCodeError == 401) {
                return Resource.authError(response.data.message, null)
            } else if (response.data?.statusCodeError == 1000) {
                return Resource.forceLogout()
            } else if (response.data?.statusCodeError == 400) {
                return Resource.emailVerify(response.data.message, null)
            } else {
                return Resource.error(response.data?.message ?: "", null)
            }
        } else if (response.status == Status.NO_INTERNET) {
            return Resource.noInternet(response.message!!, null)
        } else {
            return Resource.error(response.message!!, response.data)
        }
    }
}
