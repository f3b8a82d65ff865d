/*
 * Implements UserRepository on top of the injected CallAppApi. Each override builds headers with
 * headerRequestModel, turns its request map into a body or passes multipart parts as given, and
 * runs the API call inside safeApiCall on the IO dispatcher. It then turns the two-layer outcome
 * into a Resource. At the transport layer, an IOException becomes noInternet and any other
 * throwable becomes error. At the server layer, the returned body's status, statusCode and
 * statusCodeError fields pick success, auth error, forced logout, email verification in most
 * methods, or a plain error. The class keeps no state between calls beyond dataSource, so the
 * methods have no required call order.
 */
package amplify.call.apis.repository

import amplify.call.apis.encription.getEncryptedBody
import amplify.call.apis.encription.getEncryptedBodyAny
import amplify.call.apis.interfaces.CallAppApi
import amplify.call.apis.interfaces.UserRepository
import amplify.call.models.request.headerRequestModel
import amplify.call.models.responses.AllCountriesResponse
import amplify.call.models.responses.AllNumberResponse
import amplify.call.models.responses.AllStateResponse
import amplify.call.models.responses.ArchiveListResponse
import amplify.call.models.responses.BlockListResponse
import amplify.call.models.responses.ChatConversationResponse
import amplify.call.models.responses.ChatLogResponse
import amplify.call.models.responses.ChatSentBroadcastResponse
import amplify.call.models.responses.ChatSentResponse
import amplify.call.models.responses.CommonResponse
import amplify.call.models.responses.ContactInfoResponse
import amplify.call.models.responses.ForceUpdateResponse
import amplify.call.models.responses.GuestDetailResponse
import amplify.call.models.responses.GuestSignInResponse
import amplify.call.models.responses.IncomingCallResponse
import amplify.call.models.responses.InitiateCallResponse
import amplify.call.models.responses.LogOutResponse
import amplify.call.models.responses.NumberPurchaseResponse
import amplify.call.models.responses.PhoneVerificationResponse
import amplify.call.models.responses.PlanListResponse
import amplify.call.models.responses.PlanPurchaseResponse
import amplify.call.models.responses.RecentCallsResponse
import amplify.call.models.responses.SettingResponse
import amplify.call.models.responses.SignInEmailResponse
import amplify.call.models.responses.SignInPasswordResponse
import amplify.call.models.responses.SignUpResponse
import amplify.call.models.responses.UserDetailResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Each call runs through safeApiCall and maps the response status to a Resource.
class UserRepositoryImp @Inject constructor(
    private val dataSource: CallAppApi
) : UserRepository {

    /**
     * Sends only the headers from headerRequestModel, with no body. The transport result from
     * safeApiCall says only whether dataSource returned without throwing. Whether the guest
     * sign-in actually worked is decided by the fields of the returned GuestSignInResponse,
     * checked below.
     */
    override suspend fun guestSignIn(): Resource<GuestSignInResponse> {
        // headerRequestModel is evaluated inside the lambda, so it runs on the IO dispatcher and
        // is rebuilt for every call rather than reused between calls.
        val response = safeApiCall { dataSource.guestSignIn(headers = headerRequestModel()) }

        // There are two layers of status here. response.status is the transport outcome set by
        // safeApiCall, while response.data?.status and the two error-code fields carry the
        // server's own verdict about the request.
        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    // This is checked first, so a body with status 1 is a success even if it also
                    // carries statusCode 401. If data is null, null == 1 is false and every later
                    // comparison is false too, so a missing body falls to the else branch as an
                    // error with an empty message.
                    response.data?.status == 1 -> Resource.success(response.data)
                    // statusCode and statusCodeError are separate fields, and either one equal to
                    // 401 gives the same auth error. Reaching this branch proves data is non-null,
                    // so the !! on the next line holds.
                    response.data?.statusCode == 401 -> Resource.authError(
                        response.data!!.message,
                        null
                    )

                    response.data?.statusCodeError == 401 -> Resource.authError(
                        response.data!!.message,
                        null
                    )

                    // Example: a body with status 0, statusCode 200 and statusCodeError 1000 skips
                    // the first three branches and returns forceLogout. Any message in that body
                    // is dropped, because forceLogout is called with no arguments.
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    // Example: status 0 with statusCodeError 400 becomes emailVerify carrying the
                    // server's message. Status 0 with statusCodeError 500 matches nothing and ends
                    // in the else branch as a plain error with that message.
                    response.data?.statusCodeError == 400 -> Resource.emailVerify(
                        response.data!!.message,
                        null
                    )

                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }

            // NO_INTERNET comes out of safeApiCall only when the call threw an IOException, and
            // its message there was built with orEmpty. Any other throwable lands in the else
            // branch below. In both failure cases safeApiCall passed null as data, so nothing from
            // the server reaches the caller.
            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    /**
     * Uses the same header-only request and the same branch order as guestSignIn, typed to
     * GuestDetailResponse. Each method in this class carries its own copy of the when block, so a
     * change to the status-code rules has to be repeated in every one of them.
     */
    override suspend fun guestDetails(): Resource<GuestDetailResponse> {
        val response = safeApiCall { dataSource.guestDetails(headers = headerRequestModel()) }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    // Example: a body with status 1 returns success carrying the whole
                    // GuestDetailResponse, and the error-code fields are not looked at.
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(
                        response.data!!.message,
                        null
                    )

                    response.data?.statusCodeError == 401 -> Resource.authError(
                        response.data!!.message,
                        null
                    )

                    // Each branch compares statusCodeError for equality, so at most one of 401,
                    // 1000 and 400 can match a given body. Reordering these three among themselves
                    // does not change any result.
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    response.data?.statusCodeError == 400 -> Resource.emailVerify(
                        response.data!!.message,
                        null
                    )

                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }

            // Lets the caller tell a connectivity failure, raised as an IOException inside the
            // call, apart from a server-side refusal, which arrives under SUCCESS with a non-1
            // status.
            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    /**
     * Header-only fetch of AllCountriesResponse. The lambda given to safeApiCall is invoked
     * exactly once with no retry, so a failed fetch surfaces once as noInternet or error and any
     * retry is left to the caller.
     */
    override suspend fun getCountryList(): Resource<AllCountriesResponse> {
        val response = safeApiCall { dataSource.getCountryList(headers = headerRequestModel()) }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    // A successful Resource hands back the deserialized response object itself
                    // rather than one of its fields.
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(
                        response.data!!.message,
                        null
                    )

                    response.data?.statusCodeError == 401 -> Resource.authError(
                        response.data!!.message,
                        null
                    )

                    // Example: status 0 with statusCodeError 1000 returns forceLogout even though
                    // the request only asked for a country list.
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    response.data?.statusCodeError == 400 -> Resource.emailVerify(
                        response.data!!.message,
                        null
                    )

                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }

            // The noInternet Resource carries null data, so the caller gets the failure message
            // but no partial country list.
            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    /**
     * Unlike the header-only calls above, this one turns the request map into a body before
     * sending. Here getEncryptedBody is used in extension form on the map.
     */
    override suspend fun getStateList(request: Map<String, String>): Resource<AllStateResponse> {
        // The body conversion and its !! sit inside the lambda. If getEncryptedBody returns null,
        // the resulting NullPointerException is caught by safeApiCall's Throwable branch and comes
        // back as an error Resource instead of escaping this method.
        val response = safeApiCall {
            dataSource.getStateList(
                headers = headerRequestModel(),
                request = request.getEncryptedBody()!!
            )
        }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    // Example: whatever the request map held, a server reply with status 1 returns
                    // the AllStateResponse unchanged as success.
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
                    // A 400 in statusCodeError is reported through emailVerify here, so the
                    // caller's email-verification handling runs even for a state lookup.
                    response.data?.statusCodeError == 400 -> Resource.emailVerify(
                        response.data!!.message,
                        null
                    )

                    else -> Resource.error(response.data?.message ?: "", null)
                }
            }

            // Reached only through safeApiCall's IOException catch. The !! relies on the message
            // string that catch builds with orEmpty.
            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    // Network-backed calls that fetch numbers, purchase a number, set the primary number
    // and list plans, and map each response into a Resource.
    override suspend fun getAvailableNumber(request: Map<String, String>): Resource<AllNumberResponse>
    {
        // Here getEncryptedBody is called as a plain function on the map. The call and its !!
        // still run inside the lambda, so a null body turns into an error Resource through
        // safeApiCall's catch.
        val result: Resource<AllNumberResponse> = safeApiCall {
            dataSource.getAvailableNumber(
                headerRequestModel(),
                getEncryptedBody(request)!!
            )
        }
        // This when has no subject and uses boolean conditions. It behaves like
        // when(result.status) with the two named statuses and an else branch.
        return when {
            result.status == Status.SUCCESS -> {
                when {
                    result.data?.status == 1 -> Resource.success(result.data)
                    // The comparison on result.data?.statusCode can only be true when data is
                    // non-null. That lets data be smart-cast, so message is read without a safe
                    // call.
                    result.data?.statusCode == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 401 -> Resource.authError(result.data.message, null)
                    // Here 400 is tested before 1000, the reverse of the guest methods. Both
                    // branches compare the same field for equality, so the outcome for any single
                    // value is identical.
                    result.data?.statusCodeError == 400 -> Resource.emailVerify(result.data.message, null)
                    result.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(result.data?.message ?: "", null)
                }
            }
            result.status == Status.NO_INTERNET -> {
                Resource.noInternet(result.message!!, null)
            }
            else -> {
                // result.data is passed through, but it is null for every failure that safeApiCall
                // builds.
                Resource.error(result.message!!, result.data)
            }
        }
    }

    /**
     * Sends the purchase request once. A noInternet result only means the call threw an
     * IOException. It does not show whether the request had already reached the server before the
     * failure.
     */
    override suspend fun numberPurchase(request: Map<String, String>): Resource<NumberPurchaseResponse> {
        val result: Resource<NumberPurchaseResponse> = safeApiCall {
            dataSource.numberPurchase(
                headerRequestModel(),
                getEncryptedBody(request)!!
            )
        }
        return when {
            result.status == Status.SUCCESS -> {
                when {
                    // Example: status 1 gives success with the NumberPurchaseResponse. Status 0
                    // with no matching error code gives an error with the body's message, or an
                    // empty string if message is null.
                    result.data?.status == 1 -> Resource.success(result.data)
                    result.data?.statusCode == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 400 -> Resource.emailVerify(result.data.message, null)
                    // A forced-logout code ends the purchase flow with forceLogout and no message,
                    // so the caller cannot show the server's text for this case.
                    result.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(result.data?.message ?: "", null)
                }
            }
            result.status == Status.NO_INTERNET -> {
                Resource.noInternet(result.message!!, null)
            }
            else -> {
                Resource.error(result.message!!, result.data)
            }
        }
    }

    /**
     * Returns the generic CommonResponse. The caller learns success or one of the failure kinds,
     * plus the server's message where the branch passes one.
     */
    override suspend fun setPrimaryNumber(request: Map<String, String>): Resource<CommonResponse> {
        val result: Resource<CommonResponse> = safeApiCall {
            dataSource.setPrimaryNumber(
                headerRequestModel(),
                getEncryptedBody(request)!!
            )
        }
        return when {
            result.status == Status.SUCCESS -> {
                when {
                    // Only status 1 counts as success. Example: status 2 with no error codes set
                    // falls through every branch to error.
                    result.data?.status == 1 -> Resource.success(result.data)
                    result.data?.statusCode == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 400 -> Resource.emailVerify(result.data.message, null)
                    result.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(result.data?.message ?: "", null)
                }
            }
            result.status == Status.NO_INTERNET -> {
                Resource.noInternet(result.message!!, null)
            }
            else -> {
                Resource.error(result.message!!, result.data)
            }
        }
    }

    /**
     * Header-only call. The trailing comma after headerRequestModel() is allowed by Kotlin and
     * changes nothing.
     */
    override suspend fun planList(): Resource<PlanListResponse> {
        val result: Resource<PlanListResponse> = safeApiCall {
            dataSource.planList(
                headerRequestModel(),
            )
        }
        return when {
            result.status == Status.SUCCESS -> {
                when {
                    // Example: status 1 returns the PlanListResponse as success, and any
                    // error-code values in it are ignored.
                    result.data?.status == 1 -> Resource.success(result.data)
                    result.data?.statusCode == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 401 -> Resource.authError(result.data.message, null)
                    result.data?.statusCodeError == 400 -> Resource.emailVerify(result.data.message, null)
                    result.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(result.data?.message ?: "", null)
                }
            }
            result.status == Status.NO_INTERNET -> {
                Resource.noInternet(result.message!!, null)
            }
            else -> {
                Resource.error(result.message!!, result.data)
            }
        }
    }

    /**
     * Uses when(response.status) with named branches. The inner checks read response.data?.message
     * even after a matching comparison, which yields the same value as a direct read because the
     * match already proves data is non-null.
     */
    override suspend fun planPurchase(request: Map<String, String>): Resource<PlanPurchaseResponse> {
        val response = safeApiCall {
            dataSource.planPurchase(
                headerRequestModel(), getEncryptedBody(request)!!
            )
        }
        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    // This branch is checked first. Example: status 1 together with
                    // statusCodeError 1000 still returns success, because the later branches are
                    // never reached.
                    response.data?.status == 1 -> {
                        Resource.success(response.data)
                    }
                    response.data?.statusCode == 401 -> {
                        Resource.authError(response.data?.message, null)
                    }
                    response.data?.statusCodeError == 401 -> {
                        Resource.authError(response.data?.message, null)
                    }
                    // Example: statusCodeError 1000 returns forceLogout even when the body carries
                    // a message. That message is dropped.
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

    /**
     * Header-only call with no request body, followed by the same five-way mapping as
     * planPurchase.
     */
    override suspend fun cancelAndroidSubscription(): Resource<CommonResponse> {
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
                    // A forced-logout code is matched before the 400 check. Since both test the
                    // same field, only one of them can ever apply to a given body.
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

    /**
     * The request map becomes the request body, and the reply is the generic CommonResponse.
     */
    override suspend fun forgotPassword(request: Map<String, String>): Resource<CommonResponse> {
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
                    // A 400 here gives emailVerify rather than a plain error. The caller therefore
                    // routes it through the email-verification path even for a password-reset
                    // request.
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

    /**
     * Encrypts the request map and returns a SignInEmailResponse, mapped in the same order as the
     * calls above.
     */
    override suspend fun signInWithEmail(request: Map<String, String>): Resource<SignInEmailResponse> {
        val response = safeApiCall {
            dataSource.signInWithEmail(
                headerRequestModel(), getEncryptedBody(request)!!
            )
        }
        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    // Example: status 1 returns success with the SignInEmailResponse. Status 0
                    // with statusCode 401 returns authError with the server's message.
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

    // Holds the sign-in
    // with password, sign-in with Google and sign-up calls, which wrap the API
    // request and map its response into a Resource.
    /**
     * Sign in with password API call
     */
    override suspend fun signInWithPassword(request: Map<String, String>): Resource<SignInPasswordResponse> {
        // Written as an if-else chain rather than when, but the branches are tested in the same
        // order: status 1, statusCode 401, statusCodeError 401, 1000, 400, then the fallback.
        val result = safeApiCall { dataSource.signInWithPassword(headerRequestModel(), getEncryptedBody(request)!!) }
        // The if-else is itself the returned expression, so every branch must end in a Resource
        // value.
        return if (result.status == Status.SUCCESS) {
            if (result.data?.status == 1) {
                Resource.success(result.data)
            } else if (result.data?.statusCode == 401) {
                Resource.authError(result.data?.message, null)
            } else if (result.data?.statusCodeError == 401) {
                Resource.authError(result.data?.message, null)
            } else if (result.data?.statusCodeError == 1000) {
                // Example: status 0 with statusCodeError 1000 gives forceLogout with no message
                // attached.
                Resource.forceLogout()
            } else if (result.data?.statusCodeError == 400) {
                Resource.emailVerify(result.data?.message, null)
            } else {
                // ?: "" turns a missing message into an empty string, so the error Resource is
                // always built with a non-null string.
                Resource.error(result.data?.message ?: "", null)
            }
        } else if (result.status == Status.NO_INTERNET) {
            // A sign-in attempt that throws an IOException is reported as noInternet, not as an
            // auth failure.
            Resource.noInternet(result.message!!, null)
        } else {
            Resource.error(result.message!!, result.data)
        }
    }

    /**
     * Sign in with Google API call
     */
    override suspend fun signInWithGoogle(request: Map<String, String>): Resource<SignInPasswordResponse> {
        // Shares SignInPasswordResponse as its result type with signInWithPassword, so both
        // sign-in paths hand the caller the same model.
        val result =
            safeApiCall { dataSource.signInWithGoogle(headerRequestModel(), getEncryptedBody(request)!!) }
        return if (result.status == Status.SUCCESS) {
            // Example: status 1 returns success with the SignInPasswordResponse. Status 0 with
            // statusCodeError 400 returns emailVerify carrying the server's message.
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
        // Sends the sign-up map as the request body and follows the same if-else mapping as the
        // two sign-in calls.
        val result = safeApiCall { dataSource.signUp(headerRequestModel(), getEncryptedBody(request)!!) }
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
                // With status 0 and statusCodeError 400, the sign-up result is emailVerify rather
                // than a plain error.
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
     * Passes the named argument header, singular, where guestSignIn passed headers. Each name
     * matches the parameter declared on the CallAppApi method it calls.
     */
    override suspend fun updateProfile(request: Map<String, String>): Resource<CommonResponse> {

        val response =
                safeApiCall { dataSource.updateProfile(
                        header = headerRequestModel(),
                        request = getEncryptedBody(request)!!
                ) }

        // Each branch returns directly, so this if-else chain needs no shared result variable.
        if (response.status == Status.SUCCESS) {

            if (response.data?.status == 1) {
                return Resource.success(response.data)
            } else if (response.data?.statusCode == 401) {
                // The statusCode check proves data is non-null, so message is read directly
                // without ?.
                return Resource.authError(response.data.message, null)
            } else if (response.data?.statusCodeError == 401) {
                return Resource.authError(response.data.message, null)
            } else if (response.data?.statusCodeError == 1000) {
                return Resource.forceLogout()
            } else if (response.data?.statusCodeError == 400) {
                return Resource.emailVerify(response.data.message, null)
            } else {
                // Example: a body with status 0, statusCode 200 and statusCodeError 0 reaches this
                // branch and returns its message as a plain error.
                return Resource.error(response.data?.message ?: "", null)
            }
        } else if (response.status == Status.NO_INTERNET) {
            return Resource.noInternet(response.message!!, null)
        } else {
            return Resource.error(response.message!!, response.data)
        }
    }

    /**
     * Header-only call: there is no request map, so nothing is converted before the call.
     */
    override suspend fun resendEmail(): Resource<CommonResponse> {

        val response =
                safeApiCall { dataSource.resendEmail(
                        header = headerRequestModel()
                ) }

        if (response.status == Status.SUCCESS) {

            if (response.data?.status == 1) {
                return Resource.success(response.data)
            } else if (response.data?.statusCode == 401) {
                // Example: status 0 with statusCode 401 returns authError with the server's
                // message, even though this call only asks for an email to be sent again.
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

        // Header-only fetch of UserDetailResponse. Its mapping runs in the same order as
        // updateProfile and resendEmail.
        val response =
                safeApiCall { dataSource.userDetails(
                        header = headerRequestModel()
                ) }

        if (response.status == Status.SUCCESS) {

            if (response.data?.status == 1) {
                // Success hands the caller the full UserDetailResponse object.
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
    /**
     * The request map is converted with getEncryptedBody and passed as the named argument request.
     * The reply is a RecentCallsResponse.
     */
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
                // Example: a null message in a non-success body becomes an error with an empty
                // string.
                return Resource.error(response.data?.message ?: "", null)
            }
        } else if (response.status == Status.NO_INTERNET) {
            return Resource.noInternet(response.message!!, null)
        } else {
            return Resource.error(response.message!!, response.data)
        }
    }

    // Each request encrypts its body, calls the API through safeApiCall and maps the
    // response status codes to a Resource.
    override suspend fun initiate(request: Map<String, String>): Resource<InitiateCallResponse> {
        // The Resource factories in this method are called without the trailing null that most
        // other methods pass. The branch order still matches the rest of the class.
        val response = safeApiCall {
            dataSource.initiate(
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
                        // Example: statusCode 401 gives authError built from the message alone.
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
                        // If the body has no message, the error carries an empty string. If data
                        // itself is null, every earlier comparison was false, so this branch also
                        // catches that case.
                        Resource.error(response.data?.message?:"")
                    }
                }
            }
            Status.NO_INTERNET -> {
                // Only the message is passed here, and safeApiCall's noInternet carries no data.
                Resource.noInternet(response.message!!)
            }
            else -> {
                Resource.error(response.message!!, response.data)
            }
        }
    }
    /**
     * Same flow as initiate, but typed to IncomingCallResponse: encrypt the map, call once, then
     * map the body's codes in a fixed order.
     */
    override suspend fun incoming(request: Map<String, String>): Resource<IncomingCallResponse> {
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
                        // Example: status 1 returns the IncomingCallResponse as success, whatever
                        // its error codes hold.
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
     * Encrypts the request map and returns a ChatLogResponse, using the single-argument Resource
     * factories as initiate does.
     */
    override suspend fun messageLogs(request: Map<String, String>): Resource<ChatLogResponse> {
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
                        // A non-1 status with none of the listed codes returns the server's
                        // message as an error, or an empty string if there is none.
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
     * Sends the encrypted request map once and maps the ChatSentResponse with the same branch
     * order as messageLogs.
     */
    override suspend fun chatSentMessage(request: Map<String, String>): Resource<ChatSentResponse> {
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
                        // Example: statusCodeError 1000 returns forceLogout and drops any message
                        // in the body.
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

    // Chat-sent calls (message broadcast, attachment broadcast and chat attachment).
    // Each one calls the API through safeApiCall and maps the result into a Resource.
/*Maps result object response from the repository*/
    override suspend fun chatSentAttachment(requestedTo: RequestBody,requestedFrom: RequestBody,requestedSubject: RequestBody,requestedMessageType: RequestBody?,
                                            requestedMainSMSId: RequestBody,media_urls: MultipartBody.Part?): Resource<ChatSentResponse> {
        // The multipart parts are passed to dataSource unchanged. Unlike the map-based calls,
        // nothing is converted here, and the nullable message type and media part are forwarded
        // exactly as given, including null.
        val result = safeApiCall { dataSource.chatSentAttachment(headerRequestModel(), requestedTo, requestedFrom, requestedSubject, requestedMessageType, requestedMainSMSId,media_urls) }
        return when (result.status) {
            //apiError forcelogout emailverify
            Status.SUCCESS -> {
                when {
                    // The explicit data != null test works the same as the ?. comparisons used
                    // elsewhere. When data is null every branch fails and the else branch returns
                    // an error with an empty message.
                    result.data != null && result.data.status == 1 -> {
                        Resource.success(result.data)
                    }
                    result.data != null && result.data.statusCode == 401 -> {
                        Resource.authError(result.data.message, null)
                    }
                    result.data != null && result.data.statusCodeError == 401 -> {
                        Resource.authError(result.data.message, null)
                    }
                    // Example: a non-null body with status 0 and statusCodeError 1000 returns
                    // forceLogout.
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
                // A thrown IOException, such as a failed upload, comes back as noInternet with no
                // data.
                Resource.noInternet(result.message!!, null)
            }
            else -> {
                Resource.error(result.message!!, result.data)
            }
        }
    }

    override suspend fun chatSentMessageBroadcast(request: Map<String, Any>): Resource<ChatSentBroadcastResponse> {
        // Takes a Map<String, Any>, so it goes through getEncryptedBodyAny rather than
        // getEncryptedBody. This lets values that are not strings into the body.
        val result = safeApiCall { dataSource.chatSentMessageBroadcast(headerRequestModel(),getEncryptedBodyAny(request)!!) }
        return when (result.status) {
            //apiError forcelogout emailverify
            Status.SUCCESS -> {
                when {
                    // Example: status 1 returns the ChatSentBroadcastResponse as success. Status 0
                    // with statusCode 401 returns authError.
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
    override suspend fun chatSentAttachmentBroadcast(requestedTo: List<MultipartBody.Part>,requestedFrom: RequestBody,requestedSubject: RequestBody,requestedMessageType: RequestBody?,
                                                     requestedMainSMSId: RequestBody,media_urls: MultipartBody.Part?): Resource<ChatSentBroadcastResponse> {
        // Recipients arrive as a List of multipart parts instead of the single RequestBody used by
        // chatSentAttachment, so several recipient parts travel in one request. The other parts
        // are forwarded unchanged.
        val result = safeApiCall { dataSource.chatSentAttachmentBroadcast(headerRequestModel(), requestedTo, requestedFrom, requestedSubject, requestedMessageType, requestedMainSMSId,media_urls) }
        return when (result.status) {
           //apiError forcelogout emailverify
            Status.SUCCESS -> {
                when {
                    // Same explicit null guard as chatSentAttachment: a null body skips every
                    // success and error-code branch.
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
                        // Example: a body with status 0 and statusCodeError 500 returns an error
                        // carrying its message.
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

    // Forwards user requests to the API and turns each response into a Resource.
    override suspend fun chatConversation(request: Map<String, String>): Resource<ChatConversationResponse> {
        // Encrypts the request map and fetches a ChatConversationResponse. The mapping uses a
        // subject-less when, as getAvailableNumber does.
        val response = safeApiCall {
            dataSource.chatConversation(headerRequestModel(),getEncryptedBody(request)!!
            )
        }
        // Both status tests compare response.status directly, so any status other than SUCCESS or
        // NO_INTERNET lands in the final else.
        return when {
           response.status == Status.SUCCESS -> {
               when {
                   // Example: status 1 returns the ChatConversationResponse as success, even if
                   // statusCodeError is also set.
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
     * Sends the encrypted request map and returns the generic CommonResponse. The caller gets
     * success or the mapped failure kind.
     */
    override suspend fun deleteConversation(request: Map<String, String>): Resource<CommonResponse> {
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
                    // A 400 gives emailVerify here, so a conversation delete can also trigger the
                    // email-verification flow.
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
     * Header-only request with no body, mapped the same way as deleteConversation.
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
                        // Example: status 0 with no error codes and message null gives an error
                        // with an empty string.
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
     * Header-only fetch of SettingResponse, using the same five-way mapping as
     * clearMessageHistory.
     */
    override suspend fun settingUsage(): Resource<SettingResponse> {
        val response = safeApiCall {
            dataSource.settingUsage(headerRequestModel())
        }
        return when {
            response.status == Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> {
                        // Success hands back the SettingResponse as returned by dataSource.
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

    // User-facing API calls (force update, anonymous, DND mode and call forwarding).
    // Each one fetches a response through safeApiCall and maps its status into a Resource.
    // ---------------- get AppVersion ------------------------------

    override suspend fun forceUpdate(): Resource<ForceUpdateResponse> {

        // Header-only call that returns ForceUpdateResponse. It follows the full mapping,
        // including the 400 branch.
        val response = safeApiCall {
            dataSource.forceUpdate(
                header = headerRequestModel(),
            )
        }
        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    // Example: status 1 returns the ForceUpdateResponse as success, and nothing
                    // else in the body is examined.
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    response.data?.statusCodeError == 400 -> Resource.emailVerify(response.data.message, null)
                    else -> {
                        Resource.error(response.data?.message ?: "", null)
                    }
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    /**
     * This mapping has no statusCodeError 400 branch. A body with status 0 and statusCodeError 400
     * therefore ends in the else branch as a plain error carrying the server's message, not
     * emailVerify.
     */
    override suspend fun anonymous(): Resource<CommonResponse> {

        val response = safeApiCall {
            dataSource.anonymous(
                header = headerRequestModel(),
            )
        }
        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
                    // After the 1000 check, every remaining non-success body, including one with
                    // code 400, becomes an error.
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> {
                        Resource.error(response.data?.message ?: "", null)
                    }
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    /**
     * Header-only call with the same four-way mapping as anonymous, so there is no emailVerify
     * outcome.
     */
    override suspend fun dndMode(): Resource<CommonResponse> {

        val response = safeApiCall {
            dataSource.dndMode(
                header = headerRequestModel(),
            )
        }
        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
                    // Example: status 0 with statusCodeError 1000 returns forceLogout. With 400
                    // instead, the result is an error carrying the message.
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> {
                        Resource.error(response.data?.message ?: "", null)
                    }
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    /**
     * Header-only call sharing the anonymous and dndMode mapping, with no 400 branch.
     */
    override suspend fun callForwarding(): Resource<CommonResponse> {

        val response = safeApiCall {
            dataSource.callForwarding(
                header = headerRequestModel(),
            )
        }
        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
                    // forceLogout is the last special case before the fallback error.
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> {
                        Resource.error(response.data?.message ?: "", null)
                    }
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    // Each call goes to the data source through safeApiCall and maps the outcome to a Resource.
    override suspend fun forwardNumber(request: Map<String, String>): Resource<CommonResponse>{
        // Encrypts the request map and maps the reply through an if-else chain that has no 400
        // branch.
        val response = safeApiCall {
            dataSource.forwardNumber(headerRequestModel(), getEncryptedBody(request)!!)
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
                // orEmpty gives the same fallback as ?: "" elsewhere. Example: data null gives an
                // empty message, and a message "x" stays "x".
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
     * Header-only call with the same four-way if-else mapping as forwardNumber.
     */
    override suspend fun alertCallEmail(): Resource<CommonResponse>{
        val response = safeApiCall {
            dataSource.alertCallEmail(headerRequestModel())
        }
        return if(response.status  == Status.SUCCESS){
            if(response.data?.status == 1){
                Resource.success(response.data)
            }else if (response.data?.statusCode == 401) {
                // Example: status 0 with statusCode 401 gives authError with the server's message.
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
     * Header-only call mapped exactly like alertCallEmail. A 400 code here becomes a plain error.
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
                // The error Resource gets the body's message or an empty string, and null data.
                Resource.error(errorMessage,null)
            }
        }else if(response.status == Status.NO_INTERNET){
            Resource.noInternet(response.message!!,null)
        }else{
            Resource.error(response.message!!,response.data)
        }
    }

    /**
     * The Map<String, Any> goes through getEncryptedBodyAny, and the reply is a
     * PhoneVerificationResponse. There is no 400 branch, so code 400 becomes a plain error.
     */
    override suspend fun addNumber(request: Map<String, Any>): Resource<PhoneVerificationResponse>{
        val response = safeApiCall {
            dataSource.addNumber(headerRequestModel(), getEncryptedBodyAny(request)!!)
        }
        return if(response.status  == Status.SUCCESS){
            if(response.data?.status == 1){
                // Example: status 1 returns the PhoneVerificationResponse as success.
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

    // Repository calls that send contact and chat requests and turn each raw response into a Resource.
    override suspend fun addCsvContacts(request: Map<String, Any>): Resource<ContactInfoResponse> {
        // Map<String, Any> body through getEncryptedBodyAny, returning ContactInfoResponse. The
        // mapping has no 400 branch.
        val response = safeApiCall { dataSource.addCsvContacts(headerRequestModel(), getEncryptedBodyAny(request)!!) }
        return when {
            response.status == Status.SUCCESS -> {
                when {
                    // Example: status 1 returns the ContactInfoResponse as success, and status 0
                    // with statusCodeError 1000 returns forceLogout.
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

    override suspend fun deleteAllContact(): Resource<CommonResponse> {
        // The repository method is named deleteAllContact while the data source call is
        // deleteAllContacts. Both names are used as they stand.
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
        // Map<String, Any> body through getEncryptedBodyAny, with the same four-way mapping as
        // addCsvContacts.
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
        // Header-only request with no body. A non-success body without a matching code becomes an
        // error carrying its message.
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

    // Sends user requests to the API with encrypted bodies and maps each API result
    // into a Resource.
	override suspend fun deleteCallLog(request: Map<String, Any>): Resource<CommonResponse> {
		// Map<String, Any> body through getEncryptedBodyAny. The conversion and its !! run inside
		// the lambda, so a null body becomes an error Resource.
		val response = safeApiCall {
			dataSource.deleteCallLog(headerRequestModel(), getEncryptedBodyAny(request)!!)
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
	 * Same encrypt, call once, map sequence as deleteCallLog, returning CommonResponse.
	 */
	override suspend fun numberBlockUnblock(request: Map<String, Any>): Resource<CommonResponse> {
		val response = safeApiCall {
			dataSource.numberBlockUnblock(headerRequestModel(), getEncryptedBodyAny(request)!!)
		}

		return when (response.status) {
			Status.SUCCESS -> {
				when {
					response.data?.status == 1 -> Resource.success(response.data)
					response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
					response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
					// Example: statusCodeError 1000 gives forceLogout with no message.
					response.data?.statusCodeError == 1000 -> Resource.forceLogout()
					else -> Resource.error(response.data?.message.orEmpty(), null)
				}
			}
			Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
			else -> Resource.error(response.message!!, response.data)
		}
	}
	/**
	 * Map<String, Any> body through getEncryptedBodyAny, with the four-way mapping and no 400
	 * branch.
	 */
	override suspend fun addUserReview(request: Map<String, Any>): Resource<CommonResponse> {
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
	 * Same pattern as addUserReview for an archive request, returning CommonResponse.
	 */
	override suspend fun archiveNumber(request: Map<String, Any>): Resource<CommonResponse> {
		val response = safeApiCall {
			dataSource.archiveNumber(headerRequestModel(), getEncryptedBodyAny(request)!!)
		}

		return when (response.status) {
			Status.SUCCESS -> {
				when {
					response.data?.status == 1 -> Resource.success(response.data)
					response.data?.statusCode == 401 -> Resource.authError(response.data.message, null)
					response.data?.statusCodeError == 401 -> Resource.authError(response.data.message, null)
					// After this check, any other non-success body becomes an error carrying its
					// message or an empty string.
					response.data?.statusCodeError == 1000 -> Resource.forceLogout()
					else -> Resource.error(response.data?.message.orEmpty(), null)
				}
			}
			Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
			else -> Resource.error(response.message!!, response.data)
		}
	}

    // User calls: archive list, block list, logout and support, each mapping its API reply
    // to a Resource, plus the shared helper that runs an API call off the main thread.
    override suspend fun getArchiveList(request: Map<String, String>): Resource<ArchiveListResponse> {
        // Uses getEncryptedBody on a Map<String, String> and returns ArchiveListResponse. The
        // mapping has no 400 branch.
        val response = safeApiCall {
            dataSource.getArchiveList(headerRequestModel(), getEncryptedBody(request)!!)
        }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    // The !! holds because the statusCode comparison only matches a non-null data.
                    response.data?.statusCode == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(response.data?.message.orEmpty(), null)
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    /**
     * Header-only fetch of BlockListResponse with the four-way mapping, so code 400 becomes a
     * plain error.
     */
    override suspend fun blockList(): Resource<BlockListResponse> {
        val response = safeApiCall {
            dataSource.blockList(headerRequestModel())
        }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    // Example: status 1 returns the BlockListResponse as success.
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    else -> Resource.error(response.data?.message.orEmpty(), null)
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    /**
     * Header-only call. Unlike the archive and block-list calls beside it, this one keeps the 400
     * branch, so a logout can return emailVerify.
     */
    override suspend fun logOutUser(): Resource<LogOutResponse> {
        val response = safeApiCall {
            dataSource.logOutUser(headerRequestModel())
        }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    // Example: status 0 with statusCodeError 400 returns emailVerify carrying the
                    // server's message.
                    response.data?.statusCodeError == 400 -> Resource.emailVerify(response.data!!.message, null)
                    else -> Resource.error(response.data?.message.orEmpty(), null)
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    /**
     * Multipart call: each part is passed to dataSource as given, and the nullable reason and
     * image go through unchanged, including null. The mapping includes the 400 branch.
     */
    override suspend fun support(
        requestedName: RequestBody,
        requestedEmail: RequestBody,
        requestedSubject: RequestBody,
        requestedReason: RequestBody?,
        requestedMessage: RequestBody,
        image: MultipartBody.Part?,
    ): Resource<CommonResponse> {
        val response = safeApiCall {
            dataSource.support(
                headerRequestModel(),
                requestedName,
                requestedEmail,
                requestedSubject,
                requestedReason,
                requestedMessage,
                image
            )
        }

        return when (response.status) {
            Status.SUCCESS -> {
                when {
                    response.data?.status == 1 -> Resource.success(response.data)
                    response.data?.statusCode == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 401 -> Resource.authError(response.data!!.message, null)
                    response.data?.statusCodeError == 1000 -> Resource.forceLogout()
                    // Example: status 0 with statusCodeError 400 gives emailVerify; status 0 with
                    // no matching code gives an error carrying the message.
                    response.data?.statusCodeError == 400 -> Resource.emailVerify(response.data!!.message, null)
                    else -> Resource.error(response.data?.message.orEmpty(), null)
                }
            }

            Status.NO_INTERNET -> Resource.noInternet(response.message!!, null)
            else -> Resource.error(response.message!!, response.data)
        }
    }

    // Runs the call on the IO dispatcher and wraps its outcome in a Resource.
    private suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> {
        // withContext moves the call onto Dispatchers.IO and suspends the caller until the block
        // finishes. Callers can therefore invoke any repository method from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                // Any value returned by apiCall counts as success here, whatever its content. The
                // body's own status is judged afterwards by the calling method.
                Resource.success(apiCall.invoke())
            } catch (throwable: IOException) {
                // This catch comes before the Throwable one because IOException is a subclass of
                // Throwable; placed after it, this branch would never run. Example: a connection
                // failure whose message is null becomes noInternet with an empty string and null
                // data.
                Resource.noInternet(throwable.message.orEmpty(), null)
            } catch (throwable: Throwable) {
                // Any other exception becomes an error Resource carrying its message or an empty
                // string, with null data. This includes a NullPointerException from a failed !! on
                // a request body inside apiCall.
                Resource.error(throwable.message.orEmpty(), null)
            }
        }
    }
}
