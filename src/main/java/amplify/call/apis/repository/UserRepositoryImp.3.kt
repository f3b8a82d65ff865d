package amplify.call.apis.repository

import amplify.call.apis.encription.getEncryptedBody
import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.headerRequestModel
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.PlanPurchaseResponse
import amplify.call.models.responses.SignInEmailResponse

/**
 * Every method here maps its call result onto the same Resource states in the same order, so a
 * change to that mapping must be repeated in all four.
 */
class UserRepositoryImp(
    private val dataSource: CallAppApi
) : UserRepository {

    override suspend fun planPurchase(request: Map<String, String>): Resource<PlanPurchaseResponse?>? {
        // getEncryptedBody must return non-null for this request; `!!` throws otherwise.
        val response = safeApiCall {
            dataSource.planPurchase(
                headerRequestModel(), getEncryptedBody(request)!!
            )
        }
        return when (response.status) {
            Status.SUCCESS -> {
                // Order matters: status == 1 is tested first, so a body reporting success is
                // returned as success even if an error code is also set.
                when {
                    // If data is null, every comparison below is false and the result falls to the
                    // generic error with an empty message.
                    response.data?.status == 1 -> {
                        Resource.success(response.data)
                    }
                    // A 401 in either statusCode or statusCodeError is treated as an auth error.
                    response.data?.statusCode == 401 -> {
                        Resource.authError(response.data?.message, null)
                    }
                    response.data?.statusCodeError == 401 -> {
                        Resource.authError(response.data?.message, null)
                    }
                    // 1000 forces logout and carries no message.
                    response.data?.statusCodeError == 1000 -> {
                        Resource.forceLogout()
                    }
                    // 400 in statusCodeError means email verification, not a generic bad request.
                    response.data?.statusCodeError == 400 -> {
                        Resource.emailVerify(response.data?.message, null)
                    }
                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }
            // This relies on safeApiCall always setting a message for NO_INTERNET; `!!` throws
            // otherwise.
            Status.NO_INTERNET -> {
                Resource.noInternet(response.message!!, null)
            }
            else -> {
                // Unlike the server-error branches above, this keeps response.data in the error.
                Resource.error(response.message!!, response.data)
            }
        }
    }

    override suspend fun cancelAndroidSubscription(): Resource<CommonResponse?>? {
        val response = safeApiCall {
            dataSource.cancelAndroidSubscription(headerRequestModel())
        }
        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> {
                        Resource.success(response.data)
                    }
                    response.data?.statusCode == 401 -> {
                        Resource.authError(response.data?.message, null)
                    }
                    response.data?.statusCodeError == 401 -> {
                        Resource.authError(response.data?.message, null)
                    }
                    response.data?.statusCodeError == 1000 -> {
                        Resource.forceLogout()
                    }
                    response.data?.statusCodeError == 400 -> {
                        Resource.emailVerify(response.data?.message, null)
                    }
                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }
            Status.NO_INTERNET -> {
                Resource.noInternet(response.message!!, null)
            }
            else -> {
                Resource.error(response.message!!, response.data)
            }
        }
    }

    override suspend fun forgotPassword(request: Map<String, String>): Resource<CommonResponse?>? {
        val response = safeApiCall {
            dataSource.forgotPassword(
                headerRequestModel(), getEncryptedBody(request)!!
            )
        }
        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> {
                        Resource.success(response.data)
                    }
                    response.data?.statusCode == 401 -> {
                        Resource.authError(response.data?.message, null)
                    }
                    response.data?.statusCodeError == 401 -> {
                        Resource.authError(response.data?.message, null)
                    }
                    response.data?.statusCodeError == 1000 -> {
                        Resource.forceLogout()
                    }
                    response.data?.statusCodeError == 400 -> {
                        Resource.emailVerify(response.data?.message, null)
                    }
                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }
            Status.NO_INTERNET -> {
                Resource.noInternet(response.message!!, null)
            }
            else -> {
                Resource.error(response.message!!, response.data)
            }
        }
    }

    override suspend fun signInWithEmail(request: Map<String, String>): Resource<SignInEmailResponse?>? {
        val response = safeApiCall {
            dataSource.signInWithEmail(
                headerRequestModel(), getEncryptedBody(request)!!
            )
        }
        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> {
                        Resource.success(response.data)
                    }
                    response.data?.statusCode == 401 -> {
                        Resource.authError(response.data?.message, null)
                    }
                    response.data?.statusCodeError == 401 -> {
                        Resource.authError(response.data?.message, null)
                    }
                    response.data?.statusCodeError == 1000 -> {
                        Resource.forceLogout()
                    }
                    response.data?.statusCodeError == 400 -> {
                        Resource.emailVerify(response.data?.message, null)
                    }
                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }
            Status.NO_INTERNET -> {
                Resource.noInternet(response.message!!, null)
            }
            else -> {
                Resource.error(response.message!!, response.data)
            }
        }
    }
}
