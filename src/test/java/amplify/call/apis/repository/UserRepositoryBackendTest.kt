/*
 * Runs the app's repository end to end against the backend replacement. Setup builds the Retrofit
 * chain from the URL that Backend.start() returns, and teardown calls Device.stop(). Tests seed
 * users, plans, messages and calls straight into Backend.store, then drive the repository inside
 * runBlocking. The signIn helper puts the returned token into Prefs, so every later repository
 * call acts as the last user who signed in.
 */
package amplify.call.apis.repository

import amplify.call.Device
import amplify.call.apis.datasource.DataSourceModule
import amplify.call.apis.interfaces.UserRepository
import amplify.call.backend.Backend
import amplify.call.models.request.archiveListRequest
import amplify.call.models.request.archiveNumberRequest
import amplify.call.models.request.callLogsRequest
import amplify.call.models.request.chatConversationRequest
import amplify.call.models.request.incomingCallRequest
import amplify.call.models.request.initiateCallRequest
import amplify.call.models.request.messageLogsRequest
import amplify.call.models.request.numberPurchaseRequest
import amplify.call.models.request.numberSearchRequest
import amplify.call.models.request.planPurchaseRequests
import amplify.call.models.request.sentChatRequest
import amplify.call.models.request.signInEmailRequest
import amplify.call.models.request.signInPasswordRequest
import amplify.call.models.request.signUpRequest
import amplify.call.utils.Prefs
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URL

/** The app's repository, joined to its Retrofit as DataSourceModule does, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryBackendTest {
    /**
     * Rebuilt in setUp before every test, so no test sees another's repository.
     */
    private lateinit var repository: UserRepository

    @Before
    fun setUp() {
        Prefs.init(RuntimeEnvironment.getApplication())
        Prefs.DEVICE_ID = "device-1"
        // Backend.start() gives the base URL, so every call in this class reaches the backend
        // replacement started here.
        repository = DataSourceModule.provideCallAppRepository(
            DataSourceModule.restDataSource(DataSourceModule.provideRetrofit(Backend.start()))
        )
    }

    @After
    fun tearDown() = Device.stop()

    /**
     * Asserts SUCCESS first, so a failed sign-in stops the test here rather than as a null token
     * later.
     */
    private suspend fun signIn(email: String, password: String) {
        val signedIn = repository.signInWithPassword(signInPasswordRequest(email, password, "push-1"))
        assertEquals(Status.SUCCESS, signedIn.status)
        // Calls after this act as this user; switching to Bob later in the messaging test relies
        // on it.
        Prefs.authorizedToken = signedIn.data!!.data.authToken
    }

    @Test
    fun signUpVerifyEmailSignInAndLogOut() = runBlocking {
        // emailFound is 0 for an unknown address; after sign-up and verification the same lookup
        // gives 1.
        assertEquals(0, repository.signInWithEmail(signInEmailRequest("ann@example.com")).data!!.data.emailFound)
        val signedUp = repository.signUp(signUpRequest("Ann", "Lee", "ann@example.com", "Secret#1"))
        assertEquals(Status.SUCCESS, signedUp.status)
        // Until the address is verified, this token's userDetails answers EMAIL_VERIFY instead of
        // the profile.
        Prefs.authorizedToken = signedUp.data!!.data.authToken
        assertEquals(Status.EMAIL_VERIFY, repository.userDetails().status)

        // The user opens the link of the mail the sign-up sent.
        val link = Regex("http\\S+").find(Backend.store.mailsTo("ann@example.com").last().body)!!.value
        // A plain GET on the mailed link, outside the repository, is what verifies the address;
        // the name then reads "Ann Lee", joined from first and last name.
        URL(link).readText()
        assertEquals("Ann Lee", repository.userDetails().data!!.data.name)

        assertEquals(1, repository.signInWithEmail(signInEmailRequest("ann@example.com")).data!!.data.emailFound)
        // The whole Resource is compared: ERROR status, no data and the backend's message.
        assertEquals(Resource(Status.ERROR, null, "The password is incorrect"),
            repository.signInWithPassword(signInPasswordRequest("ann@example.com", "wrong", "")))
        signIn("ann@example.com", "Secret#1")
        assertEquals(Status.SUCCESS, repository.logOutUser().status)
        // After logOutUser the session is refused, so userDetails reports AUTH_ERROR.
        assertEquals(Status.AUTH_ERROR, repository.userDetails().status)
    }

    @Test
    fun textReachesTheOtherUserAndConversationsPage() = runBlocking {
        val bob = "+16172345678"
        // Bob is given a number; Ann gets none until she buys one below.
        Backend.store.addUser("bob@example.com", "pw-bob", "Bob", "Ray", bob)
        Backend.store.addUser("ann@example.com", "pw-ann", "Ann", "Lee")
        signIn("ann@example.com", "pw-ann")
        // Behind the paywall: the store answers unpaid, and nothing is sent without a plan.
        assertEquals(Status.ERROR, repository.planPurchase(planPurchaseRequests("receipt", "amplify_weekly", "token")).status)
        // An SMS with an empty sender number is refused before a plan exists.
        assertEquals(Status.ERROR, repository.chatSentMessage(sentChatRequest(bob, "", "0", "Hi", "SMS")).status)

        // The plan is switched on directly in the store, not through planPurchase.
        Backend.store.activatePlan("ann@example.com")
        // The untyped search result is read as a three-level map; under key "212", an inner key
        // and the first list item, placed after +1212, make a full number.
        @Suppress("UNCHECKED_CAST")
        val tree = repository.getAvailableNumber(numberSearchRequest("New York", "US", "2", "0")).data!!.data as Map<String, Map<String, List<String>>>
        val (exchange, lines) = tree.getValue("212").entries.first()
        val mine = "+1212$exchange${lines.first()}"
        // A successful purchase echoes the bought number back.
        assertEquals(mine, repository.numberPurchase(numberPurchaseRequest(mine)).data!!.data.purchaseNumber)

        assertEquals(Status.SUCCESS, repository.chatSentMessage(sentChatRequest(bob, mine, "0", "Hello Bob", "SMS")).status)
        // Bob's reply is put straight into the store, as if sent from his side.
        Backend.store.sendMessage(bob, mine, "Hi Ann")
        // The log lists the conversation with Bob once, with its latest message, and counts the
        // one unread reply.
        val logs = repository.messageLogs(messageLogsRequest("", 1)).data!!.data
        assertEquals(listOf(bob to "Hi Ann"), logs.messageLogs.map { it.number to it.msgBody })
        assertEquals(1, logs.totalUnreadMessages)
        // Page size 1, newest first: page 1 holds the received "Hi Ann" and points to page 2,
        // which holds the earlier sent "Hello Bob".
        val first = repository.chatConversation(chatConversationRequest(mine, bob, 1, 1)).data!!.data
        assertEquals(listOf("receive" to "Hi Ann"), first.conversation.map { it.smsType to it.msgBody })
        assertEquals(2, first.pagination.nextPage)
        val second = repository.chatConversation(chatConversationRequest(mine, bob, 2, 1)).data!!.data
        assertEquals(listOf("send" to "Hello Bob"), second.conversation.map { it.smsType to it.msgBody })
        // Reading the conversation marks the reply read, so the unread count drops back to 0.
        assertEquals(0, repository.messageLogs(messageLogsRequest("", 1)).data!!.data.totalUnreadMessages)

        // On Bob's side the same conversation shows under Ann's bought number, proving the SMS
        // reached him.
        signIn("bob@example.com", "pw-bob")
        val bobs = repository.messageLogs(messageLogsRequest("", 1)).data!!.data.messageLogs
        assertEquals(listOf(mine to "Hi Ann"), bobs.map { it.number to it.msgBody })
    }

    @Test
    fun callLogPagesSearchesAndArchives() = runBlocking {
        val mine = "+12123456789"
        val caller = "+13052345678"
        Backend.store.addUser("cat@example.com", "pw-cat", "Cat", "Poe", mine)
        signIn("cat@example.com", "pw-cat")
        Prefs.phoneNumber = mine
        // Without a plan, placing a call fails.
        assertEquals(Status.ERROR, repository.initiate(initiateCallRequest("+16172345678", "", "")).status)
        Backend.store.activatePlan("cat@example.com")
        repeat(20) { assertEquals(Status.SUCCESS, repository.initiate(initiateCallRequest("+16172345678", "Bob", "Ray")).status) }
        // Caller's call is registered in the store; the repeated incoming report below carries the
        // same leg.
        Backend.store.placeCall(caller, mine)
        repeat(2) { repository.incoming(incomingCallRequest(caller, mine, "leg-1", "", "")) }

        // 20 outgoing calls plus two incoming entries make 22 rows; page 1 takes 20 and points to
        // page 2, which holds the two oldest outgoing calls and nextPage 0.
        val first = repository.callLogs(callLogsRequest("", 1)).data!!.data
        assertEquals(20, first.callLogs.size)
        assertEquals(2, first.pagination.nextPage)
        val second = repository.callLogs(callLogsRequest("", 2)).data!!.data
        assertEquals(listOf("Bob Ray", "Bob Ray"), second.callLogs.map { it.userName })
        assertEquals(0, second.pagination.nextPage)

        // The answered call (reported twice) is no longer missed; the other one is.
        val found = repository.callLogs(callLogsRequest("305", 1)).data!!.data.callLogs
        // Searching "305" matches only the caller's entries: the answered one first, then the
        // missed one.
        assertEquals(listOf("1", "0"), found.map { it.callbackStatus })
        assertTrue(found.all { it.direction == "incoming" && it.number == caller })

        // Archiving the missed entry removes it from the searched log and puts it, alone, on the
        // archive list.
        repository.archiveNumber(archiveNumberRequest(listOf(found[1].id), 1))
        assertEquals(1, repository.callLogs(callLogsRequest("305", 1)).data!!.data.callLogs.size)
        assertEquals(listOf(found[1].id), repository.getArchiveList(archiveListRequest(20, 1, "UTC")).data!!.data.archiveList!!.map { it.id })
    }
}
