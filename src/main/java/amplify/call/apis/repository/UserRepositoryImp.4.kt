package amplify.call.apis.repository

import amplify.call.apis.encription.getEncryptedBody
import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.headerRequestModel
import amplify.call.models.responses.SignInPasswordResponse
import amplify.call.models.responses.SignUpResponse

/*
 * This file shows part of the class UserRepositoryImp. It holds the sign-in
 * with password, sign-in with Google and sign-up calls, which wrap the API
 * request and map its response into a Resource.
 *
 * Members used here but declared in other parts of the class:
 *   private suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T>
 */
class UserRepositoryImp(private val dataSource: CallAppApi) : UserRepository {

    /**
     * Sign in with password API call
     */
    override suspend fun signInWithPassword(request: Map<String, String>): Resource<SignInPasswordResponse> {
        // getEncryptedBody runs inside the lambda, so a null body throws there rather than before
        // safeApiCall.
        val result = safeApiCall { dataSource.signInWithPassword(headerRequestModel(), getEncryptedBody(request)!!) }
        return if (result.status == Status.SUCCESS) {
            // Transport success only means a response arrived; the body's status decides. It is
            // tested first, so status 1 wins over any error code in the same body.
            if (result.data?.status == 1) {
                Resource.success(result.data)
            } else if (result.data?.statusCode == 401) {
                Resource.authError(result.data?.message, null)
            } else if (result.data?.statusCodeError == 401) {
                Resource.authError(result.data?.message, null)
            } else if (result.data?.statusCodeError == 1000) {
                // statusCodeError 1000 forces logout and drops the server message.
                Resource.forceLogout()
            } else if (result.data?.statusCodeError == 400) {
                // statusCodeError 400 is read as email verification, not a generic error.
                Resource.emailVerify(result.data?.message, null)
            } else {
                // A SUCCESS result with null data fails every ?. comparison above and lands here,
                // giving an empty message.
                Resource.error(result.data?.message ?: "", null)
            }
        } else if (result.status == Status.NO_INTERNET) {
            // Non-success results must carry a message, or the !! throws.
            Resource.noInternet(result.message!!, null)
        } else {
            // Unlike noInternet, this keeps any data the failed result carried.
            Resource.error(result.message!!, result.data)
        }
    }

    /**
     * Sign in with Google API call
     */
    override suspend fun signInWithGoogle(request: Map<String, String>): Resource<SignInPasswordResponse> {
        val result =
            safeApiCall { dataSource.signInWithGoogle(headerRequestModel(), getEncryptedBody(request)!!) }
        // Same mapping and branch order as signInWithPassword.
        return if (result.status == Status.SUCCESS) {
            if (result.data?.status == 1) {
                Resource.success(result.data)
            } else if (result.data?.statusCode == 401) {
                Resource.authError(result.data?.message, null)
            } else if (result.data?.statusCodeError == 401) {
                Resource.authError(result.data?.message, null)
            } else if (result.data?.statusCodeError == 1000) {
                Resource.forceLogout()
            } else if (result.data?.statusCodeError == 400) {
                Resource.emailVerify(result.data?.message, null)
            } else {
                Resource.error(result.data?.message ?: "", null)
            }
        } else if (result.status == Status.NO_INTERNET) {
            Resource.noInternet(result.message!!, null)
        } else {
            Resource.error(result.message!!, result.data)
        }
    }

    /**
     * Sign up API call
     */
    override suspend fun signUp(request: Map<String, String>): Resource<SignUpResponse> {
        val result = safeApiCall { dataSource.signUp(headerRequestModel(), getEncryptedBody(request)!!) }
        // Same mapping and branch order as signInWithPassword.
        return if (result.status == Status.SUCCESS) {
            if (result.data?.status == 1) {
                Resource.success(result.data)
            } else if (result.data?.statusCode == 401) {
                Resource.authError(result.data?.message, null)
            } else if (result.data?.statusCodeError == 401) {
                Resource.authError(result.data?.message, null)
            } else if (result.data?.statusCodeError == 1000) {
                Resource.forceLogout()
            } else if (result.data?.statusCodeError == 400) {
                Resource.emailVerify(result.data?.message, null)
            } else {
                Resource.error(result.data?.message ?: "", null)
            }
        } else if (result.status == Status.NO_INTERNET) {
            Resource.noInternet(result.message!!, null)
        } else {
            Resource.error(result.message!!, result.data)
        }
    }

}
