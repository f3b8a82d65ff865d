/*
 * Runs Home with Robolectric as the launcher reaches it through Splash, after calls and messages
 * have been seeded in Backend.store, and drives its lists, option sheets, dialogs, drawer and
 * lifecycle. Every screen is built through show or open, so its controller is added to shown, and
 * tearDown destroys them newest first. home always reads the activity of the controller that open
 * assigned last. Row helpers scroll a RecyclerView and wait for the row to be bound before
 * touching it. Taps idle the main looper for 50 ms, while backend replies need waitUntil, and
 * results of screens Home started are handed back with receiveResult.
 */
package amplify.call.activity.home

import amplify.call.Device
import amplify.call.R
import amplify.call.activity.authenticate.SignInEmailActivity
import amplify.call.activity.contacts.AddToFavouriteActivity
import amplify.call.activity.contacts.DeviceContacts
import amplify.call.activity.drawer.NumberPurchaseActivity
import amplify.call.activity.intro.PricingActivity
import amplify.call.activity.intro.SplashActivity
import amplify.call.activity.message.MessageActivity
import amplify.call.activity.telnyx.CallOutGoingActivity
import amplify.call.backend.Backend
import amplify.call.backend.OwnedNumber
import amplify.call.backend.Subscription
import amplify.call.room.datasource.DbDataSource
import amplify.call.sheets.RecentCallOptionBottomSheet
import amplify.call.testing.Session
import amplify.call.utils.Prefs
import amplify.call.utils.getFormattedNumber

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.time.Duration

/**
 * The call log, chats, session and favourites strip of the home screen as the app opens it from Splash,
 * on a phone-sized screen, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HomeActivityTest {
    /**
     * Set in setUp; used as the context for Device helpers, permission grants, started intents and
     * broadcasts.
     */
    private lateinit var app: Application
    /**
     * Reassigned by open each time Home is built, so every helper acts on the newest Home.
     */
    private lateinit var controller: ActivityController<HomeActivity>
    private val home get() = controller.get()
    /**
     * Every controller this test built, destroyed in reverse order in tearDown.
     */
    private val shown = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        Backend.start()
        app = Device.start()
        // Granted before any screen starts, so no test meets a notification permission request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * The screens shown are destroyed, as the system does with finished ones, so that none keeps
     * acting on what a later test does (Splash keeps its network listener).
     */
    @After
    fun tearDown() {
        // runCatching keeps a controller that fails to pause, stop or destroy from skipping the
        // others and Device.stop.
        shown.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        Device.stop()
    }

    @Test
    fun callLogTabsPagingAndSearch() {
        // 25 answered calls, newest last.
        signedInHome { (0 until 25).forEach { Backend.store.placeCall(caller(it), MINE, answered = true) } }
        // The first page holds 20 rows, newest first, so row 0 is caller(24), "+13052340024"
        // formatted.
        val all = list(R.id.rvCallAllList)
        waitUntil { all.adapter!!.itemCount == 20 }
        assertEquals(getFormattedNumber(caller(24)), text(all, 0, R.id.tvCallerName))
        // Scrolling to the last loaded row asks for the next page, which brings the remaining 5.
        all.scrollToPosition(19)
        waitUntil { all.adapter!!.itemCount == 25 }

        // Every seeded call was answered, so the missed tab starts empty and shows clNoCall.
        click(R.id.clMissed)
        val missed = list(R.id.rvCallMissedList)
        assertEquals(View.GONE, all.visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.clNoCall).visibility)
        // A call missed meanwhile; the end of a call tells Home to reload the logs.
        Backend.store.placeCall(caller(30), MINE)
        // The call placed for caller(30) is the missed one; the broadcast is what makes Home
        // reload the logs.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("UPDATE_CALL_LOG"))
        // The reload has answered in full, so no unfiltered page lands after the search.
        waitUntil { missed.adapter!!.itemCount == 1 && Backend.quietFor(500) }
        assertEquals(View.VISIBLE, missed.visibility)

        // The query matches caller(7), "+13052340007", and no other seeded number; caller(30) ends
        // in 0030.
        search("2340007")
        waitUntil { all.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.clNoData).visibility)
    }

    @Test
    fun callLogRowOptions() {
        // Two calls, newest first, so row 0 is caller(2) and row 1 is caller(1).
        signedInHome { (1..2).forEach { Backend.store.placeCall(caller(it), MINE) } }
        val all = list(R.id.rvCallAllList)
        waitUntil { all.adapter!!.itemCount == 2 }
        val user = Backend.store.byEmail(Session.EMAIL)!!

        options(all, 0, R.id.clBlockContact)
        // The confirmation dialog has to be accepted before the block takes effect.
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { icon(all, 0) == R.drawable.ic_call_block }
        assertTrue(caller(2) in user.blocked)
        // The same option now unblocks, so the second pass puts the call-type icon back.
        options(all, 0, R.id.clBlockContact)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { icon(all, 0) != R.drawable.ic_call_block }
        assertFalse(caller(2) in user.blocked)

        // Deleting row 0 removes caller(2)'s call from the backend and leaves caller(1) as row 0.
        options(all, 0, R.id.clDeleteLog)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { all.adapter!!.itemCount == 1 }
        assertFalse(Backend.store.calls.any { it.number == caller(2) })

        // With contacts permission granted, the save option starts the insert intent at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        options(all, 0, R.id.clSaveContact)
        val save = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, save.action)
        assertEquals(caller(1), save.getStringExtra("phone"))
    }

    @Test
    fun callingARowGoesThroughTheMicrophoneNumberAndPlanGates() {
        signedInHome { Backend.store.placeCall(caller(1), MINE) }
        val all = list(R.id.rvCallAllList)
        waitUntil { all.adapter!!.itemCount == 1 }

        // The microphone is asked for; a refusal explains, a grant opens the call screen.
        rowView(all, 0, R.id.ivDialer).performClick()
        idle()
        // Home's permission request is recorded; calling onRequestPermissionsResult directly plays
        // the user refusing it.
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions.single())
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(app.getString(R.string.dlg_record_title), title())
        latestDialog()!!.dismiss()
        // With the microphone granted in advance, the same tap skips the request and starts the
        // call screen.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        rowView(all, 0, R.id.ivDialer).performClick()
        idle()
        val call = shadowOf(home).nextStartedActivity
        assertEquals(CallOutGoingActivity::class.java.name, call.component!!.className)
        assertEquals("FIRST_OUTGOING_CALL", call.action)
        assertEquals(caller(1), call.getStringExtra("CALLER_NUMBER"))

        // The account loses its number, then its plan expires; Home learns each when it resumes.
        val user = Backend.store.byEmail(Session.EMAIL)!!
        // The account keeps its plan but no longer owns a number.
        user.numbers.clear()
        resume { !Prefs.isNumberPurchased }
        rowView(all, 0, R.id.ivDialer).performClick()
        // No idle is needed: the tap starts the purchase screen within the click.
        assertEquals(NumberPurchaseActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        val past = System.currentTimeMillis() - 1000
        // The plan and "ACTIVE" status stay, but both time values lie one second in the past, and
        // after the refresh Prefs.isShowPayWall is set.
        user.subscription = Subscription(user.subscription!!.plan, "ACTIVE", "sub-old", past, past)
        resume { Prefs.isShowPayWall }
        rowView(all, 0, R.id.ivDialer).performClick()
        assertEquals(PricingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun chatTabsUnreadPagingAndSearch() {
        // 25 conversations, newest last; in every fifth one the user wrote last, the others are unread.
        signedInHome {
            (0 until 25).forEach {
                // i divisible by 5 (0, 5, 10, 15, 20) ends with the user's own message; the other
                // 20 conversations end unread.
                if (it % 5 == 0) Backend.store.sendMessage(MINE, caller(it), "Hi $it")
                else Backend.store.sendMessage(caller(it), MINE, "Hello $it")
            }
        }
        click(R.id.clHomeChat)
        val all = list(R.id.rvChatAllList)
        // The first page runs from caller(24) down to caller(5), 20 rows.
        waitUntil { all.adapter!!.itemCount == 20 }
        assertEquals(View.VISIBLE, all.visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tvChatDot).visibility)
        // Row 0 is caller(24) with one unread message; row 4 is caller(20), where the user wrote
        // last, so it shows no count.
        assertEquals("1", text(all, 0, R.id.tvChatCount))
        assertEquals(View.GONE, rowView(all, 4, R.id.tvChatCount).visibility)

        click(R.id.clUnread)
        val unread = list(R.id.rvChatUnreadList)
        assertEquals(View.VISIBLE, unread.visibility)
        // Of the 20 loaded rows, those of 5, 10, 15 and 20 are the user's own, leaving 16 unread.
        assertEquals(16, unread.adapter!!.itemCount)

        click(R.id.clAllChat)
        all.scrollToPosition(19)
        waitUntil { all.adapter!!.itemCount == 25 }
        // caller(0) also ends with the user's message, so loading all 25 raises the unread count
        // to 20 from the other four new rows.
        assertEquals(20, unread.adapter!!.itemCount)

        search("Hello 7")
        // Only caller(7)'s message reads "Hello 7", so the search matches on message text.
        waitUntil { all.adapter!!.itemCount == 1 }
        assertEquals(getFormattedNumber(caller(7)), text(all, 0, R.id.tvChatName))
    }

    @Test
    fun chatOpensBlocksAndDeletes() {
        // The phone has a contact for one of them.
        DeviceContacts.install("Ann Lee" to caller(3))
        // The permission lets Home read the installed contact and match it to caller(3).
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // A long press selects the chats whose last message has its time, so each comes a moment apart.
        signedInHome { (1..3).forEach { Backend.store.sendMessage(caller(it), MINE, "Hello $it"); Thread.sleep(5) } }
        click(R.id.clHomeChat)
        val all = list(R.id.rvChatAllList)
        waitUntil { all.adapter!!.itemCount == 3 }

        // Row 0 is caller(3), the newest, and a plain tap opens its conversation.
        rowView(all, 0, 0).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, open.component!!.className)
        assertEquals(caller(3), open.getStringExtra("number"))
        // The conversations shown are stored on the phone.
        show(open)
        show(Intent(app, MessageActivity::class.java).putExtra("number", caller(2)))
        // Opens the same database file the app uses, with main-thread queries allowed so the test
        // can read it directly.
        val stored = Room.databaseBuilder(app, DbDataSource::class.java, "call_app_database").allowMainThreadQueries().build()
            .ChatConversationDao()
        // Opening a conversation is what stores it; caller(1)'s is never opened.
        waitUntil { listOf(2, 3).all { stored.getAllChatConversation(MINE, caller(it)).isNotEmpty() } }

        // A long press selects the row and shows the chat options bar.
        rowView(all, 0, 0).performLongClick()
        idle()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.clChatOption).visibility)
        // A saved number has no "save contact" action.
        val saveContact = home.findViewById<View>(R.id.ivAddUserChat)
        // caller(3) is a saved contact, so the save-contact action is hidden.
        waitUntil { saveContact.visibility == View.GONE }
        click(R.id.ivBlockChat)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { icon(all, 0, R.id.ivChat) == R.drawable.ic_call_block }
        assertTrue(caller(3) in Backend.store.byEmail(Session.EMAIL)!!.blocked)
        // A blocked chat does not open; the tap shows this toast instead.
        rowView(all, 0, 0).performClick()
        assertEquals(app.getString(R.string.home_block_number_message_error), ShadowToast.getTextOfLatestToast())

        // Row 1 is caller(2), not a saved contact, so the save action shows again.
        rowView(all, 1, 0).performLongClick()
        waitUntil { saveContact.visibility == View.VISIBLE }
        click(R.id.ivDeleteChat)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { all.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, home.findViewById<View>(R.id.clChatOption).visibility)
        // Deleting also removes caller(2)'s messages from the backend copies.
        assertFalse(Backend.store.copies.any { it.message.from == caller(2) })
        // Only the deleted conversation leaves the phone.
        waitUntil { stored.getAllChatConversation(MINE, caller(2)).isEmpty() }
        // caller(3)'s stored conversation stays on the phone.
        assertTrue(stored.getAllChatConversation(MINE, caller(3)).isNotEmpty())
    }

    @Test
    fun forceUpdateOnReturnSendsToTheStore() {
        signedInHome()
        // Both the minimum and the latest version are set to 1.2.0; the test expects Home to treat
        // this as a forced update.
        Backend.store.minimumVersion = "1.2.0"
        Backend.store.latestVersion = "1.2.0"
        // Taking Home through stop and restart makes it check the version again on its way back.
        controller.pause().stop().restart().start().resume()
        waitUntil { latestDialog() != null }
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        // The positive button opens the store page for the app's package and finishes Home.
        assertEquals("market://details?id=amplify.call", shadowOf(home).nextStartedActivity.dataString)
        assertTrue(home.isFinishing)
    }

    @Test
    fun aSessionTheServerEndedIsDroppedOnResume() {
        signedInHome()
        // Clearing the tokens ends the session on the server; Home learns of it only on its next
        // resume.
        Backend.store.tokens.clear()
        resume { Prefs.isGuest }
        // Dropping the session leaves an empty token in Prefs.
        assertEquals("", Prefs.authorizedToken)
    }

    @Test
    fun switchingThePrimaryNumberWithAnUnverifiedEmailAsksToVerify() {
        signedInHome()
        val user = Backend.store.byEmail(Session.EMAIL)!!
        // A second, non-primary number is added straight into the backend account.
        user.numbers += OwnedNumber(Backend.store.nextId(), SECOND, false, "sip-2", "pw-2")
        val numbers = list(R.id.rvPurchasedNumber)
        // Opening the drawer reads the numbers stored with the details, which Home fetches on resume.
        controller.pause().resume()
        // Each poll clicks the drawer button again, since the list shows the numbers Home held
        // when the drawer opened; the wait ends once row 1 shows SECOND.
        waitUntil { click(R.id.ivDrawerMenu); numbers.adapter!!.itemCount == 2 && text(numbers, 1, R.id.tvPurchaseNumber) == getFormattedNumber(SECOND) }

        // The address is marked unverified only after the list loaded, so the switch runs into the
        // verification check.
        user.emailVerified = false
        rowView(numbers, 1, R.id.tvPurchaseNumber).performClick()
        waitUntil { latestDialog() != null }
        assertEquals(app.getString(R.string.email_verification_title), title())
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { Backend.store.mailsTo(Session.EMAIL).any { it.subject == "Verify your e-mail" } }
    }

    @Test
    fun logoutFromTheDrawerReturnsToSplashAsAGuest() {
        signedInHome()
        click(R.id.ivDrawerMenu)
        click(R.id.clLogin)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        var splash: Intent? = null
        waitUntil {
            // Other started intents are skipped until Splash's appears; the lambda keeps it in
            // splash for later.
            splash = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SplashActivity::class.java.name }
            splash != null
        }
        assertTrue(Prefs.isGuest)
        assertTrue(Backend.store.tokens.isEmpty())
        show(splash!!)
        // A guest without a plan goes from Splash to Pricing.
        assertEquals(PricingActivity::class.java.name, Device.nextStartedActivity(app, 30)!!.component!!.className)
        // Starting Splash as a guest creates a guest account in the backend.
        assertTrue(Backend.store.accounts.any { it.guest })
    }

    @Test
    fun guestSeesTheNoPlanViewAndAFavouriteChatsOnceSignedIn() {
        Prefs.isFirstTime = false
        // No session exists, so the launcher ends on Pricing instead of Home, and start returns
        // that screen.
        val pricing = start() as PricingActivity
        pricing.onBackPressedDispatcher.onBackPressed()
        // Backing out of Pricing starts Home, which open builds from that intent.
        open(Device.nextStartedActivity(app, 10)!!)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.clNoCallNoPlan).visibility)
        assertEquals(app.getString(R.string.drawer_login), home.findViewById<TextView>(R.id.tvLogin).text.toString())

        // The "ADD" tile opens AddToFavourite; the contact picked there joins the strip.
        DeviceContacts.install("Bob Ray" to caller(1))
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val strip = list(R.id.rvFavouritesHomeList)
        // Before any favourite is added, row 0 of the strip is the ADD tile.
        rowView(strip, 0, R.id.cvAddFav).performClick()
        val add = shadowOf(home).nextStartedActivity
        val picker = show(add) as AddToFavouriteActivity
        val contacts = picker.findViewById<RecyclerView>(R.id.rvAddToFavContacts)
        waitUntil { contacts.adapter!!.itemCount == 1 }
        rowView(contacts, 0, R.id.clAddToFavContacts).performClick()
        waitUntil { picker.isFinishing }
        shadowOf(home).receiveResult(add, Activity.RESULT_OK, Intent())
        // The strip then holds the favourite and the ADD tile, with the favourite first.
        waitUntil { strip.adapter!!.itemCount == 2 }
        assertEquals("Bob Ray", text(strip, 0, R.id.tvFavUserName))

        // A guest calling the favourite is asked to sign in; in the chat section the favourite
        // opens its conversation once the guest has signed in.
        rowView(strip, 0, R.id.cvFav).performClick()
        // A guest's call is sent to sign in instead.
        assertEquals(SignInEmailActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        click(R.id.clHomeChat)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.clNoChatNoPlan).visibility)
        rowView(strip, 0, R.id.cvFav).performClick()
        val signIn = shadowOf(home).nextStartedActivity
        assertEquals(SignInEmailActivity::class.java.name, signIn.component!!.className)
        // The session is created here, as if sign-in succeeded, before the sign-in result reaches
        // Home.
        Session.signIn()
        shadowOf(home).receiveResult(signIn, Activity.RESULT_OK, Intent())
        idle()
        // After the result, Home opens the conversation of the favourite tapped earlier, with the
        // contact's name as an extra.
        val chat = shadowOf(home).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, chat.component!!.className)
        assertEquals(caller(1), chat.getStringExtra("number"))
        assertEquals("Bob Ray", chat.getStringExtra("keyChatUserName"))
    }

    /**
     * The shared session's user (a number and an active plan), after [calls] and texts reached the
     * number, then the app started from its launcher through Splash to Home.
     */
    private fun signedInHome(calls: () -> Unit = {}) {
        // The session comes first, so the seeded calls and messages land on its number.
        Session.signIn()
        calls()
        // isFirstTime is cleared before start, and the assertion then requires Splash to open
        // Home.
        Prefs.isFirstTime = false
        assertEquals(HomeActivity::class.java.name, start().javaClass.name)
    }

    /** Starts the app from its launcher and shows the screen Splash opens; Home is kept with its controller. */
    private fun start(): Activity {
        // Drains intents left by earlier starts, so the intent read next is the one Splash starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        show(Device.launcher(app))
        val next = Device.nextStartedActivity(app, 30)!!
        Device.dropRepeat(app, next)
        // A screen other than Home is shown and returned; Home goes through open so controller
        // tracks it.
        if (next.component!!.className != HomeActivity::class.java.name) return show(next)
        open(next)
        return home
    }

    /** Builds and shows the activity an intent names, as Device.show does, and keeps it to destroy it after the test. */
    @Suppress("UNCHECKED_CAST")
    private fun show(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup()
            .also { shown += it }.get()

    private fun open(intent: Intent) {
        // Earlier Home controllers stay in shown and are destroyed only in tearDown.
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        shown += controller
        idle()
    }

    /** Pauses and resumes Home, and waits until the details it fetches on resume are stored. */
    private fun resume(refreshed: () -> Boolean) {
        // refreshed must turn true only once the resume fetch has been stored, or the wait passes
        // early.
        controller.pause().resume()
        waitUntil(refreshed)
    }

    /**
     * Zero-pads i to four digits after "+1305234", e.g. caller(7) is "+13052340007".
     */
    private fun caller(i: Int) = "+1305234%04d".format(i)

    private fun list(id: Int) = home.findViewById<RecyclerView>(id)

    /** A view of a row (the row itself for id 0), laid out on screen. */
    private fun rowView(list: RecyclerView, position: Int, id: Int): View {
        // Scrolling first binds a row outside the laid-out window; the wait covers the bind.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        return if (id == 0) row else row.findViewById(id)
    }

    private fun text(list: RecyclerView, position: Int, id: Int) = (rowView(list, position, id) as TextView).text.toString()

    private fun icon(list: RecyclerView, position: Int, id: Int = R.id.ivCallType) =
        shadowOf((rowView(list, position, id) as ImageView).drawable).createdFromResId

    /** Opens a call-log row's options sheet and taps one of its options. */
    private fun options(list: RecyclerView, position: Int, option: Int) {
        rowView(list, position, R.id.clCallOption).performClick()
        idle()
        // The last sheet is taken, since sheets from earlier taps may still be in the fragment
        // manager.
        home.supportFragmentManager.fragments.filterIsInstance<RecentCallOptionBottomSheet>().last()
            .requireView().findViewById<View>(option).performClick()
        idle()
    }

    private fun search(text: String) {
        home.findViewById<SearchView>(R.id.etSearchLog).setQuery(text, false)
        idle()
    }

    private fun latestDialog() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    /**
     * Reads the title through AppCompat's alertTitle view id.
     */
    private fun title() = latestDialog()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    private fun dialogButton(which: Int) {
        // Idling first lets a dialog that was just posted show; idling after runs the work the
        // button posted.
        idle()
        latestDialog()!!.getButton(which).performClick()
        idle()
    }

    private fun click(id: Int) {
        home.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Advances the main looper clock by 50 ms and runs whatever falls due, including short delayed
     * posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper with the real clock until the background work (network replies) makes [done] true. */
    private fun waitUntil(done: () -> Boolean) = check(Device.until(app, 10, done)) { "timed out" }

    /**
     * MINE is the session's own number, which receives every seeded call and message; SECOND is
     * the extra number added in the primary-number test.
     */
    companion object {
        private const val MINE = Session.NUMBER
        private const val SECOND = "+12025550144"
    }
}
