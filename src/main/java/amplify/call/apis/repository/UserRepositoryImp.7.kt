package amplify.call.apis.repository

import amplify.call.apis.encription.getEncryptedBodyAny
import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.headerRequestModel
import amplify.call.models.responses.ChatSentBroadcastResponse
import amplify.call.models.responses.ChatSentResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Chat-sent calls (message broadcast, attachment broadcast and chat attachment).
// Each one calls the API through safeApiCall and maps the result into a Resource.
class UserRepositoryImp(private val dataSource: CallAppApi) : UserRepository {
/*Maps result object response from the repository*/
    override suspend fun chatSentAttachment(requestedTo: RequestBody,requestedFrom: RequestBody,requestedSubject: RequestBody,requestedMessageType: RequestBody,
                                            requestedMainSMSId: RequestBody,media_urls: MultipartBody.Part): Resource<ChatSentResponse> {
        val result = safeApiCall { dataSource.chatSentAttachment(headerRequestModel(), requestedTo, requestedFrom, requestedSubject, requestedMessageType, requestedMainSMSId,media_urls) }
        return when (result.status) {
            //apiError forcelogout emailverify
            Status.SUCCESS -> {
                when {
                    // status == 1 is tested first, so a body with status 1 counts as success even
                    // if it also carries an error code. Keep this order in all three methods.
                    result.data != null && result.data.status == 1 -> {
                        Resource.success(result.data)
                    }
                    // statusCode 401 is checked before statusCodeError. Either field set to 401
                    // gives the same auth error.
                    result.data != null && result.data.statusCode == 401 -> {
                        Resource.authError(result.data.message, null)
                    }
                    result.data != null && result.data.statusCodeError == 401 -> {
                        Resource.authError(result.data.message, null)
                    }
                    // statusCodeError 1000 forces a logout with no message. 400 is not a plain
                    // error but the email-verify result.
                    result.data != null && result.data.statusCodeError == 1000 -> {
                        Resource.forceLogout()
                    }
                    result.data != null && result.data.statusCodeError == 400 -> {
                        Resource.emailVerify(result.data.message, null)
                    }
                    else -> {
                        // A null body falls through to here and becomes an error with an empty
                        // message.
                        Resource.error(result.data?.message ?: "", null)
                    }
                }
            }

            Status.NO_INTERNET -> {
                // The !! throws NullPointerException if safeApiCall reports NO_INTERNET without a
                // message.
                Resource.noInternet(result.message!!, null)
            }
            else -> {
                // Unlike the SUCCESS error paths, this one passes result.data along and needs a
                // non-null message.
                Resource.error(result.message!!, result.data)
            }
        }
    }

    override suspend fun chatSentMessageBroadcast(request: Map<String, Any?>): Resource<ChatSentBroadcastResponse> {
        // The !! throws inside the safeApiCall block if getEncryptedBodyAny returns null. The
        // headers are built anew on every call.
        val result = safeApiCall { dataSource.chatSentMessageBroadcast(headerRequestModel(),getEncryptedBodyAny(request)!!) }
        return when (result.status) {
            //apiError forcelogout emailverify
            Status.SUCCESS -> {
                when {
                    // Each branch repeats the null check so result.data.message can be read
                    // without a null-safe call.
                    result.data != null && result.data.status == 1 -> {
                        Resource.success(result.data)
                    }
                    result.data != null && result.data.statusCode == 401 -> {
                        Resource.authError(result.data.message, null)
                    }
                    result.data != null && result.data.statusCodeError == 401 -> {
                        Resource.authError(result.data.message, null)
                    }
                    result.data != null && result.data.statusCodeError == 1000 -> {
                        Resource.forceLogout()
                    }
                    result.data != null && result.data.statusCodeError == 400 -> {
                        Resource.emailVerify(result.data.message, null)
                    }
                    else -> {
                        Resource.error(result.data?.message ?: "", null)
                    }
                }
            }

            Status.NO_INTERNET -> {
                Resource.noInternet(result.message!!, null)
            }
            else -> {
                Resource.error(result.message!!, result.data)
            }
        }
    }

/*Maps result object response from the repository*/
    override suspend fun chatSentAttachmentBroadcast(requestedTo: List<MultipartBody.Part>,requestedFrom: RequestBody,requestedSubject: RequestBody,requestedMessageType: RequestBody,
                                                     requestedMainSMSId: RequestBody,media_urls: MultipartBody.Part): Resource<ChatSentBroadcastResponse> {
        val result = safeApiCall { dataSource.chatSentAttachmentBroadcast(headerRequestModel(), requestedTo, requestedFrom, requestedSubject, requestedMessageType, requestedMainSMSId,media_urls) }
        return when (result.status) {
           //apiError forcelogout emailverify
            Status.SUCCESS -> {
                when {
                    // This mapping matches the other two methods line for line, so change all
                    // three together.
                    result.data != null && result.data.status == 1 -> {
                        Resource.success(result.data)
                    }
                    result.data != null && result.data.statusCode == 401 -> {
                        Resource.authError(result.data.message, null)
                    }
                    result.data != null && result.data.statusCodeError == 401 -> {
                        Resource.authError(result.data.message, null)
                    }
                    result.data != null && result.data.statusCodeError == 1000 -> {
                        Resource.forceLogout()
                    }
                    result.data != null && result.data.statusCodeError == 400 -> {
                        Resource.emailVerify(result.data.message, null)
                    }
                    else -> {
                        Resource.error(result.data?.message ?: "", null)
                    }
                }
            }

            Status.NO_INTERNET -> {
                Resource.noInternet(result.message!!, null)
            }
            else -> {
                Resource.error(result.message!!, result.data)
            }
        }
    }
}
