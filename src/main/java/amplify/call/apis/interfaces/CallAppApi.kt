/*
 * Retrofit turns each suspend function into a coroutine call whose reply Gson parses into the
 * declared response type. There are three request shapes: headers only, headers plus a ready-made
 * RequestBody, and multipart. The caller builds the header map and any encrypted body before the
 * call, because the interface adds nothing of its own. A non-2xx reply throws HttpException and a
 * transport failure throws IOException at the call site. A status 0 inside a 200 reply does not
 * throw, so callers must check status themselves.
 */
package amplify.call.apis.interfaces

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
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The app's REST API, called by UserRepositoryImp through the Retrofit of DataSourceModule.
 *
 * - Every method is `POST <baseUrl><method name>`, e.g. `POST http://127.0.0.1:8089/guestSignIn`;
 *   the base URL is the system property `amplify.call.baseUrl` (ApiSettings).
 * - Headers (headerRequestModel): app_version, os_version, bundle_id, deviceid, ip, location,
 *   platformid, environment, userid and Authorization ("Bearer <authToken>", empty for a guest).
 * - Request bodies (getEncryptedBody / getEncryptedBodyAny): `application/json`
 *   `{"data": "<Base64>"}`, the Base64 of the AES/ECB/PKCS5Padding encryption of the JSON of the
 *   request map, under the key SHA-256(UTF-8 of the system property `amplify.call.apiKey`,
 *   default "amplify.call"). Methods with no body send an empty one.
 * - Multipart methods (chatSentAttachment, chatSentAttachmentBroadcast, support) send plain text
 *   parts named as their parameters, the file parts `media_urls` / `image` and, for the
 *   broadcast, one `to[]` part per number.
 * - Every reply is plain JSON with HTTP 200: `{"status": 1|0, "statusCode": n, "status_code": n,
 *   "message": "...", "data": ...}`; status 1 is success, statusCode or status_code 401 an
 *   authentication failure, status_code 1000 a forced logout and status_code 400 an unverified
 *   e-mail.
 * - The IP location look-up of SplashViewModel is `GET <amplify.call.ipLocationUrl>` (default
 *   the outside service) answering `{"query": ip, "city", "regionName", "countryCode"}`.
 */
interface CallAppApi {

    @POST("guestSignIn")
    suspend fun guestSignIn(@HeaderMap headers: Map<String, String>): GuestSignInResponse

    /**
     * Retrofit copies each map entry into a request header and throws IllegalArgumentException if
     * a key or value is null.
     */
    @POST("guestDetails")
    suspend fun guestDetails(@HeaderMap headers: Map<String, String>): GuestDetailResponse

    @POST("getCountryList")
    suspend fun getCountryList(@HeaderMap headers: Map<String, String>): AllCountriesResponse

    @POST("planList")
    suspend fun planList(@HeaderMap header: Map<String, String>): PlanListResponse

    @POST("cancelAndroidSubscription")
    suspend fun cancelAndroidSubscription(@HeaderMap header: Map<String, String>): CommonResponse

    @POST("resendEmail")
    suspend fun resendEmail(@HeaderMap header: Map<String, String>): CommonResponse

    @POST("userDetails")
    suspend fun userDetails(@HeaderMap header: Map<String, String>): UserDetailResponse

    /**
     * With no body, the header map is the only request data this call sends, so the version values
     * in it are all the server receives.
     */
    @POST("forceUpdate")
    suspend fun forceUpdate(@HeaderMap header: Map<String, String>): ForceUpdateResponse

    @POST("anonymous")
    suspend fun anonymous(@HeaderMap header: Map<String, String>): CommonResponse

    @POST("dndMode")
    suspend fun dndMode(@HeaderMap header: Map<String, String>): CommonResponse

    @POST("callForwarding")
    suspend fun callForwarding(@HeaderMap header: Map<String, String>): CommonResponse

    @POST("clearMessageHistory")
    suspend fun clearMessageHistory(@HeaderMap header: Map<String, String>): CommonResponse

    @POST("settingUsage")
    suspend fun settingUsage(@HeaderMap header: Map<String, String>): SettingResponse

    @POST("alertCallEmail")
    suspend fun alertCallEmail(@HeaderMap header: Map<String, String>): CommonResponse

    @POST("emailAlertMessage")
    suspend fun emailAlertMessage(@HeaderMap header: Map<String, String>): CommonResponse

    @POST("deleteAllContacts")
    suspend fun deleteAllContacts(@HeaderMap header: Map<String, String>): CommonResponse

    @POST("clearCallHistory")
    suspend fun clearCallHistory(@HeaderMap header: Map<String, String>): CommonResponse

    /**
     * BlockListResponse holds a nullable list, so a null or absent data field yields null rather
     * than an empty list.
     */
    @POST("blockList")
    suspend fun blockList(@HeaderMap header: Map<String, String>): BlockListResponse

    @POST("logOutUser")
    suspend fun logOutUser(@HeaderMap header: Map<String, String>): LogOutResponse

    /**
     * This is the first method that carries a body. The RequestBody goes out unchanged, because
     * Retrofit passes a RequestBody through instead of running it through Gson. Its bytes and
     * media type are therefore whatever getEncryptedBody produced.
     */
    @POST("getStateList")
    suspend fun getStateList(@HeaderMap headers: Map<String, String>, @Body request: RequestBody): AllStateResponse

    @POST("getAvailableNumber")
    suspend fun getAvailableNumber(@HeaderMap header: Map<String, String>, @Body request: RequestBody): AllNumberResponse

    @POST("numberPurchase")
    suspend fun numberPurchase(@HeaderMap header: Map<String, String>, @Body request: RequestBody): NumberPurchaseResponse

    @POST("setPrimaryNumber")
    suspend fun setPrimaryNumber(@HeaderMap header: Map<String, String>, @Body request: RequestBody): CommonResponse

    /**
     * PlanPurchaseResponse has two separate statuses: the integer envelope status and the plan's
     * own string status. A reply can therefore be status 1 and still carry a plan that is not
     * ACTIVE, or no plan at all, since data is nullable.
     */
    @POST("planPurchase")
    suspend fun planPurchase(@HeaderMap header: Map<String, String>, @Body request: RequestBody): PlanPurchaseResponse

    @POST("forgotPassword")
    suspend fun forgotPassword(@HeaderMap header: Map<String, String>, @Body request: RequestBody): CommonResponse

    @POST("signInWithEmail")
    suspend fun signInWithEmail(@HeaderMap header: Map<String, String>, @Body request: RequestBody): SignInEmailResponse

    @POST("signInWithPassword")
    suspend fun signInWithPassword(@HeaderMap header: Map<String, String>, @Body request: RequestBody): SignInPasswordResponse

    /**
     * This method shares SignInPasswordResponse with signInWithPassword, so both sign-in routes
     * parse the same reply shape.
     */
    @POST("signInWithGoogle")
    suspend fun signInWithGoogle(@HeaderMap header: Map<String, String>, @Body request: RequestBody): SignInPasswordResponse

    @POST("signUp")
    suspend fun signUp(@HeaderMap header: Map<String, String>, @Body request: RequestBody): SignUpResponse

    @POST("updateProfile")
    suspend fun updateProfile(@HeaderMap header: Map<String, String>, @Body request: RequestBody): CommonResponse

    /**
     * The path carries no query parameters, so any paging or filter values must travel inside the
     * encrypted request map.
     */
    @POST("callLogs")
    suspend fun callLogs(@HeaderMap header: Map<String, String>, @Body request: RequestBody): RecentCallsResponse

    /**
     * InitiateCallResponse has nullable data holding isAnonymous, userName and number, so a reply
     * without data leaves the caller only the envelope. IncomingCallResponse below has the same
     * shape.
     */
    @POST("initiate")
    suspend fun initiate(@HeaderMap header: Map<String, String>, @Body request: RequestBody): InitiateCallResponse

    @POST("incoming")
    suspend fun incoming(@HeaderMap header: Map<String, String>, @Body request: RequestBody): IncomingCallResponse

    @POST("messageLogs")
    suspend fun messageLogs(@HeaderMap header: Map<String, String>, @Body request: RequestBody): ChatLogResponse

    @POST("chatSentMessage")
    suspend fun chatSentMessage(@HeaderMap header: Map<String, String>, @Body request: RequestBody): ChatSentResponse

    /**
     * This method returns ChatSentBroadcastResponse, the same type as chatSentAttachmentBroadcast,
     * so text and attachment broadcasts parse alike.
     */
    @POST("chatSentMessageBroadcast")
    suspend fun chatSentMessageBroadcast(@HeaderMap header: Map<String, String>, @Body request: RequestBody): ChatSentBroadcastResponse

    @POST("chatConversation")
    suspend fun chatConversation(@HeaderMap header: Map<String, String>, @Body request: RequestBody): ChatConversationResponse

    @POST("deleteConversation")
    suspend fun deleteConversation(@HeaderMap header: Map<String, String>, @Body request: RequestBody): CommonResponse

    @POST("forwardNumber")
    suspend fun forwardNumber(@HeaderMap header: Map<String, String>, @Body request: RequestBody): CommonResponse

    @POST("addNumber")
    suspend fun addNumber(@HeaderMap header: Map<String, String>, @Body request: RequestBody): PhoneVerificationResponse

    /**
     * ContactInfoResponse holds only status, the two codes and message, so the reply gives no
     * count or list of what was added.
     */
    @POST("addCsvContacts")
    suspend fun addCsvContacts(@HeaderMap header: Map<String, String>, @Body request: RequestBody): ContactInfoResponse

    @POST("deleteChatMessage")
    suspend fun deleteChatMessage(@HeaderMap header: Map<String, String>, @Body request: RequestBody): CommonResponse

    @POST("deleteCallLog")
    suspend fun deleteCallLog(@HeaderMap header: Map<String, String>, @Body request: RequestBody): CommonResponse

    @POST("numberBlockUnblock")
    suspend fun numberBlockUnblock(@HeaderMap header: Map<String, String>, @Body request: RequestBody): CommonResponse

    @POST("addUserReview")
    suspend fun addUserReview(@HeaderMap header: Map<String, String>, @Body request: RequestBody): CommonResponse

    @POST("archiveNumber")
    suspend fun archiveNumber(@HeaderMap header: Map<String, String>, @Body request: RequestBody): CommonResponse

    /**
     * The data field is non-null but holds a nullable archiveList plus a Pagination, so a page can
     * come back with archiveList null.
     */
    @POST("getArchiveList")
    suspend fun getArchiveList(@HeaderMap header: Map<String, String>, @Body request: RequestBody): ArchiveListResponse

    @Multipart
    @POST("chatSentAttachment")
    suspend fun chatSentAttachment(
        @HeaderMap header: Map<String, String>,
        @Part("to") to: RequestBody,
        @Part("from") from: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part("messageType") messageType: RequestBody?,
        @Part("mainSMSId") mainSMSId: RequestBody,
        @Part media_urls: MultipartBody.Part?
    ): ChatSentResponse

    /**
     * Each element of to is added as its own part, in list order, so an empty list sends no
     * recipient part. The other parts match chatSentAttachment.
     */
    @Multipart
    @POST("chatSentAttachmentBroadcast")
    suspend fun chatSentAttachmentBroadcast(
        @HeaderMap header: Map<String, String>,
        @Part to: List<MultipartBody.Part>,
        @Part("from") from: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part("messageType") messageType: RequestBody?,
        @Part("mainSMSId") mainSMSId: RequestBody,
        @Part media_urls: MultipartBody.Part?
    ): ChatSentBroadcastResponse

    /**
     * The parts go out in parameter order, name through message and then the optional image. A
     * null reason or image is left out of the body.
     */
    @Multipart
    @POST("support")
    suspend fun support(
        @HeaderMap header: Map<String, String>,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part("reason") reason: RequestBody?,
        @Part("message") message: RequestBody,
        @Part image: MultipartBody.Part?
    ): CommonResponse
}
