/*
 * Replacement for the app's server: guests, accounts (sign-in by e-mail, password and Google,
 * sign-up, passwords, details, logout), the app version, plans and their usage, the settings
 * switches and support. Replies are built from the app's own response classes.
 */
package amplify.call.backend

import amplify.call.models.responses.ActivePlan
import amplify.call.models.responses.Call
import amplify.call.models.responses.ForceUpdate
import amplify.call.models.responses.GuestDetail
import amplify.call.models.responses.GuestSignIn
import amplify.call.models.responses.IncomingCall
import amplify.call.models.responses.OutgoingCall
import amplify.call.models.responses.PhoneNumber
import amplify.call.models.responses.PhoneNumbers
import amplify.call.models.responses.PlanPurchase
import amplify.call.models.responses.RemainingSMSLimit
import amplify.call.models.responses.SettingActivePlan
import amplify.call.models.responses.SettingCall
import amplify.call.models.responses.SettingIncomingCall
import amplify.call.models.responses.SettingOutgoingCall
import amplify.call.models.responses.SettingRemainingSMSLimit
import amplify.call.models.responses.SettingsModel
import amplify.call.models.responses.SignInEmail
import amplify.call.models.responses.SignInPassword
import amplify.call.models.responses.SignUp
import amplify.call.models.responses.TelnyxLogitoken
import amplify.call.models.responses.UserDetail
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal val store: Store get() = Backend.store

/** The signed-in caller, by its Bearer token; 401 without one or after logout. */
fun Request.user(): Account {
    if (token.isEmpty()) unauthorized("Please sign in")
    return store.tokens[token] ?: unauthorized("Your session has ended. Please sign in again")
}

/** The signed-in caller, or else the guest of the device id header (null if none yet). */
fun Request.caller(): Account? = if (token.isNotEmpty()) user() else store.guest(header("deviceid"))

object AccountApi {
    val routes: Map<String, (Request) -> JsonObject> = mapOf(
        "guestSignIn" to ::guestSignIn,
        "guestDetails" to ::guestDetails,
        "forceUpdate" to ::forceUpdate,
        "planList" to ::planList,
        "planPurchase" to ::planPurchase,
        "cancelAndroidSubscription" to ::cancelSubscription,
        "settingUsage" to ::settingUsage,
        "signInWithEmail" to ::signInWithEmail,
        "signInWithPassword" to ::signInWithPassword,
        "signInWithGoogle" to ::signInWithGoogle,
        "signUp" to ::signUp,
        "forgotPassword" to ::forgotPassword,
        "resendEmail" to ::resendEmail,
        "updateProfile" to ::updateProfile,
        "userDetails" to ::userDetails,
        "logOutUser" to ::logOut,
        "anonymous" to { r -> toggle(r, "Anonymous calling") { it.anonymous = 1 - it.anonymous; it.anonymous } },
        "dndMode" to { r -> toggle(r, "Do not disturb") { it.dnd = 1 - it.dnd; it.dnd } },
        "callForwarding" to { r -> toggle(r, "Call forwarding") { it.callForward = 1 - it.callForward; it.callForward } },
        "alertCallEmail" to { r -> toggle(r, "E-mail alerts for calls") { it.emailAlert = 1 - it.emailAlert; it.emailAlert } },
        "emailAlertMessage" to { r -> toggle(r, "E-mail alerts for messages") { it.emailAlertMessage = 1 - it.emailAlertMessage; it.emailAlertMessage } },
        "support" to ::support
    )

    private fun guestSignIn(r: Request): JsonObject {
        val deviceId = r.header("deviceid").ifEmpty { refuse("The device id is missing") }
        val guest = store.guest(deviceId) ?: store.newAccount(true, deviceId)
        return ok("Signed in as a guest", GuestSignIn(0.0, "", deviceId, "", "guest", "", guest.id, "Guest"))
    }

    private fun guestDetails(r: Request): JsonObject {
        val account = r.caller() ?: refuse("Sign in as a guest first")
        val sub = account.subscription
        return ok(
            "Guest details", GuestDetail(
                amount = sub?.plan?.price?.toString() ?: "0", appVersion = r.header("app_version"),
                bundleId = r.header("bundle_id"), deviceid = r.header("deviceid"),
                duration = sub?.plan?.duration?.toDouble() ?: 0.0, environment = r.header("environment"),
                isFreeTrial = 0, isSubscribed = if (store.planActive(account)) 1 else 0, location = r.header("location"),
                osVersion = r.header("os_version"), planName = sub?.plan?.planName.orEmpty(),
                platformid = r.header("platformid"), purchaseOS = if (sub != null) "android" else "",
                status = store.planStatus(account), subscribeId = sub?.subscrId.orEmpty(),
                trialAvaliable = if (sub == null) 1 else 0, userType = if (account.guest) "guest" else "user",
                userid = account.id.toString()
            )
        )
    }

    private fun forceUpdate(r: Request): JsonObject {
        val current = r.header("app_version")
        val force = compareVersions(current, store.minimumVersion) < 0
        return ok(if (force) "Please update the app" else "The app is up to date", ForceUpdate(current, force, store.latestVersion))
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    private fun planList(r: Request): JsonObject {
        val account = r.caller()
        val active = account?.subscription?.let {
            ActivePlan(
                amount = it.plan.price.toInt(), isSubscribe = if (store.planActive(account)) "1" else "0", name = it.plan.title,
                planName = it.plan.planName, purchaseOS = "android", status = store.planStatus(account), subscrId = it.subscrId
            )
        }
        return ok("Plans", mapOf("activePlan" to active, "plans" to store.plans, "test" to ""))
    }

    /** No store can check a receipt here, so a purchase stays unpaid and no plan becomes active. */
    private fun planPurchase(r: Request): JsonObject {
        val account = r.caller() ?: refuse("Sign in as a guest first")
        val plan = store.plans.firstOrNull { it.code == r.str("productId") } ?: refuse("There is no plan ${r.str("productId")}")
        account.receipts += r.str("purchaseToken")
        return ok("The store did not confirm the purchase of ${plan.title}, so it is not active", PlanPurchase("UNPAID", null))
            .apply { addProperty("status", 0) }
    }

    private fun cancelSubscription(r: Request): JsonObject {
        val account = r.caller() ?: refuse("Sign in as a guest first")
        val sub = account.subscription
        if (sub == null || store.planStatus(account) != "ACTIVE") refuse("There is no active plan to cancel")
        sub.status = "CANCELLED"
        return ok("Your plan is cancelled. It stays active until ${date(sub.renewDate)}")
    }

    private fun date(time: Long) = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(time))

    private class Usage(val price: Double, val remain: Double, val total: Int, val percent: Int, val yearly: Int)

    /** Calls of the plan's period: minutes allowed, and seconds talked (no hang-up reaches this server, so none are known). */
    private fun callUsage(account: Account): Usage {
        val plan = account.subscription?.plan ?: return Usage(0.0, 0.0, 0, 0, 0)
        return Usage(plan.price / plan.callLimit, plan.callLimit.toDouble(), plan.callLimit, 0, 0)
    }

    private fun textUsage(account: Account): Usage {
        val plan = account.subscription?.plan ?: return Usage(0.0, 0.0, 0, 0, 0)
        val used = store.textsUsed(account)
        val yearStart = Calendar.getInstance().apply { set(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 0) }.timeInMillis
        val yearly = store.copies.count { it.ownerId == account.id && it.smsType == "send" && it.message.created >= yearStart }
        return Usage(plan.price / plan.smsLimit, (plan.smsLimit - used).toDouble(), plan.smsLimit, used * 100 / plan.smsLimit, yearly)
    }

    private fun renews(days: Int) = when (days) { 7 -> 7; 365 -> 12; else -> 1 }

    private fun settingUsage(r: Request): JsonObject {
        val a = r.user()
        val sub = a.subscription
        val calls = callUsage(a)
        val texts = textUsage(a)
        return ok(
            "Settings", SettingsModel(
                activePlan = SettingActivePlan(
                    sub?.plan?.planName.orEmpty(), sub?.plan?.price ?: 0.0, sub?.renewDate ?: 0L,
                    renews(sub?.plan?.duration ?: 0), store.planStatus(a), sub?.subscrId.orEmpty()
                ),
                call = SettingCall(calls.price, calls.remain, calls.total, calls.percent, calls.yearly),
                callForward = a.callForward, dnd = a.dnd, emailAlert = a.emailAlert, emailAlertMessage = a.emailAlertMessage,
                filterSpam = a.filterSpam, forwardNumber = a.forwardNumber,
                incomingCall = SettingIncomingCall(calls.price, calls.remain, calls.total, calls.percent, calls.yearly),
                outgoingCall = SettingOutgoingCall(calls.price, calls.remain, calls.total, calls.percent, calls.yearly),
                remainingSMSLimit = SettingRemainingSMSLimit(texts.price, texts.remain.toInt(), texts.total, texts.percent, texts.yearly)
            )
        )
    }

    private fun signInWithEmail(r: Request): JsonObject {
        val found = store.byEmail(r.str("email")) != null
        return ok(if (found) "Enter your password" else "No account uses this e-mail yet", SignInEmail(if (found) 1 else 0))
    }

    private fun signedIn(r: Request, account: Account): SignInPassword {
        account.pushToken = r.str("pushToken")
        // A plan the guest of this device has goes with it into the account.
        store.guest(r.header("deviceid"))?.takeIf { it.subscription != null && account.subscription == null }?.let {
            account.subscription = it.subscription
            it.subscription = null
        }
        return SignInPassword(store.issueToken(account), 0, account.connectionName, account.email, account.loginBy,
            account.sipPassword, account.id, account.name)
    }

    private fun signInWithPassword(r: Request): JsonObject {
        val account = store.byEmail(r.str("email")) ?: refuse("No account uses this e-mail")
        if (account.password.isEmpty()) refuse("This account signs in with Google")
        if (account.password != r.str("password")) refuse("The password is incorrect")
        return ok("Signed in", signedIn(r, account))
    }

    /** Google's token can't be checked here, so it is accepted; Google has verified the e-mail. */
    private fun signInWithGoogle(r: Request): JsonObject {
        val email = r.str("email").ifEmpty { refuse("The Google account has no e-mail") }
        val account = store.byEmail(email) ?: store.newAccount(false, "").apply {
            this.email = email
            firstName = r.str("firstName")
            lastName = r.str("lastName")
            loginBy = "google"
        }
        account.emailVerified = true
        return ok("Signed in", signedIn(r, account))
    }

    private fun signUp(r: Request): JsonObject {
        val email = r.str("email")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) refuse("Please enter a valid e-mail")
        if (r.str("password").isEmpty()) refuse("Please enter a password")
        if (store.byEmail(email) != null) refuse("An account with this e-mail already exists")
        val account = store.newAccount(false, "").apply {
            this.email = email
            password = r.str("password")
            firstName = r.str("firstName")
            lastName = r.str("lastName")
        }
        store.mailVerification(account)
        val s = signedIn(r, account)
        return ok("Your account is made. We sent a link to $email to verify it",
            SignUp(s.authToken, 0, s.connectionName, email, s.loginBy, s.password, s.userId, s.userName))
    }

    /** Mails a new password to the account's e-mail. */
    private fun forgotPassword(r: Request): JsonObject {
        val account = store.byEmail(r.str("email")) ?: refuse("No account uses this e-mail")
        account.password = secret(10)
        store.sendMail(account.email, "Your new password", "Sign in with ${account.password} and change it in the app.")
        return ok("We sent a new password to ${account.email}")
    }

    private fun resendEmail(r: Request): JsonObject {
        val account = r.user()
        if (account.emailVerified) return ok("Your e-mail is already verified")
        store.mailVerification(account)
        return ok("We sent a link to ${account.email} to verify it")
    }

    /** Changes the profile; a new password needs the old one. */
    private fun updateProfile(r: Request): JsonObject {
        val account = r.user()
        val newPassword = r.str("newPassword")
        if (newPassword.isNotEmpty() && account.password != r.str("oldPassword")) refuse("The old password is incorrect")
        r.str("firstName").takeIf { it.isNotEmpty() }?.let { account.firstName = it }
        r.str("lastName").takeIf { it.isNotEmpty() }?.let { account.lastName = it }
        r.str("organizationName").takeIf { it.isNotEmpty() }?.let { account.organizationName = it }
        r.str("jobTitle").takeIf { it.isNotEmpty() }?.let { account.jobTitle = it }
        if (newPassword.isNotEmpty()) account.password = newPassword
        return ok(if (newPassword.isNotEmpty()) "Your password is changed" else "Your profile is saved")
    }

    private fun userDetails(r: Request): JsonObject {
        val a = r.user()
        if (!a.emailVerified) unverified("Please verify your e-mail: open the link we sent to ${a.email}")
        val sub = a.subscription
        val calls = callUsage(a)
        val texts = textUsage(a)
        val primary = a.primary
        val missed = store.calls.count { it.ownerId == a.id && it.direction == "incoming" && it.callbackStatus == "0" && !it.viewed }
        return ok(
            "User details", UserDetail(
                additionalLicenseCount = 0, amount = sub?.plan?.price ?: 0.0, balance = 0,
                call = Call(calls.price, calls.remain, calls.total, calls.percent, calls.yearly),
                callForward = a.callForward, callRecordingToggle = 0, companyGreeting = 0, connectionName = a.connectionName,
                dnd = a.dnd, duration = sub?.plan?.duration ?: 0, email = a.email, emailAlert = a.emailAlert,
                emailAlertMessage = a.emailAlertMessage, emailStatus = 1, filterSpam = a.filterSpam, firstName = a.firstName,
                greetingFile = "", howAreYouUsingCall = "",
                incomingCall = IncomingCall(calls.price, calls.remain, calls.total, calls.percent, calls.yearly),
                isAnonymous = a.anonymous, isEmailVerified = 1, isFree = if (store.planActive(a)) 0 else 1, isFreeTrial = 0,
                isLogin = "1", isSubscribed = if (store.planActive(a)) "1" else "0", jobTitle = a.jobTitle,
                lastName = a.lastName, loginBy = a.loginBy, name = a.name, organizationName = a.organizationName,
                outgoingCall = OutgoingCall(calls.price, calls.remain, calls.total, calls.percent, calls.yearly),
                password = a.sipPassword, phoneNumber = primary?.number.orEmpty(),
                phoneNumbers = PhoneNumbers(a.numbers.map {
                    PhoneNumber(if (it === primary) "1" else "0", it.sipPassword, it.number, "1", it.sipUser)
                }),
                planName = sub?.plan?.planName.orEmpty(), planPercentage = texts.percent.toDouble(),
                purchaseOS = if (sub != null) "android" else "",
                remainingSMSLimit = RemainingSMSLimit(texts.price, texts.remain.toInt(), texts.total, texts.percent, texts.yearly),
                role = "user", status = store.planStatus(a), subUserCount = 0, subscribeId = sub?.subscrId.orEmpty(),
                telnyxLogitoken = TelnyxLogitoken(""), totalMissedCalls = missed,
                totalUnreadMessages = store.copies.count { it.ownerId == a.id && !it.viewed },
                userDetail = 1, userId = a.id, verifiedNumber = a.verifiedNumber, whatDoyouWantToAccomplish = ""
            )
        )
    }

    /** Ends the session: the token stops working (401). */
    private fun logOut(r: Request): JsonObject {
        r.user()
        store.tokens.remove(r.token)
        return ok("Logged out")
    }

    /** Flips a setting; the message says whether it is now activated or deactivated. */
    private fun toggle(r: Request, name: String, flip: (Account) -> Int): JsonObject =
        ok(if (flip(r.user()) == 1) "$name activated" else "$name deactivated")

    private fun support(r: Request): JsonObject {
        val account = r.caller() ?: refuse("Sign in as a guest first")
        if (r.str("message").isEmpty()) refuse("Please write your message")
        val fields = listOf("name", "email", "subject", "reason", "message").associateWith { r.str(it) }
        val image = r.files["image"]?.let { store.storeMedia(it) }
        store.tickets += SupportTicket(account.id, fields, image)
        return ok("Thank you, we received your message about ${fields["subject"]}")
    }
}
