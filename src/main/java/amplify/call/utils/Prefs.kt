/*
 * Persists the app's account, subscription, call-state and notification settings in one private
 * SharedPreferences file named "CALLAPP", exposed as a singleton of typed properties. init must
 * run before any other member is touched, because every getter and setter goes through the
 * lateinit pref. Each getter reads its key on demand with a fixed default, so a key never written
 * reads as that default. Each setter opens an edit block that applies asynchronously, while later
 * reads in the same process still see the new value at once.
 */
package amplify.call.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The lint warning is suppressed because only the SharedPreferences obtained from the context is
 * kept, never the Context itself.
 */
@SuppressLint("StaticFieldLeak")
object Prefs {
    /**
     * Reading any property before init throws UninitializedPropertyAccessException, since this is
     * the only storage the accessors use.
     */
    private lateinit var pref: SharedPreferences
    /**
     * Calling this again is harmless: the same file name in the same process yields the same
     * preferences object, so earlier writes stay visible.
     */
    fun init(context: Context) {
        pref = context.getSharedPreferences("CALLAPP", Context.MODE_PRIVATE)
    }

    /**
     * Removes every key at once, so each property afterwards reads its default; for example
     * isFirstTime and isGuest become true again, and both DEVICE_ID and userId read back as "".
     */
    fun clearPref() {
        pref.edit {
            clear()
        }
    }

    /**
     * Callers that write through the raw preferences skip the setters below, so the "Bearer "
     * prefix and the renamed keys such as "isGuestPlanActive" and "TimeZones" must be handled by
     * hand.
     */
    fun returnPref() = pref

    /**
     * A plain in-memory string, not a stored preference: it holds its literal initial value and
     * reverts to it whenever the process restarts.
     */
    var lastNotification = "lastNotification"

    /**
     * All flags with the same get/set shape follow this pattern; only the key, type and default
     * differ from one property to the next.
     */
    var isDebug: Boolean
        get() = pref.getBoolean("isDebug", false)
        set(value) = pref.edit {
            putBoolean("isDebug", value)
        }

    /**
     * Defaults to true, so a fresh install or a cleared store counts as a first launch until false
     * is written.
     */
    var isFirstTime: Boolean
        get() = pref.getBoolean("isFirstTime", true)
        set(value) = pref.edit {
            putBoolean("isFirstTime", value)
        }

    /**
     * Also defaults to true, so no account state means guest until a sign-in writes false.
     */
    var isGuest: Boolean
        get() = pref.getBoolean("isGuest", true)
        set(value) = pref.edit {
            putBoolean("isGuest", value)
        }

    var isAppInForeground: Boolean
        get() = pref.getBoolean("isAppInForeground", true)
        set(value) = pref.edit {
            putBoolean("isAppInForeground", value)
        }

    var fcmTelnyxResponseActive: Boolean
        get() = pref.getBoolean("fcmTelnyxResponseActive", false)
        set(value) = pref.edit {
            putBoolean("fcmTelnyxResponseActive", value)
        }

    /**
     * When "userId" was never written, the default is the current DEVICE_ID value; for example,
     * with DEVICE_ID stored as "abc" and no user id saved, this returns "abc", and with neither
     * saved it returns "".
     */
    var userId: String
        get() = pref.getString("userId", DEVICE_ID) ?: ""
        set(value) = pref.edit {
            putString("userId", value)
        }


    /**
     * Unlike the ?: "" form used elsewhere, toString() on a null String? gives the text "null",
     * although a missing key already falls back to "" here.
     */
    var userName: String
        get() = pref.getString("userName", "").toString()
        set(value) = pref.edit {
            putString("userName", value)
        }


    /**
     * The setter stores "Bearer " plus the value, so the getter returns the prefixed header;
     * writing back a value read from here gives "Bearer Bearer abc", so only raw tokens should be
     * assigned.
     */
    var authorizedToken: String
        get() = pref.getString("authorizedToken", "").toString()
        set(value) = pref.edit {
            putString("authorizedToken", "Bearer $value")
        }

    var isFreeTrial: Boolean
        get() = pref.getBoolean("isFreeTrial", false)
        set(value) = pref.edit {
            putBoolean("isFreeTrial", value)
        }


    var isEmailVerified: Boolean
        get() = pref.getBoolean("isEmailVerified", false)
        set(value) = pref.edit {
            putBoolean("isEmailVerified", value)
        }

    var isVerifiedNumber: Boolean
        get() = pref.getBoolean("isVerifiedNumber", true)
        set(value) = pref.edit {
            putBoolean("isVerifiedNumber", value)
        }

    var isNumberPurchased: Boolean
        get() = pref.getBoolean("isNumberPurchased", false)
        set(value) = pref.edit {
            putBoolean("isNumberPurchased", value)
        }

    /**
     * The backing key is "isGuestPlanActive", not the property name, so anything reading the key
     * directly must use that string.
     */
    var isPlanActive: Boolean
        get() = pref.getBoolean("isGuestPlanActive", false)
        set(value) = pref.edit {
            putBoolean("isGuestPlanActive", value)
        }

    var isShowPayWall: Boolean
        get() = pref.getBoolean("isShowPayWall", false)
        set(value) = pref.edit {
            putBoolean("isShowPayWall", value)
        }

    var isPlanSuspended: Boolean
        get() = pref.getBoolean("isPlanSuspended", false)
        set(value) = pref.edit {
            putBoolean("isPlanSuspended", value)
        }

    var fcmToken: String
        get() = pref.getString("fcmToken", "") ?: ""
        set(value) = pref.edit {
            putString("fcmToken", value)
        }

    var isManualLogin: Boolean
        get() = pref.getBoolean("isManualLogin", false)
        set(value) = pref.edit {
            putBoolean("isManualLogin", value)
        }

    var phoneNumber: String
        get() = pref.getString("phoneNumber", "") ?: ""
        set(value) = pref.edit {
            putString("phoneNumber", value)
        }

    var phoneSecondNumber: String
        get() = pref.getString("phoneSecondNumber", "") ?: ""
        set(value) = pref.edit {
            putString("phoneSecondNumber", value)
        }

    var isNumberPurchaseReached: Boolean
        get() = pref.getBoolean("isNumberPurchaseReached", false)
        set(value) = pref.edit {
            putBoolean("isNumberPurchaseReached", value)
        }

    var firstName: String
        get() = pref.getString("firstName", "") ?: ""
        set(value) = pref.edit {
            putString("firstName", value)
        }

    var lastName: String
        get() = pref.getString("lastName", "") ?: ""
        set(value) = pref.edit {
            putString("lastName", value)
        }

    var subPlanName: String
        get() = pref.getString("subPlanName", "") ?: ""
        set(value) = pref.edit {
            putString("subPlanName", value)
        }

    var subPlanPrice: String
        get() = pref.getString("subPlanPrice", "") ?: ""
        set(value) = pref.edit {
            putString("subPlanPrice", value)
        }

    var isTelnyxUserLogin: Boolean
        get() = pref.getBoolean("isTelnyxUserLogin", false)
        set(value) = pref.edit {
            putBoolean("isTelnyxUserLogin", value)
        }

    var isTelnyxSipUsername: String
        get() = pref.getString("isTelnyxSipUsername", "") ?: ""
        set(value) = pref.edit {
            putString("isTelnyxSipUsername", value)
        }

    var isTelnyxSipPass: String
        get() = pref.getString("isTelnyxSipPass", "") ?: ""
        set(value) = pref.edit {
            putString("isTelnyxSipPass", value)
        }

    var isTelnyxFcmToken: String
        get() = pref.getString("isTelnyxFcmToken", "") ?: ""
        set(value) = pref.edit {
            putString("isTelnyxFcmToken", value)
        }

    var isTelnyxCallerIdName: String
        get() = pref.getString("isTelnyxCallerIdName", "") ?: ""
        set(value) = pref.edit {
            putString("isTelnyxCallerIdName", value)
        }

    var isTelnyxCallerIdNumber: String
        get() = pref.getString("isTelnyxCallerIdNumber", "") ?: ""
        set(value) = pref.edit {
            putString("isTelnyxCallerIdNumber", value)
        }

    var destinationNumbers: String
        get() = pref.getString("destinationNumbers", "") ?: ""
        set(value) = pref.edit {
            putString("destinationNumbers", value)
        }

    var isTelnyxIsDev: Boolean
        get() = pref.getBoolean("isTelnyxIsDev", false)
        set(value) = pref.edit {
            putBoolean("isTelnyxIsDev", value)
        }

    var isValidTelnyxData: Boolean
        get() = pref.getBoolean("isValidTelnyxData", false)
        set(value) = pref.edit {
            putBoolean("isValidTelnyxData", value)
        }

    /**
     * Defaults to "" like the other strings, so an empty result means nothing has been stored yet.
     */
    var VERSION: String
        get() = pref.getString("VERSION", "") ?: ""
        set(value) = pref.edit {
            putString("VERSION", value)
        }


    /**
     * Read by the userId getter as its fallback, so changing this value also changes userId for as
     * long as no explicit user id is stored.
     */
    var DEVICE_ID: String
        get() = pref.getString("DEVICE_ID", "") ?: ""
        set(value) = pref.edit {
            putString("DEVICE_ID", value)
        }

    /**
     * The backing key is capitalised as "TimeZones", unlike the property name.
     */
    var timeZones: String
        get() = pref.getString("TimeZones", "") ?: ""
        set(value) = pref.edit {
            putString("TimeZones", value)
        }

    var IP_ADDRESS: String
        get() = pref.getString("IP_ADDRESS", "") ?: ""
        set(value) = pref.edit {
            putString("IP_ADDRESS", value)
        }


    var LOCATION: String
        get() = pref.getString("LOCATION", "") ?: ""
        set(value) = pref.edit {
            putString("LOCATION", value)
        }

    /**
     * Session flags that the home screen sets after a sign-in, before it restarts itself.
     */
    var login: Boolean
        get() = pref.getBoolean("login", false)
        set(value) = pref.edit {
            putBoolean("login", value)
        }

    var showFragment: String
        get() = pref.getString("showFragment", "") ?: ""
        set(value) = pref.edit {
            putString("showFragment", value)
        }

    var callingPurposeAction: String
        get() = pref.getString("callingPurposeAction", "") ?: ""
        set(value) = pref.edit {
            putString("callingPurposeAction", value)
        }

    var isSipRegister: Boolean
        get() = pref.getBoolean("isSipRegister", false)
        set(value) = pref.edit {
            putBoolean("isSipRegister", value)
        }

    var isActiveDND: Boolean
        get() = pref.getBoolean("isActiveDND", false)
        set(value) = pref.edit {
            putBoolean("isActiveDND", value)
        }

    var isCallFromOtherScreen: Boolean
        get() = pref.getBoolean("isCallFromOtherScreen", false)
        set(value) = pref.edit {
            putBoolean("isCallFromOtherScreen", value)
        }

    /**
     * Uses -1 as the default, so an unstored value can be told apart from any value that was
     * actually written.
     */
    var isAnonymous: Int
        get() = pref.getInt("isAnonymous", -1)
        set(value) = pref.edit {
            putInt("isAnonymous", value)
        }

    var isDeniedNotification: Boolean
        get() = pref.getBoolean("isDeniedNotification", false)
        set(value) = pref.edit {
            putBoolean("isDeniedNotification", value)
        }

    /**
     * Defaults to true, so disconnecting stays allowed until false is written.
     */
    var isAllowDisconnect: Boolean
        get() = pref.getBoolean("isAllowDisconnect", true)
        set(value) = pref.edit {
            putBoolean("isAllowDisconnect", value)
        }

    /**
     * This and the other show*Notification switches default to true, so those notifications stay
     * on until something writes false.
     */
    var showInComingCallNotification: Boolean
        get() = pref.getBoolean("showInComingCallNotification", true)
        set(value) = pref.edit {
            putBoolean("showInComingCallNotification", value)
        }

    var showOnGoingCallNotification: Boolean
        get() = pref.getBoolean("showOnGoingCallNotification", true)
        set(value) = pref.edit {
            putBoolean("showOnGoingCallNotification", value)
        }

    var showOutGoingCallNotification: Boolean
        get() = pref.getBoolean("showOutGoingCallNotification", true)
        set(value) = pref.edit {
            putBoolean("showOutGoingCallNotification", value)
        }

    var showCallRating: Boolean
        get() = pref.getBoolean("showCallRating", false)
        set(value) = pref.edit {
            putBoolean("showCallRating", value)
        }

    var isAnswerCall: Boolean
        get() = pref.getBoolean("isAnswerCall", false)
        set(value) = pref.edit {
            putBoolean("isAnswerCall", value)
        }

    /**
     * Each call-active flag is its own key and defaults to false; nothing here stops more than one
     * of them from being true at the same time.
     */
    var outGoingCallActive: Boolean
        get() = pref.getBoolean("outGoingCallActive", false)
        set(value) = pref.edit {
            putBoolean("outGoingCallActive", value)
        }

    var showMissCallNotification: Boolean
        get() = pref.getBoolean("showMissCallNotification", true)
        set(value) = pref.edit {
            putBoolean("showMissCallNotification", value)
        }


    var inComingCallActive: Boolean
        get() = pref.getBoolean("inComingCallActive", false)
        set(value) = pref.edit {
            putBoolean("inComingCallActive", value)
        }

    var onGoingCallActive: Boolean
        get() = pref.getBoolean("onGoingCallActive", false)
        set(value) = pref.edit {
            putBoolean("onGoingCallActive", value)
        }


    /**
     * Screen-visibility flags persist across process death, so a value left true stays true after
     * a restart until it is reset or cleared.
     */
    var callIncomingScreenVisible: Boolean
        get() = pref.getBoolean("callIncomingScreenVisible", false)
        set(value) = pref.edit {
            putBoolean("callIncomingScreenVisible", value)
        }

    var callOnGoingScreenVisible: Boolean
        get() = pref.getBoolean("callOnGoingScreenVisible", false)
        set(value) = pref.edit {
            putBoolean("callOnGoingScreenVisible", value)
        }

    var isOnGoingCallNotificationVisible: Boolean
        get() = pref.getBoolean("isOnGoingCallNotificationVisible", false)
        set(value) = pref.edit {
            putBoolean("isOnGoingCallNotificationVisible", value)
        }

    var isInComingCallNotificationVisible: Boolean
        get() = pref.getBoolean("isInComingCallNotificationVisible", false)
        set(value) = pref.edit {
            putBoolean("isInComingCallNotificationVisible", value)
        }

    /**
     * The generate*Notification flags default to false and return to false after clearPref.
     */
    var generateInComingCallNotification: Boolean
        get() = pref.getBoolean("generateInComingCallNotification", false)
        set(value) = pref.edit {
            putBoolean("generateInComingCallNotification", value)
        }

    var generateOnGoingCallNotification: Boolean
        get() = pref.getBoolean("generateOnGoingCallNotification", false)
        set(value) = pref.edit {
            putBoolean("generateOnGoingCallNotification", value)
        }

    var generateOutGoingCallNotification: Boolean
        get() = pref.getBoolean("generateOutGoingCallNotification", false)
        set(value) = pref.edit {
            putBoolean("generateOutGoingCallNotification", value)
        }
}
