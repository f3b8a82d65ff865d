/*
 * Holds one user's account record as Gson reads it from JSON, with each annotated property bound
 * to the exact key named in its SerializedName annotation. Nested JSON objects such as call,
 * incomingCall, outgoingCall, phoneNumbers, remainingSMSLimit and telnyxLogitoken are parsed into
 * their own model types. Of these, only call is declared nullable. Because it is a data class,
 * equals, hashCode, copy and toString cover every constructor property.
 */
package amplify.call.models.responses

import com.google.gson.annotations.SerializedName

/**
 * tblId is the only var, the only property with a default value and the only one without an
 * annotation, so Gson matches it by its field name and other code can reassign it after parsing.
 * The JSON key "TotalMissedCalls" starts with a capital letter while the property does not, so
 * {"TotalMissedCalls": 3} yields totalMissedCalls == 3. Renaming a property is therefore harmless,
 * but editing any annotation string changes which JSON key fills it.
 */
data class UserDetail(
    var tblId: Int = 0,
    @SerializedName("additionalLicenseCount")
    val additionalLicenseCount: Int,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("call")
    val call: Call?,
    @SerializedName("callForward")
    val callForward: Int,
    @SerializedName("callRecordingToggle")
    val callRecordingToggle: Int,
    @SerializedName("companyGreeting")
    val companyGreeting: Int,
    @SerializedName("connectionName")
    val connectionName: String,
    @SerializedName("dnd")
    val dnd: Int,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("emailAlert")
    val emailAlert: Int,
    @SerializedName("emailAlertMessage")
    val emailAlertMessage: Int,
    @SerializedName("emailStatus")
    val emailStatus: Int,
    @SerializedName("filterSpam")
    val filterSpam: Int,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("greetingFile")
    val greetingFile: String,
    @SerializedName("howAreYouUsingCall")
    val howAreYouUsingCall: String,
    @SerializedName("incomingCall")
    val incomingCall: IncomingCall,
    @SerializedName("isAnonymous")
    val isAnonymous: Int,
    @SerializedName("isEmailVerified")
    val isEmailVerified: Int,
    @SerializedName("isFree")
    val isFree: Int,
    @SerializedName("isFreeTrial")
    val isFreeTrial: Int,
    @SerializedName("isLogin")
    val isLogin: String,
    @SerializedName("isSubscribed")
    val isSubscribed: String,
    @SerializedName("jobTitle")
    val jobTitle: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("loginBy")
    val loginBy: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("organizationName")
    val organizationName: String,
    @SerializedName("outgoingCall")
    val outgoingCall: OutgoingCall,
    @SerializedName("password")
    val password: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("phoneNumbers")
    val phoneNumbers: PhoneNumbers,
    @SerializedName("planName")
    val planName: String,
    @SerializedName("planPercentage")
    val planPercentage: Double,
    @SerializedName("purchaseOS")
    val purchaseOS: String,
    @SerializedName("remainingSMSLimit")
    val remainingSMSLimit: RemainingSMSLimit,
    @SerializedName("role")
    val role: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("subUserCount")
    val subUserCount: Int,
    @SerializedName("subscribeId")
    val subscribeId: String,
    @SerializedName("telnyxLogitoken")
    val telnyxLogitoken: TelnyxLogitoken,
    @SerializedName("TotalMissedCalls")
    val totalMissedCalls: Int,
    @SerializedName("totalUnreadMessages")
    val totalUnreadMessages: Int,
    @SerializedName("userDetail")
    val userDetail: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("verifiedNumber")
    val verifiedNumber: String,
    @SerializedName("whatDoyouWantToAccomplish")
    val whatDoyouWantToAccomplish: String
)
