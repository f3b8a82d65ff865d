package amplify.call.apis.repository

import amplify.call.apis.encription.getEncryptedBody
import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.headerRequestModel
import amplify.call.models.responses.ChatConversationResponse
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.SettingResponse

// Forwards user requests to the API and turns each response into a Resource.
class UserRepositoryImp(private val dataSource: CallAppApi) : UserRepository {

    /**
     * Status 1 means success; other bodies map by error code in the order below.
     */
    override suspend fun chatConversation(request: MutableMap<String, String>): Resource<ChatConversationResponse> {
        val response = safeApiCall {
            // If getEncryptedBody returns null, the !! throws inside the safeApiCall block.
            dataSource.chatConversation(headerRequestModel(),getEncryptedBody(request)!!
            )
        }
        // The call's own status is checked first; the body's codes are read only when the call
        // succeeded.
        return when {
           response.status == Status.SUCCESS -> {
               when {
                   response.data?.status == 1 -> {
                       Resource.success(response.data)
                   }
                   // Checked after status 1, so a body that reports success is never treated as an
                   // auth error even if it also carries 401. A true comparison here also proves
                   // data is non-null, so message is read without ?.
                   response.data?.statusCode == 401 -> {
                       Resource.authError(response.data.message,null)
                   }
                   // A 401 may arrive in statusCodeError instead of statusCode; both lead to
                   // authError.
                   response.data?.statusCodeError == 401 -> {
                       Resource.authError(response.data.message,null)
                   }
                   // 1000 ends the session without passing the server message along.
                   response.data?.statusCodeError == 1000 -> {
                       Resource.forceLogout()
                   }
                   response.data?.statusCodeError == 400 -> {
                       Resource.emailVerify(response.data.message,null)
                   }
                   else -> {
                       // Also reached when a SUCCESS response has no data; the message then falls
                       // back to an empty string.
                       Resource.error(response.data?.message ?:"",null)
                   }
               }
           }
            response.status == Status.NO_INTERNET -> {
                // Expects safeApiCall to set a message for NO_INTERNET; a null message throws
                // here.
                Resource.noInternet(response.message!!,null)
            }
            else -> {
                // Unlike the body-level failures above, this branch passes along whatever data
                // came back.
                Resource.error(response.message!!,response.data)
            }
        }
    }

    /**
     * Same result mapping as chatConversation, for the delete call.
     */
    override suspend fun deleteConversation(request: MutableMap<String, String>): Resource<CommonResponse> {
        val response = safeApiCall {
            dataSource.deleteConversation(headerRequestModel(),getEncryptedBody(request)!!)
        }
        return when {
            response.status == Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> {
                        Resource.success(response.data)
                    }
                    response.data?.statusCode == 401 -> {
                        Resource.authError(response.data.message,null)
                    }
                    response.data?.statusCodeError == 401 -> {
                        Resource.authError(response.data.message,null)
                    }
                    response.data?.statusCodeError == 1000 -> {
                        Resource.forceLogout()
                    }
                    response.data?.statusCodeError == 400 -> {
                        Resource.emailVerify(response.data.message,null)
                    }
                    else -> {
                        Resource.error(response.data?.message ?:"",null)
                    }
                }
            }
            response.status == Status.NO_INTERNET -> {
                Resource.noInternet(response.message!!,null)
            }
            else -> {
                Resource.error(response.message!!,response.data)
            }
        }
    }

    /**
     * Sends only headers; result mapping matches chatConversation.
     */
    override suspend fun clearMessageHistory(): Resource<CommonResponse> {
        val response = safeApiCall {
            dataSource.clearMessageHistory(headerRequestModel())
        }
        return when {
            response.status == Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> {
                        Resource.success(response.data)
                    }
                    response.data?.statusCode == 401 -> {
                        Resource.authError(response.data.message,null)
                    }
                    response.data?.statusCodeError == 401 -> {
                        Resource.authError(response.data.message,null)
                    }
                    response.data?.statusCodeError == 1000 -> {
                        Resource.forceLogout()
                    }
                    response.data?.statusCodeError == 400 -> {
                        Resource.emailVerify(response.data.message,null)
                    }
                    else -> {
                        Resource.error(response.data?.message ?:"",null)
                    }
                }
            }
            response.status == Status.NO_INTERNET -> {
                Resource.noInternet(response.message!!,null)
            }
            else -> {
                Resource.error(response.message!!,response.data)
            }
        }
    }

    /**
     * Sends only headers; result mapping matches chatConversation.
     */
    override suspend fun settingUsage(): Resource<SettingResponse> {
        val response = safeApiCall {
            dataSource.settingUsage(headerRequestModel())
        }
        return when {
            response.status == Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> {
                        Resource.success(response.data)
                    }
                    response.data?.statusCode == 401 -> {
                        Resource.authError(response.data.message,null)
                    }
                    response.data?.statusCodeError == 401 -> {
                        Resource.authError(response.data.message,null)
                    }
                    response.data?.statusCodeError == 1000 -> {
                        Resource.forceLogout()
                    }
                    response.data?.statusCodeError == 400 -> {
                        Resource.emailVerify(response.data.message,null)
                    }
                    else -> {
                        Resource.error(response.data?.message ?:"",null)
                    }
                }
            }
            response.status == Status.NO_INTERNET -> {
                Resource.noInternet(response.message!!,null)
            }
            else -> {
                Resource.error(response.message!!,response.data)
            }
        }
    }
}
