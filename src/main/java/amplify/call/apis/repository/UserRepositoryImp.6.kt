package amplify.call.apis.repository

import amplify.call.apis.encription.getEncryptedBody
import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.headerRequestModel
import amplify.call.models.responses.ChatLogResponse
import amplify.call.models.responses.ChatSentResponse
import amplify.call.models.responses.IncomingCallResponse
import amplify.call.models.responses.InitiateCallResponse

// Each request encrypts its body, calls the API through safeApiCall and maps the
// response status codes to a Resource.
class UserRepositoryImp(
    private val dataSource: CallAppApi
) : UserRepository {

    /**
     * Returns the response only when its status is 1. Every other outcome becomes a Resource of
     * the matching kind, so callers branch on the Resource and not on raw codes.
     */
    override suspend fun initiate(request: Map<String, String>): Resource<InitiateCallResponse?> {
        val response = safeApiCall {
            dataSource.initiate(
                headerRequestModel(),
                getEncryptedBody(request)!!
            )
        }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    // Checks run top to bottom and the first match wins, so a body with status 1
                    // is a success even if it also carries an error code. If data is null, every
                    // comparison is false and the else branch is taken.
                    response.data?.status == 1 -> {
                        Resource.success(response.data)
                    }
                    // A true comparison here proves data is non-null, which lets the branch read
                    // data.message without a safe call.
                    response.data?.statusCode == 401 -> {
                        Resource.authError(response.data.message)
                    }
                    // A 401 in either statusCode or statusCodeError maps to the same auth error.
                    response.data?.statusCodeError == 401 -> {
                        Resource.authError(response.data.message)
                    }
                    // Code 1000 forces a logout and passes no message on.
                    response.data?.statusCodeError == 1000 -> {
                        Resource.forceLogout()
                    }
                    response.data?.statusCodeError == 400 -> {
                        // email verified false
                        Resource.emailVerify(response.data.message)
                    } else -> {
                        // Falls back to an empty message when data or its message is null.
                        Resource.error(response.data?.message?:"")
                    }
                }
            }
            // The no-internet status from safeApiCall must carry a message, since !! requires it.
            Status.NO_INTERNET -> {
                Resource.noInternet(response.message!!)
            }
            else -> {
                // Any other non-success status keeps the response data alongside the message.
                Resource.error(response.message!!, response.data)
            }
        }
    }
    /**
     * Same status mapping as initiate, for the incoming endpoint.
     */
    override suspend fun incoming(request: Map<String, String>): Resource<IncomingCallResponse?> {
        val response = safeApiCall {
            dataSource.incoming(
                headerRequestModel(),
                getEncryptedBody(request)!!
            )
        }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> {
                        Resource.success(response.data)
                    }
                    response.data?.statusCode == 401 -> {
                        Resource.authError(response.data.message)
                    }
                    response.data?.statusCodeError == 401 -> {
                        Resource.authError(response.data.message)
                    }
                    response.data?.statusCodeError == 1000 -> {
                        Resource.forceLogout()
                    }
                    response.data?.statusCodeError == 400 -> {
                        // email verified false
                        Resource.emailVerify(response.data.message)
                    } else -> {
                        Resource.error(response.data?.message?:"")
                    }
                }
            }
            Status.NO_INTERNET -> {
                Resource.noInternet(response.message!!)
            }
            else -> {
                Resource.error(response.message!!, response.data)
            }
        }
    }

    /**
     * Same status mapping as initiate, for the message log endpoint.
     */
    override suspend fun messageLogs(request: Map<String, String>): Resource<ChatLogResponse?> {
        val response = safeApiCall {
            dataSource.messageLogs(
                headerRequestModel(),
                getEncryptedBody(request)!!
            )
        }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> {
                        Resource.success(response.data)
                    }
                    response.data?.statusCode == 401 -> {
                        Resource.authError(response.data.message)
                    }
                    response.data?.statusCodeError == 401 -> {
                        Resource.authError(response.data.message)
                    }
                    response.data?.statusCodeError == 1000 -> {
                        Resource.forceLogout()
                    }
                    response.data?.statusCodeError == 400 -> {
                        // email verified false
                        Resource.emailVerify(response.data.message)
                    } else -> {
                        Resource.error(response.data?.message?:"")
                    }
                }
            }
            Status.NO_INTERNET -> {
                Resource.noInternet(response.message!!)
            }
            else -> {
                Resource.error(response.message!!, response.data)
            }
        }
    }

    /**
     * Same status mapping as initiate, for the sent-message endpoint.
     */
    override suspend fun chatSentMessage(request: Map<String, String>): Resource<ChatSentResponse?> {
        val response = safeApiCall {
            dataSource.chatSentMessage(
                headerRequestModel(),
                getEncryptedBody(request)!!
            )
        }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> {
                        Resource.success(response.data)
                    }
                    response.data?.statusCode == 401 -> {
                        Resource.authError(response.data.message)
                    }
                    response.data?.statusCodeError == 401 -> {
                        Resource.authError(response.data.message)
                    }
                    response.data?.statusCodeError == 1000 -> {
                        Resource.forceLogout()
                    }
                    response.data?.statusCodeError == 400 -> {
                        // email verified false
                        Resource.emailVerify(response.data.message)
                    } else -> {
                        Resource.error(response.data?.message?:"")
                    }
                }
            }
            Status.NO_INTERNET -> {
                Resource.noInternet(response.message!!)
            }
            else -> {
                Resource.error(response.message!!, response.data)
            }
        }
    }
}
