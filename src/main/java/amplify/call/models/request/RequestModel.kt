/*
 * Builds the key-value maps sent as request headers and bodies. Each function makes a new mutable
 * map, fills fixed keys from its arguments and, in several cases, from values read from Prefs at
 * call time (user id, FCM token, time zone, caller numbers), and returns it. Maps typed String to
 * Any can carry ints, lists or arrays. The rest hold only strings, so numeric arguments are turned
 * into text with toString. The functions share no state except Prefs, so they can be called in any
 * order.
 */
package amplify.call.models.request

import android.os.Build
import amplify.call.utils.Logger
import amplify.call.utils.Prefs
import amplify.call.utils.getSimpleNumber

/**
 * Every header value is read from Prefs when the function runs, so a token or user id changed in
 * Prefs shows up in the next map built here.
 */
fun headerRequestModel(): Map<String, String> = mutableMapOf<String, String>().apply {
    put("app_version", "1.1.8")
    put("os_version", Build.VERSION.SDK_INT.toString())
    put("bundle_id", "amplify.call")
    put("deviceid", Prefs.DEVICE_ID)
    put("ip", Prefs.IP_ADDRESS)
    put("location", Prefs.LOCATION)
    put("platformid", "2")
    // A debug build sends "0" and any other build sends "1".
    put("environment", if (Prefs.isDebug) "0" else "1")
    put("userid", Prefs.userId)
    put("Authorization", Prefs.authorizedToken)
    // The minus operator logs a copy of the map without the Authorization key, so the token itself
    // is left out of the log line while the returned map keeps it.
    Logger.d("RequestModel", "headerRequestModel ${this - "Authorization"}")
}

fun planPurchaseRequests(receiptData: String, productId: String, purchaseToken: String) =
    mutableMapOf<String, String>().apply {
        // The receipt data goes under the key "token", separate from the purchaseToken sent under
        // its own key.
        put("token", receiptData)
        put("packageName", "amplify.call")
        put("productId", productId)
        put("purchaseToken", purchaseToken)
    }

fun signInEmailRequest(accountEmail: String) = mutableMapOf<String, String>().apply {
    put("email", accountEmail)
}

fun signInGoogleRequest(
    accountEmail: String, tokenId: String, pushToken: String, firstName: String, lastName: String
) = mutableMapOf<String, String>().apply {
    put("email", accountEmail)
    put("loginBy", "google")
    put("tokenId", tokenId)
    put("pushToken", pushToken)
    put("firstName", firstName)
    put("lastName", lastName)
}

fun signInPasswordRequest(email: String, password: String, pushToken: String) =
    mutableMapOf<String, String>().apply {
        put("email", email)
        put("loginBy", "manual")
        put("password", password)
        put("pushToken", pushToken)
    }

fun signUpRequest(firstName: String, lastName: String, email: String, password: String) =
    mutableMapOf<String, String>().apply {
        put("firstName", firstName)
        put("lastName", lastName)
        put("email", email)
        put("password", password)
        // Unlike the two sign-in builders, which take pushToken as a parameter, sign-up reads it
        // from Prefs.fcmToken when the map is built.
        put("pushToken", Prefs.fcmToken)
    }

fun updateProfileRequest(
    firstName: String,
    lastName: String,
    organizationName: String,
    jobTitle: String,
    oldPassword: String,
    newPassword: String
) = mutableMapOf<String, String>().apply {
    put("firstName", firstName)
    put("lastName", lastName)
    put("organizationName", organizationName)
    put("jobTitle", jobTitle)
    put("oldPassword", oldPassword)
    put("newPassword", newPassword)
}

fun forgotPasswordRequest(accountEmail: String) = mutableMapOf<String, String>().apply {
    put("email", accountEmail)
}

fun callLogsRequest(keyword: String, pageNo: Int) = mutableMapOf<String, String>().apply {
    // The page size is fixed at 20 rows. Only pageNo and keyword vary between calls, and the
    // message-log builder below uses the same keys and values.
    put("perPage", "20")
    put("pageNo", pageNo.toString())
    put("keyword", keyword)
    put("timeZone", Prefs.timeZones)
}

fun messageLogsRequest(keyword: String, pageNo: Int) = mutableMapOf<String, String>().apply {
    put("perPage", "20")
    put("pageNo", pageNo.toString())
    put("keyword", keyword)
    put("timeZone", Prefs.timeZones)
}

/**
 * Creates a request map for a CSV contact.
 *
 * @param firstName The first name of the contact (required).
 * @param lastName The last name of the contact (required).
 * @param number The contact number (required).
 * @param email The email of the contact (required).
 * @param isFavourite An integer flag indicating if the contact is a favorite.
 * @param company The company name of the contact (optional).
 * @param jobTitle The job title of the contact (optional).
 * @param workNumber The work phone number of the contact (optional).
 * @param fax The fax number of the contact (optional).
 * @param contactFileName The file name for the contact's CSV entry (optional).
 * @return A map containing the request parameters.
 */
fun addCsvContactRequest(
    firstName: String,
    lastName: String,
    number: String,
    email: String,
    isFavourite: Int,
    company: String?,
    jobTitle: String?,
    workNumber: String?,
    fax: String?,
    contactFileName: String?,
) = mutableMapOf<String, Any>().apply {
    // isFavourite stays an Int in this map, which is why the map is typed String to Any.
    put("firstName", firstName)
    put("lastName", lastName)
    put("number", number)
    put("email", email)
    put("isFavourite", isFavourite)
    // orEmpty turns a null optional field into "", so all ten keys are always present. For
    // example, company = null is sent as company = "".
    put("company", company.orEmpty())
    put("jobTitle", jobTitle.orEmpty())
    put("workNumber", workNumber.orEmpty())
    put("fax", fax.orEmpty())
    put("contactFileName", contactFileName.orEmpty())
}

fun sentChatRequest(to: String, from: String, mainSMSId: String, text: String, messageType: String) =
    mutableMapOf<String, String>().apply {
        put("to", to)
        put("from", from)
        put("mainSMSId", mainSMSId)
        put("text", text)
        put("messageType", messageType)
    }

fun sentChatBroadcastRequest(to: ArrayList<String>, from: String, mainSMSId: String, text: String, messageType: String) =
    mutableMapOf<String, Any>().apply {
        // The recipients list is stored as the list object itself, not joined into one string.
        put("to", to)
        put("from", from)
        put("mainSMSId", mainSMSId)
        put("text", text)
        put("messageType", messageType)
    }

fun chatConversationRequest(sourceNumber: String, destinationNumber: String, pageNo: Int, perPage: Int? = null) =
    mutableMapOf<String, String>().apply {
        put("sourceNumber", sourceNumber)
        put("destinationNumber", destinationNumber)
        put("userId", Prefs.userId)
        // A null perPage falls back to 20. For example, perPage = 50 gives "50" and an omitted
        // value gives "20".
        put("perPage", (perPage ?: 20).toString())
        put("pageNo", pageNo.toString())
    }

fun stateRequestModel(countryCode: String): Map<String, String> {
    return mutableMapOf<String, String>().apply {
        put("countryCode", countryCode)

    }
}

/**
 * perPage and pageNo arrive already as strings and are put into the map unchanged.
 */
fun numberSearchRequest(areaName: String, countryCode: String, perPage: String, pageNo: String) =
    mutableMapOf<String, String>().apply {
        put("areaName", areaName)
        put("countryCode", countryCode)
        put("perPage", perPage)
        put("pageNo", pageNo)
    }

fun numberPurchaseRequest(number: String) = mutableMapOf<String, String>().apply {
    put("number", number)
}

fun setPrimaryNumberRequest(phoneNumber: String) = mutableMapOf<String, String>().apply {
    put("phoneNumber", phoneNumber)
}

fun deleteCallLogRequest(callId: List<Int>) = mutableMapOf<String, Any>().apply {
    // The ids are converted to an IntArray. archiveNumberRequest puts a List under the same
    // "callId" key instead.
    put("callId", callId.toIntArray())
}

fun deleteChatMessageRequest(chatId: Int, deleteType: Int) =
    mutableMapOf<String, Any>().apply {
        put("id", chatId)
        put("deleteType", deleteType)
    }

fun numberBlockUnBlock(number: String, block: Int) =
    mutableMapOf<String, String>().apply {
        put("number", number)
        // The block flag is sent as text. For example, block = 1 becomes "1".
        put("block", block.toString())
    }

fun archiveNumberRequest(numbers: List<Int>, archive: Int) =
    mutableMapOf<String, Any>().apply {
        put("callId", numbers)
        put("archive", archive)
    }

fun addNumberRequest(userNumber: String, isExist: String) =
    mutableMapOf<String, String>().apply {
        put("number", userNumber)
        put("isExist", isExist)
    }


fun archiveListRequest(perPage: Int, pageNo: Int, timeZone: String) =
    mutableMapOf<String, String>().apply {
        put("perPage", perPage.toString())
        put("pageNo", pageNo.toString())
        // The keyword is always empty here, and the time zone comes from the caller rather than
        // from Prefs.
        put("keyword", "")
        put("timeZone", timeZone)
    }

fun initiateCallRequest(toNumber: String, firstName: String, lastName: String): Map<String, String> =
    mutableMapOf<String, String>().apply {
        // When Prefs.isTelnyxCallerIdNumber is null or "", Prefs.phoneNumber is used as
        // fromNumber. Any non-empty value takes priority.
        put("fromNumber", Prefs.isTelnyxCallerIdNumber?.takeIf { it.isNotEmpty() } ?: Prefs.phoneNumber)
        put("toNumber", getSimpleNumber(toNumber))
        // Both names are added when at least one is non-blank, and they are stored untrimmed. For
        // example, "Ann" and " " send lastName as " ".
        if (firstName.trim().isNotBlank() || lastName.trim().isNotBlank()) {
            put("firstName", firstName)
            put("lastName", lastName)
        }
    }


fun incomingCallRequest(
    incomingNumber: String, myNumber: String, currentCallId: String, firstName: String, lastName: String
): Map<String, String> = mutableMapOf<String, String>().apply {
    put("number", incomingNumber)
    put("desNumber", myNumber)
    put("callLeg", currentCallId)
    // This check needs both names to be non-empty after trimming, unlike the outgoing-call check.
    // For example, "Ann" and "" add neither name.
    if (firstName.trim().isNotEmpty() && lastName.trim().isNotEmpty()) {
        put("firstName", firstName)
        put("lastName", lastName)
    }
}

fun deleteConversationRequest(sourceNumber: String, destinationNumber: String) =
    mutableMapOf<String, String>().apply {
        put("sourceNumber", sourceNumber)
        put("destinationNumber", destinationNumber)
    }

/**
 * The rating is passed in and sent as a string, with no range check.
 */
fun addUserReview(userRating: String, userComment: String) =
    mutableMapOf<String, String>().apply {
        put("userRating", userRating)
        put("userComment", userComment)
    }
