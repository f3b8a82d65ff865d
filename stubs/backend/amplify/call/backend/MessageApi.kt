/*
 * Replacement for the app's server: conversations and their messages (texts and images, to one
 * number or many, delivered to the receiver when it is a user of this server), deleting them,
 * the user's contacts and blocked numbers.
 */
package amplify.call.backend

import amplify.call.models.responses.BlockListModel
import amplify.call.models.responses.ChatConversation
import amplify.call.models.responses.ChatConversationData
import amplify.call.models.responses.ChatSent
import amplify.call.models.responses.ContactDetails
import amplify.call.models.responses.MessageLog
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Locale

object MessageApi {
    val routes: Map<String, (Request) -> JsonObject> = mapOf(
        "messageLogs" to ::messageLogs,
        "chatConversation" to ::chatConversation,
        "chatSentMessage" to { r -> ok("Message sent", send(r, listOf(r.str("to")), r.str("text"), null).single()) },
        "chatSentMessageBroadcast" to { r -> ok("Messages sent", send(r, r.list("to").map { it.asString }, r.str("text"), null)) },
        "chatSentAttachment" to { r -> ok("Image sent", send(r, listOf(r.str("to")), "", image(r)).single()) },
        "chatSentAttachmentBroadcast" to { r -> ok("Images sent", send(r, r.list("to").map { it.asString }, "", image(r))) },
        "deleteChatMessage" to ::deleteChatMessage,
        "deleteConversation" to ::deleteConversation,
        "clearMessageHistory" to ::clearMessageHistory,
        "addCsvContacts" to ::addContacts,
        "deleteAllContacts" to { r -> r.user().contacts.clear(); ok("Your contacts are deleted") },
        "numberBlockUnblock" to ::blockUnblock,
        "blockList" to ::blockList
    )

    private val gson = Gson()

    private fun image(r: Request): Upload = r.files["media_urls"] ?: refuse("Please choose an image")

    /**
     * Sends a text, or an image stored here and sent as its URL, from one of the user's numbers
     * to each number; an active plan with texts left is needed.
     */
    private fun send(r: Request, to: List<String>, text: String, upload: Upload?): List<ChatSent> {
        val a = r.user()
        val plan = a.subscription?.plan
        if (plan == null || !store.planActive(a)) refuse("You need an active plan to send messages")
        val from = norm(r.str("from")).ifEmpty { a.primary?.number ?: refuse("Buy a number to send messages") }
        if (a.numbers.none { it.number == from }) refuse("$from is not one of your numbers")
        val numbers = to.map { norm(it) }.filter { it.isNotEmpty() }.ifEmpty { refuse("Please choose who to send to") }
        if (numbers.any { n -> a.numbers.any { it.number == n } }) refuse("You can't send a message to your own number")
        if (upload == null && text.isEmpty()) refuse("Please write a message")
        if (store.textsUsed(a) + numbers.size > plan.smsLimit) refuse("Your plan has no texts left")
        val type = r.str("messageType").ifEmpty { if (upload == null) "SMS" else "MMS" }
        val body = if (upload == null) text else store.storeMedia(upload)
        return numbers.map { number ->
            val m = store.deliver(a, from, number, type, body, r.int("mainSMSId", 0), upload)
            ChatSent(m.id, m.reference, m.status, plan.smsLimit - store.textsUsed(a), m.body, m.reference, "send", type, from, number, "")
        }
    }

    /** The other number of a message, seen from one of the user's numbers. */
    private fun other(m: Message, mine: String) = if (m.from == mine) m.to else m.from

    /** The conversations of the user's primary number, newest first, searched by number, name or text. */
    private fun messageLogs(r: Request): JsonObject {
        val a = r.user()
        val mine = a.primary?.number.orEmpty()
        val keyword = r.str("keyword").lowercase(Locale.US)
        val conversations = store.copies.filter { it.ownerId == a.id && (it.message.from == mine || it.message.to == mine) }
            .groupBy { other(it.message, mine) }
            .filter { (number, copies) ->
                keyword.isEmpty() || keyword in number || keyword in a.contactName(number).orEmpty().lowercase(Locale.US) ||
                    copies.any { keyword in it.message.body.lowercase(Locale.US) }
            }
            .entries.sortedByDescending { it.value.maxOf { c -> c.message.id } }
        val (page, pagination) = r.page(conversations)
        val logs = JsonArray()
        for ((number, copies) in page) {
            val last = copies.maxBy { it.message.id }
            val (day, shown) = dayAndTime(last.message.created, r.zone())
            val unread = copies.count { !it.viewed }
            val contact = a.contacts[number]
            val log = MessageLog(
                block = if (number in a.blocked) 1 else 0, contactDetails = ContactDetails(contact?.firstName, contact?.lastName),
                day = day, displayTime = shown, isPined = 0, isView = if (unread > 0) "0" else "1",
                messageType = last.message.type, msgBody = last.message.body, number = number, receiveCount = unread,
                senderCount = copies.count { it.smsType == "send" }, smsType = last.smsType, time = last.message.created
            )
            // With no saved contact, the app shows the number.
            logs.add(gson.toJsonTree(log).asJsonObject.apply { if (contact == null) remove("contactDetails") })
        }
        val data = JsonObject().apply {
            add("messageLogs", logs)
            add("pagination", gson.toJsonTree(pagination))
            addProperty("TotalUnreadMessages", conversations.sumOf { (_, copies) -> copies.count { !it.viewed } })
        }
        return ok(if (page.isEmpty()) "No messages" else "Message logs", data)
    }

    private fun copiesBetween(a: Account, r: Request): List<Copy> {
        val pair = setOf(norm(r.str("sourceNumber")), norm(r.str("destinationNumber")))
        return store.copies.filter { it.ownerId == a.id && setOf(it.message.from, it.message.to) == pair }
    }

    /** One conversation, newest first; reading its first page marks the received messages read. */
    private fun chatConversation(r: Request): JsonObject {
        val a = r.user()
        val copies = copiesBetween(a, r).sortedByDescending { it.message.id }
        val (page, pagination) = r.page(copies)
        val rows = page.map { c ->
            val m = c.message
            ChatConversation(
                carrier = "", createdDate = m.created, destinationNumber = m.to, deviceId = "", emoji = emptyList(),
                errors = "", fileOrignalName = m.fileName, fileSize = m.fileSize, ibId = "", id = m.id, inviteSend = "0",
                isDeleted = if (m.deletedForAll) 1 else 0, isSpam = "0", isView = if (c.viewed) "1" else "0", lineType = "",
                mainSMSId = m.mainSMSId, markResolve = "", messageType = m.type, msgBody = m.body, profileId = "",
                quickResponse = "", resolveBy = "", sMSReferenceId = m.reference, smsId = m.reference, smsType = c.smsType,
                smsUserId = a.id.toString(), sourceNumber = m.from, status = m.status, subMessages = emptyList(),
                updatedDate = m.created, userId = a.id.toString()
            )
        }
        if (pagination.currentPage == 1) copies.forEach { it.viewed = true }
        return ok(if (rows.isEmpty()) "No messages" else "Conversation", ChatConversationData(rows, pagination), "totalCount" to copies.size)
    }

    /** deleteType 1 deletes the user's copy; any other deletes a message the user sent for both sides. */
    private fun deleteChatMessage(r: Request): JsonObject {
        val a = r.user()
        val id = r.int("id", 0)
        val copy = store.copies.firstOrNull { it.ownerId == a.id && it.message.id == id } ?: refuse("No such message")
        if (r.int("deleteType", 1) == 1) {
            store.copies.remove(copy)
            return ok("The message is deleted for you")
        }
        if (copy.smsType != "send") refuse("Only the sender can delete a message for everyone")
        copy.message.deletedForAll = true
        return ok("The message is deleted for everyone")
    }

    private fun deleteConversation(r: Request): JsonObject {
        val copies = copiesBetween(r.user(), r).ifEmpty { refuse("No such conversation") }
        store.copies.removeAll(copies.toSet())
        return ok("The conversation is deleted")
    }

    private fun clearMessageHistory(r: Request): JsonObject {
        val a = r.user()
        store.copies.removeAll { it.ownerId == a.id }
        return ok("Your message history is cleared")
    }

    /** Saves the uploaded contacts by number, replacing an earlier one with the same number. */
    private fun addContacts(r: Request): JsonObject {
        val a = r.user()
        var saved = 0
        for (element in r.list("contactInfo")) {
            val c = element.takeIf { it.isJsonObject }?.asJsonObject ?: continue
            fun f(key: String) = c[key]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val number = norm(f("number"))
            if (number.isEmpty()) continue
            a.contacts[number] = Contact(f("firstName"), f("lastName"), number, f("email"), f("isFavourite").toIntOrNull() ?: 0,
                f("company"), f("jobTitle"), f("workNumber"), f("fax"))
            saved++
        }
        return ok("$saved contacts saved")
    }

    private fun blockUnblock(r: Request): JsonObject {
        val a = r.user()
        val number = norm(r.str("number")).ifEmpty { refuse("Please choose a number") }
        return if (r.str("block") == "1") {
            a.blocked[number] = System.currentTimeMillis()
            ok("$number is blocked")
        } else {
            a.blocked.remove(number) ?: refuse("$number is not blocked")
            ok("$number is unblocked")
        }
    }

    private fun blockList(r: Request): JsonObject {
        val a = r.user()
        val list = a.blocked.entries.reversed().map { (number, date) -> BlockListModel(0, a.contactName(number), number, date) }
        return ok(if (list.isEmpty()) "No blocked numbers" else "Blocked numbers", list)
    }
}
