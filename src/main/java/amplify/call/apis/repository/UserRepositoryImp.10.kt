package amplify.call.apis.repository

import amplify.call.apis.encription.getEncryptedBody
import amplify.call.apis.encription.getEncryptedBodyAny
import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.headerRequestModel
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.PhoneVerificationResponse
import javax.inject.Inject

// Each call goes to the data source through safeApiCall and maps the outcome to a Resource.
class UserRepositoryImp @Inject constructor(private val dataSource: CallAppApi) : UserRepository {


    /**
     * Sends the request map encrypted, with headers from headerRequestModel, and maps the outcome
     * to a Resource.
     */
    override suspend fun forwardNumber(request: Map<String, String>): Resource<CommonResponse>{
        val response = safeApiCall {
            dataSource.forwardNumber(headerRequestModel(), getEncryptedBody(request)!!)
        }
        return if(response.status  == Status.SUCCESS){
            // Status 1 is checked first, so a body with status 1 counts as success even if its
            // error-code fields hold 401 or 1000.
            if(response.data?.status == 1){
                Resource.success(response.data)
            }else if (response.data?.statusCode == 401) {
                // A 401 in either statusCode or statusCodeError gives an auth error carrying the
                // body's message.
                Resource.authError(response.data?.message, null)
            }else if (response.data?.statusCodeError == 401) {
                Resource.authError(response.data?.message, null)
            } else if(response.data?.statusCodeError == 1000){
                // Only statusCodeError is checked for 1000; a 1000 in statusCode falls through to
                // a plain error.
                Resource.forceLogout()
            }else{
                // A missing body or message gives an empty error message, and the body is dropped
                // from the result.
                val errorMessage = response.data?.message.orEmpty()
                Resource.error(errorMessage,null)
            }
        }else if(response.status == Status.NO_INTERNET){
            Resource.noInternet(response.message!!,null)
        }else{
            // Failures other than no internet keep whatever body safeApiCall returned.
            Resource.error(response.message!!,response.data)
        }
    }

    /**
     * Same outcome mapping as forwardNumber; sends only headers, no body.
     */
    override suspend fun alertCallEmail(): Resource<CommonResponse>{
        val response = safeApiCall {
            dataSource.alertCallEmail(headerRequestModel())
        }
        return if(response.status  == Status.SUCCESS){
            if(response.data?.status == 1){
                Resource.success(response.data)
            }else if (response.data?.statusCode == 401) {
                Resource.authError(response.data?.message, null)
            }else if (response.data?.statusCodeError == 401) {
                Resource.authError(response.data?.message, null)
            } else if(response.data?.statusCodeError == 1000){
                Resource.forceLogout()
            }else{
                val errorMessage = response.data?.message.orEmpty()
                Resource.error(errorMessage,null)
            }
        }else if(response.status == Status.NO_INTERNET){
            Resource.noInternet(response.message!!,null)
        }else{
            Resource.error(response.message!!,response.data)
        }
    }

    /**
     * Same outcome mapping as forwardNumber; sends only headers, no body.
     */
    override suspend fun emailAlertMessage(): Resource<CommonResponse>{
        val response = safeApiCall {
            dataSource.emailAlertMessage(headerRequestModel())
        }
        return if(response.status  == Status.SUCCESS){
            if(response.data?.status == 1){
                Resource.success(response.data)
            }else if (response.data?.statusCode == 401) {
                Resource.authError(response.data?.message, null)
            }else if (response.data?.statusCodeError == 401) {
                Resource.authError(response.data?.message, null)
            } else if(response.data?.statusCodeError == 1000){
                Resource.forceLogout()
            }else{
                val errorMessage = response.data?.message.orEmpty()
                Resource.error(errorMessage,null)
            }
        }else if(response.status == Status.NO_INTERNET){
            Resource.noInternet(response.message!!,null)
        }else{
            Resource.error(response.message!!,response.data)
        }
    }

    /**
     * Same outcome mapping as forwardNumber; the map may hold any values and is encrypted through
     * getEncryptedBodyAny.
     */
    override suspend fun addNumber(request: Map<String, Any>): Resource<PhoneVerificationResponse>{
        val response = safeApiCall {
            dataSource.addNumber(headerRequestModel(), getEncryptedBodyAny(request)!!)
        }
        return if(response.status  == Status.SUCCESS){
            if(response.data?.status == 1){
                Resource.success(response.data)
            }else if (response.data?.statusCode == 401) {
                Resource.authError(response.data?.message, null)
            }else if (response.data?.statusCodeError == 401) {
                Resource.authError(response.data?.message, null)
            } else if(response.data?.statusCodeError == 1000){
                Resource.forceLogout()
            }else{
                val errorMessage = response.data?.message.orEmpty()
                Resource.error(errorMessage,null)
            }
        }else if(response.status == Status.NO_INTERNET){
            Resource.noInternet(response.message!!,null)
        }else{
            Resource.error(response.message!!,response.data)
        }
    }

}
