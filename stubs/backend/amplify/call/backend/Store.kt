/*
 * Replacement for the app's server: its in-memory state for the run (accounts and guests, plans,
 * numbers, call logs, messages, contacts, blocked numbers, settings, mails and stored files), the
 * rules the endpoints share, and the plain methods a test calls to set up what the app can't
 * (an active plan, a verified e-mail, a second user, a message or call from elsewhere).
 */
package amplify.call.backend

import amplify.call.models.responses.FeaturesModel
import amplify.call.models.responses.Plan
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

class Account(val id: Int, val guest: Boolean, val deviceId: String) {
    var email = ""
    /** The sign-in password; empty for a guest or an account made by Google sign-in. */
    var password = ""
    var firstName = ""
    var lastName = ""
    var loginBy = if (guest) "guest" else "manual"
    var emailVerified = false
    var organizationName = ""
    var jobTitle = ""
    var pushToken = ""
    /** The account's calling (SIP) connection and its password. */
    val connectionName = "connection$id"
    val sipPassword = secret(12)
    var subscription: Subscription? = null
    val numbers = mutableListOf<OwnedNumber>()
    var verifiedNumber = ""
    var forwardNumber: String? = null
    var dnd = 0
    var anonymous = 0
    var callForward = 0
    var emailAlert = 0
    var emailAlertMessage = 0
    var filterSpam = 0
    val contacts = linkedMapOf<String, Contact>()
    /** Blocked numbers and when they were blocked. */
    val blocked = linkedMapOf<String, Long>()
    val reviews = mutableListOf<Pair<String, String>>()
    /** Store receipts the app sent, none of which a store confirmed. */
    val receipts = mutableListOf<String>()

    val name: String get() = "$firstName $lastName".trim()
    val primary: OwnedNumber? get() = numbers.firstOrNull { it.selected } ?: numbers.firstOrNull()
}

class Subscription(val plan: Plan, var status: String, val subscrId: String, val started: Long, val renewDate: Long)

class OwnedNumber(val id: Int, val number: String, var selected: Boolean, val sipUser: String, val sipPassword: String)

class Contact(
    val firstName: String, val lastName: String, val number: String, val email: String, val isFavourite: Int,
    val company: String, val jobTitle: String, val workNumber: String, val fax: String
)

class CallRecord(
    val id: Int, val ownerId: Int, val direction: String, val number: String, val ownNumber: String,
    val callLeg: String, val created: Long, val name: String, val isAnonymous: Int
) {
    var callStatus = if (direction == "outgoing") "initiated" else "ringing"
    /** "1" once an incoming call is answered; an incoming call left at "0" is a missed call. */
    var callbackStatus = if (direction == "outgoing") "1" else "0"
    var archived = 0
    var viewed = direction == "outgoing"
    var blocked = 0
}

class Message(
    val id: Int, val from: String, val to: String, val type: String, val body: String, val created: Long,
    val mainSMSId: Int, val fileName: String, val fileSize: String
) {
    val reference = "SM" + secret(16)
    var status = "sent"
    var deletedForAll = false
}

/** One account's copy of a message: the sender's ("send") and the receiver's ("receive"). */
class Copy(val message: Message, val ownerId: Int, val smsType: String) {
    var viewed = smsType == "send"
}

class Mail(val to: String, val subject: String, val body: String)

class Media(val bytes: ByteArray, val contentType: String)

class SupportTicket(val accountId: Int, val fields: Map<String, String>, val imageUrl: String?)

/** A country this server sells numbers in, with its areas. */
class Area(val id: Int, val countryIso: String, val dialCode: Int, val state: String, val areaName: String, val prefix: String)

private val random = SecureRandom()

fun secret(length: Int): String {
    val chars = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    return String(CharArray(length) { chars[random.nextInt(chars.length)] })
}

/** A number in the form the app sends (getSimpleNumber): E.164 when valid, else as given. */
fun norm(number: String): String {
    val util = PhoneNumberUtil.getInstance()
    return try {
        val parsed = util.parse(number, "US")
        if (util.isValidNumber(parsed)) util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164) else number.trim()
    } catch (e: Exception) {
        number.trim()
    }
}

class Store {
    val accounts = mutableListOf<Account>()
    val tokens = mutableMapOf<String, Account>()
    val calls = mutableListOf<CallRecord>()
    val messages = mutableListOf<Message>()
    val copies = mutableListOf<Copy>()
    val mails = mutableListOf<Mail>()
    val media = mutableMapOf<String, Media>()
    val tickets = mutableListOf<SupportTicket>()
    private val verifyCodes = mutableMapOf<String, Account>()
    /** How many times each API method was called, for a test that counts the app's requests. */
    val asked = mutableMapOf<String, Int>()

    /** The app version the store offers, and the oldest one still allowed to run. */
    var latestVersion = "1.1.8"
    var minimumVersion = "1.1.8"

    val plans = listOf(
        plan(1, "weekly", "Weekly", 4.99, 7, 100, 100, 3),
        plan(2, "monthly", "Monthly", 14.99, 30, 500, 500, 0),
        plan(3, "yearly", "Yearly", 119.99, 365, 6000, 6000, 0)
    )

    val countries = mapOf("US" to (1 to "United States"), "CA" to (1 to "Canada"))

    val areas = listOf(
        Area(1, "US", 1, "New York", "New York", "212"),
        Area(2, "US", 1, "California", "Los Angeles", "213"),
        Area(3, "US", 1, "California", "San Francisco", "415"),
        Area(4, "US", 1, "Illinois", "Chicago", "312"),
        Area(5, "US", 1, "Texas", "Houston", "713"),
        Area(6, "US", 1, "Florida", "Miami", "305"),
        Area(7, "US", 1, "Massachusetts", "Boston", "617"),
        Area(8, "CA", 1, "Ontario", "Toronto", "416"),
        Area(9, "CA", 1, "British Columbia", "Vancouver", "604"),
        Area(10, "CA", 1, "Quebec", "Montreal", "514")
    )

    private var lastId = 0
    fun nextId(): Int = ++lastId

    private fun plan(id: Int, name: String, title: String, price: Double, days: Int, calls: Int, texts: Int, freeDays: Int) =
        Plan(
            addonPlanId = "", callLimit = calls, code = "amplify_$name", display = 1, duration = days,
            featureDetails = Gson().toJson(listOf("Your own phone number", "$calls call minutes", "$texts texts", "Call forwarding", "Do not disturb")
                .map { FeaturesModel(it, "1") }),
            freeDays = freeDays, id = id, isTrial = if (freeDays > 0) 1 else 0, planName = name, platform = "android",
            price = price, smsLimit = texts, title = title
        )

    fun newAccount(guest: Boolean, deviceId: String): Account = Account(nextId(), guest, deviceId).also { accounts += it }

    fun guest(deviceId: String): Account? = accounts.firstOrNull { it.guest && it.deviceId == deviceId && deviceId.isNotEmpty() }

    fun byEmail(email: String): Account? = accounts.firstOrNull { !it.guest && it.email.equals(email.trim(), true) }

    fun byId(id: Int): Account? = accounts.firstOrNull { it.id == id }

    /** The account that owns a number, if a user of this server does. */
    fun owner(number: String): Account? = norm(number).let { n -> accounts.firstOrNull { a -> a.numbers.any { it.number == n } } }

    fun issueToken(account: Account): String = secret(32).also { tokens[it] = account }

    fun planStatus(account: Account): String {
        val sub = account.subscription ?: return ""
        return if (System.currentTimeMillis() > sub.renewDate) "EXPIRED" else sub.status
    }

    /** A plan in its paid period: active, or cancelled but not yet at its end. */
    fun planActive(account: Account) = planStatus(account).let { it == "ACTIVE" || it == "CANCELLED" }

    fun sendMail(to: String, subject: String, body: String) {
        mails += Mail(to, subject, body)
    }

    /** Mails a link that verifies the account's e-mail (GET <baseUrl>verifyEmail?code=...). */
    fun mailVerification(account: Account) {
        val code = secret(24)
        verifyCodes[code] = account
        sendMail(account.email, "Verify your e-mail", "Open ${Backend.baseUrl}verifyEmail?code=$code to verify ${account.email}.")
    }

    fun verifyByCode(code: String): String? = verifyCodes.remove(code)?.let { it.emailVerified = true; it.email }

    /** Stores a file and returns the URL this server serves it at. */
    fun storeMedia(upload: Upload): String {
        val id = secret(20)
        media[id] = Media(upload.bytes, upload.contentType.ifEmpty { "application/octet-stream" })
        val name = upload.fileName.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }
        return "${Backend.baseUrl}media/$id/$name"
    }

    /**
     * Sends a message from a number: the sender's copy if a user of this server sent it, and the
     * receiver's copy if the number it goes to is a user's who hasn't blocked the sender.
     */
    fun deliver(sender: Account?, from: String, to: String, type: String, body: String, mainSMSId: Int, upload: Upload? = null): Message {
        val message = Message(nextId(), from, to, type, body, System.currentTimeMillis(), mainSMSId,
            upload?.fileName.orEmpty(), upload?.bytes?.size?.toString().orEmpty())
        messages += message
        if (sender != null) copies += Copy(message, sender.id, "send")
        val receiver = owner(to)
        if (receiver != null && from !in receiver.blocked) {
            copies += Copy(message, receiver.id, "receive")
            message.status = "delivered"
        }
        return message
    }

    /** Texts the account sent in its plan's period. */
    fun textsUsed(account: Account): Int {
        val since = account.subscription?.started ?: return 0
        return copies.count { it.ownerId == account.id && it.smsType == "send" && it.message.created >= since }
    }

    fun logCall(owner: Account, direction: String, number: String, ownNumber: String, callLeg: String, name: String, isAnonymous: Int): CallRecord =
        CallRecord(nextId(), owner.id, direction, number, ownNumber, callLeg, System.currentTimeMillis(), name, isAnonymous).also {
            it.blocked = if (number in owner.blocked) 1 else 0
            calls += it
        }

    /** Finds an account by e-mail, user id or (for a guest) device id. */
    fun find(who: String): Account? = byEmail(who) ?: who.toIntOrNull()?.let { byId(it) } ?: guest(who)

    // ---- Test hooks: plain methods a test calls; the app can reach none of them. ----

    /** Marks the plan of a user or guest (e-mail, user id or device id) active, as a paid store purchase would. */
    @Synchronized
    fun activatePlan(who: String, planName: String = "weekly"): Boolean {
        val account = find(who) ?: return false
        val plan = plans.firstOrNull { it.planName.equals(planName, true) || it.code.equals(planName, true) } ?: return false
        val now = System.currentTimeMillis()
        account.subscription = Subscription(plan, "ACTIVE", "sub_${nextId()}", now, now + TimeUnit.DAYS.toMillis(plan.duration.toLong()))
        return true
    }

    /** Verifies a user's e-mail, as opening the mailed link does. */
    @Synchronized
    fun verifyEmail(email: String): Boolean = byEmail(email)?.let { it.emailVerified = true; true } ?: false

    /** The mails this server sent to an address, oldest first. */
    @Synchronized
    fun mailsTo(email: String): List<Mail> = mails.filter { it.to.equals(email, true) }

    /** Adds a verified user (a second party), with a number of its own when one is given; returns its id. */
    @Synchronized
    fun addUser(email: String, password: String, firstName: String, lastName: String, number: String? = null): Int {
        val account = newAccount(false, "")
        account.email = email
        account.password = password
        account.firstName = firstName
        account.lastName = lastName
        account.emailVerified = true
        if (number != null) account.numbers += OwnedNumber(nextId(), norm(number), true, "sip${account.id}", secret(12))
        return account.id
    }

    /** A text from any number (a second user's, or one outside this server) to a number; returns the message id. */
    @Synchronized
    fun sendMessage(from: String, to: String, text: String): Int {
        val sender = owner(from)
        return deliver(sender, norm(from), norm(to), "SMS", text, 0).id
    }

    /**
     * A call from any number to a user's number, logged for both users of this server; a call not
     * answered is a missed call. Returns the id of the receiver's log entry, or 0 if no user has the number.
     */
    @Synchronized
    fun placeCall(from: String, to: String, answered: Boolean = false): Int {
        val receiver = owner(to) ?: return 0
        val caller = owner(from)
        val leg = secret(16)
        caller?.let { logCall(it, "outgoing", norm(from), norm(to), leg, "", 0) }
        val entry = logCall(receiver, "incoming", norm(from), norm(to), leg, caller?.name.orEmpty(), caller?.anonymous ?: 0)
        if (answered) {
            entry.callStatus = "answered"
            entry.callbackStatus = "1"
        } else {
            entry.callStatus = "missed"
        }
        return entry.id
    }
}
