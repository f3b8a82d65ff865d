/*
 * Declares the suspend operations the app calls for accounts, guest sessions, phone numbers,
 * plans, calls, chat messages, contacts and settings. Each returns its typed response inside a
 * Resource, whose Status separates success from error, auth error, forced logout, email
 * verification and no connection. Most operations take their request fields as a string-keyed map.
 * The support and attachment operations take separate multipart bodies instead. All are suspend
 * functions, so they must be called from a coroutine.
 */
package amplify.call.apis.interfaces

import amplify.call.apis.repository.Resource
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

/**
 * Every result wraps a nullable data field, so a caller must check status before reading the
 * response.
 */
interface UserRepository {

    /**
     * Returns the same response type as signInWithPassword, so both sign-in routes yield one
     * response shape.
     */
    suspend fun signInWithGoogle(request: Map<String, String>): Resource<SignInPasswordResponse>

    suspend fun forgotPassword(request: Map<String, String>): Resource<CommonResponse>

    suspend fun resendEmail(): Resource<CommonResponse>

    suspend fun updateProfile(request: Map<String, String>): Resource<CommonResponse>

    suspend fun signUp(
        request: Map<String, String>
    ): Resource<SignUpResponse>

    suspend fun signInWithEmail(
        request: Map<String, String>
    ): Resource<SignInEmailResponse>

    suspend fun signInWithPassword(
        request: Map<String, String>
    ): Resource<SignInPasswordResponse>

    suspend fun userDetails(): Resource<UserDetailResponse>

    suspend fun guestDetails(): Resource<GuestDetailResponse>

    suspend fun guestSignIn(): Resource<GuestSignInResponse>

    /**
     * The map's values are typed Any rather than String, so fields may hold numbers, booleans or
     * nested values.
     */
    suspend fun addNumber(request: Map<String, Any>): Resource<PhoneVerificationResponse>

    /**
     * Each form field arrives as its own RequestBody. Reason and image are nullable, so those two
     * may be left out, while name, email, subject and message must always be given.
     */
    suspend fun support(
        requestedName: RequestBody,
        requestedEmail: RequestBody,
        requestedSubject: RequestBody,
        requestedReason: RequestBody?,
        requestedMessage: RequestBody,
        image: MultipartBody.Part?
    ): Resource<CommonResponse>

    suspend fun callForwarding(): Resource<CommonResponse>

    suspend fun planList(): Resource<PlanListResponse>

    suspend fun getAvailableNumber(
        request: Map<String, String>
    ): Resource<AllNumberResponse>

    suspend fun settingUsage(): Resource<SettingResponse>

    suspend fun deleteAllContact(): Resource<CommonResponse>

    suspend fun callLogs(
        request: Map<String, String>
    ): Resource<RecentCallsResponse>

    suspend fun chatConversation(
        request: Map<String, String>
    ): Resource<ChatConversationResponse>

    suspend fun messageLogs(
        request: Map<String, String>
    ): Resource<ChatLogResponse>

    suspend fun blockList(): Resource<BlockListResponse>

    suspend fun anonymous(): Resource<CommonResponse>

    /**
     * Like addNumber, this takes values of any type rather than strings.
     */
    suspend fun addUserReview(request: Map<String, Any>): Resource<CommonResponse>

    suspend fun chatSentMessage(
        request: Map<String, String>
    ): Resource<ChatSentResponse>

    /**
     * Unlike chatSentMessage, the map holds values of any type, so one request can carry
     * non-string fields, and the result is the broadcast response type.
     */
    suspend fun chatSentMessageBroadcast(
        request: Map<String, Any>
    ): Resource<ChatSentBroadcastResponse>

    /**
     * Fields are sent as separate multipart bodies. Message type and attachment are nullable and
     * may be omitted. Recipient, sender, subject and requestedMainSMSId are required.
     */
    suspend fun chatSentAttachment(
        requestedTo: RequestBody,
        requestedFrom: RequestBody,
        requestedSubject: RequestBody,
        requestedMessageType: RequestBody?,
        requestedMainSMSId: RequestBody,
        attachment: MultipartBody.Part?
    ): Resource<ChatSentResponse>

    /**
     * Differs from chatSentAttachment in taking recipients as a list of multipart parts rather
     * than one body, and in returning the broadcast response.
     */
    suspend fun chatSentAttachmentBroadcast(
        requestedTo: List<MultipartBody.Part>,
        requestedFrom: RequestBody,
        requestedSubject: RequestBody,
        requestedMessageType: RequestBody?,
        requestedMainSMSId: RequestBody,
        attachment: MultipartBody.Part?
    ): Resource<ChatSentBroadcastResponse>

    suspend fun incoming(
        request: Map<String, String>
    ): Resource<IncomingCallResponse>

    suspend fun initiate(
        request: Map<String, String>
    ): Resource<InitiateCallResponse>

    suspend fun deleteConversation(
        request: Map<String, String>
    ): Resource<CommonResponse>

    suspend fun numberPurchase(
        request: Map<String, String>
    ): Resource<NumberPurchaseResponse>

    suspend fun planPurchase(
        request: Map<String, String>
    ): Resource<PlanPurchaseResponse>

    suspend fun getArchiveList(
        request: Map<String, String>
    ): Resource<ArchiveListResponse>

    /**
     * This and the next three operations take Any-typed maps, so their fields need not be strings.
     */
    suspend fun archiveNumber(request: Map<String, Any>): Resource<CommonResponse>

    suspend fun deleteCallLog(request: Map<String, Any>): Resource<CommonResponse>

    suspend fun deleteChatMessage(request: Map<String, Any>): Resource<CommonResponse>

    suspend fun numberBlockUnblock(request: Map<String, Any>): Resource<CommonResponse>

    /**
     * Takes no request, so whatever this acts on is not chosen through parameters of this call;
     * the same holds for the other argument-free operations below.
     */
    suspend fun dndMode(): Resource<CommonResponse>

    suspend fun emailAlertMessage(): Resource<CommonResponse>

    suspend fun alertCallEmail(): Resource<CommonResponse>

    suspend fun setPrimaryNumber(request: Map<String, String>): Resource<CommonResponse>

    suspend fun clearCallHistory(): Resource<CommonResponse>

    suspend fun clearMessageHistory(): Resource<CommonResponse>

    suspend fun forwardNumber(request: Map<String, String>): Resource<CommonResponse>

    /**
     * Returns contact info rather than a plain CommonResponse, so the result carries more than a
     * status message.
     */
    suspend fun addCsvContacts(request: Map<String, Any>): Resource<ContactInfoResponse>

    suspend fun forceUpdate(): Resource<ForceUpdateResponse>

    suspend fun cancelAndroidSubscription(): Resource<CommonResponse>

    suspend fun logOutUser(): Resource<LogOutResponse>

    suspend fun getCountryList(): Resource<AllCountriesResponse>

    /**
     * Unlike getCountryList, this needs a request map, so the state list depends on the fields the
     * caller passes.
     */
    suspend fun getStateList(
        request: Map<String, String>
    ): Resource<AllStateResponse>

}
