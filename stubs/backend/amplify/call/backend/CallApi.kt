/*
 * Replacement for the app's server: the call log (paged, searched, archived, deleted, cleared),
 * the calls the app starts and receives, and the rating after a call.
 */
package amplify.call.backend

import amplify.call.models.responses.ArchiveListModel
import amplify.call.models.responses.CallLog
import amplify.call.models.responses.ContactDetails
import amplify.call.models.responses.IncomingCallModel
import amplify.call.models.responses.InitiateCallModel
import amplify.call.models.responses.Pagination
import amplify.call.models.responses.RecentCalls
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** One page (pageNo from 1, perPage long) of a list, and its paging state; nextPage 0 is the last. */
fun <T> Request.page(items: List<T>, defaultSize: Int = 20): Pair<List<T>, Pagination> {
    val size = int("perPage", defaultSize).coerceAtLeast(1)
    val page = int("pageNo", 1).coerceAtLeast(1)
    val total = (items.size + size - 1) / size
    return items.drop((page - 1) * size).take(size) to
        Pagination(page, if (page < total) page + 1 else 0, page - 1, total)
}

/** The caller's zone (the timeZone field), for the day and time the app shows. */
fun Request.zone(): ZoneId = runCatching { ZoneId.of(str("timeZone")) }.getOrDefault(ZoneId.systemDefault())

/** "Today", "Yesterday" or the date, and the time of day (or that day) to show. */
fun dayAndTime(time: Long, zone: ZoneId): Pair<String, String> {
    val at = Instant.ofEpochMilli(time).atZone(zone)
    val today = LocalDate.now(zone)
    val day = when (at.toLocalDate()) {
        today -> "Today"
        today.minusDays(1) -> "Yesterday"
        else -> at.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US))
    }
    val shown = if (day == "Today") at.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)) else day
    return day to shown
}

/** The name a user saved for a number, if any. */
fun Account.contactName(number: String): String? = contacts[number]?.let { "${it.firstName} ${it.lastName}".trim() }

object CallApi {
    val routes: Map<String, (Request) -> JsonObject> = mapOf(
        "callLogs" to ::callLogs,
        "initiate" to ::initiate,
        "incoming" to ::incoming,
        "deleteCallLog" to ::deleteCallLog,
        "archiveNumber" to ::archiveNumber,
        "getArchiveList" to ::archiveList,
        "clearCallHistory" to ::clearCallHistory,
        "addUserReview" to ::addUserReview
    )

    private fun callLog(a: Account, c: CallRecord, zone: ZoneId): CallLog {
        val (day, shown) = dayAndTime(c.created, zone)
        val contact = a.contacts[c.number]
        val incoming = c.direction == "incoming"
        return CallLog(
            archive = c.archived, block = if (c.number in a.blocked) 1 else 0, callControlId = c.callLeg, callDuration = 0,
            callSessionId = c.callLeg, callStatus = c.callStatus, callbackStatus = c.callbackStatus,
            contactDetails = ContactDetails(contact?.firstName, contact?.lastName), createdDate = c.created, day = day,
            direction = c.direction, displayTime = shown, fromNumber = if (incoming) c.number else c.ownNumber, hangUpTime = 0,
            id = c.id, isAnonymous = c.isAnonymous, isView = if (c.viewed) "1" else "0", number = c.number,
            recordingStatus = false, spam = 0, spamId = 0, toNumber = if (incoming) c.ownNumber else c.number,
            userId = a.id, userName = a.contactName(c.number) ?: c.name
        )
    }

    /** The user's calls, newest first, searched by number or name, without the archived ones. */
    private fun search(r: Request, a: Account, archived: Int): List<CallRecord> {
        val keyword = r.str("keyword").lowercase(Locale.US)
        return store.calls.filter { it.ownerId == a.id && it.archived == archived }
            .filter { keyword.isEmpty() || keyword in it.number || keyword in (a.contactName(it.number) ?: it.name).lowercase(Locale.US) }
            .sortedWith(compareByDescending<CallRecord> { it.created }.thenByDescending { it.id })
    }

    private fun callLogs(r: Request): JsonObject {
        val a = r.user()
        val (calls, pagination) = r.page(search(r, a, 0))
        val reply = ok(if (calls.isEmpty()) "No calls" else "Call logs", RecentCalls(calls.map { callLog(a, it, r.zone()) }, pagination))
        calls.forEach { it.viewed = true }
        return reply
    }

    private fun archiveList(r: Request): JsonObject {
        val a = r.user()
        val (calls, pagination) = r.page(search(r, a, 1))
        return ok(if (calls.isEmpty()) "No archived calls" else "Archived calls",
            ArchiveListModel(calls.map { callLog(a, it, r.zone()) }, pagination))
    }

    /** The name given with a call, else the one the user saved for the number. */
    private fun nameOf(r: Request, a: Account, number: String) =
        "${r.str("firstName")} ${r.str("lastName")}".trim().ifEmpty { a.contactName(number).orEmpty() }

    /** Logs a call the user makes from one of its numbers (an active plan is needed). */
    private fun initiate(r: Request): JsonObject {
        val a = r.user()
        if (!store.planActive(a)) refuse("You need an active plan to make calls")
        val from = norm(r.str("fromNumber")).ifEmpty { a.primary?.number ?: refuse("Buy a number to make calls") }
        if (a.numbers.none { it.number == from }) refuse("$from is not one of your numbers")
        val to = norm(r.str("toNumber")).ifEmpty { refuse("Please enter a number to call") }
        val name = nameOf(r, a, to)
        store.logCall(a, "outgoing", to, from, secret(16), name, 0)
        return ok("Calling $to", InitiateCallModel(0, name.ifEmpty { null }, to))
    }

    /**
     * Logs a call coming in to the user; a second report of the same call leg (the call answered)
     * marks it answered, otherwise it stays a missed call. Answers who is calling.
     */
    private fun incoming(r: Request): JsonObject {
        val a = r.user()
        val from = norm(r.str("number")).ifEmpty { refuse("The caller's number is missing") }
        val leg = r.str("callLeg")
        val caller = store.owner(from)
        val anonymous = caller?.anonymous ?: 0
        val name = if (anonymous == 1) "" else nameOf(r, a, from)
        val known = store.calls.firstOrNull { it.ownerId == a.id && it.direction == "incoming" && leg.isNotEmpty() && it.callLeg == leg }
        if (known != null) {
            known.callStatus = "answered"
            known.callbackStatus = "1"
        } else {
            val own = norm(r.str("desNumber")).ifEmpty { a.primary?.number.orEmpty() }
            store.logCall(a, "incoming", from, own, leg, name, anonymous)
        }
        return ok("Incoming call", IncomingCallModel(anonymous, name.ifEmpty { null }, from))
    }

    private fun ids(r: Request, a: Account): List<CallRecord> {
        val ids = r.list("callId").mapNotNull { runCatching { it.asInt }.getOrNull() }.toSet()
        return store.calls.filter { it.ownerId == a.id && it.id in ids }.ifEmpty { refuse("No such calls") }
    }

    private fun deleteCallLog(r: Request): JsonObject {
        val calls = ids(r, r.user())
        store.calls.removeAll(calls.toSet())
        return ok(if (calls.size == 1) "The call is deleted" else "${calls.size} calls are deleted")
    }

    private fun archiveNumber(r: Request): JsonObject {
        val archive = if (r.int("archive", 1) == 0) 0 else 1
        ids(r, r.user()).forEach { it.archived = archive }
        return ok(if (archive == 1) "Archived" else "Restored from the archive")
    }

    private fun clearCallHistory(r: Request): JsonObject {
        val a = r.user()
        store.calls.removeAll { it.ownerId == a.id }
        return ok("Your call history is cleared")
    }

    private fun addUserReview(r: Request): JsonObject {
        val a = r.user()
        val rating = r.str("userRating").toDoubleOrNull()
        if (rating == null || rating < 0 || rating > 5) refuse("Please rate the call from 1 to 5")
        a.reviews += r.str("userRating") to r.str("userComment")
        return ok("Thank you for your rating")
    }
}
