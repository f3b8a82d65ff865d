/*
 * Drives the sign-in, sign-up, password and phone-number screens through Robolectric by typing
 * into fields, clicking buttons and reading toasts, dialogs and started intents. Each test seeds
 * users through Backend.store or Session and opens its first screen with open. It then alternates
 * click, which idles the main looper once, with waitUntil for replies that come back from
 * background work. A screen started by another is not launched for the test: the test reads the
 * started intent, builds that screen itself and hands its result back with receiveResult. The
 * assertions then inspect Backend.store and Prefs for what each flow saved.
 */
package amplify.call.activity.authenticate

import amplify.call.Device
import amplify.call.R
import amplify.call.backend.Backend
import amplify.call.testing.Session
import amplify.call.utils.Prefs

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth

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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The sign-in and account screens, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    /**
     * Set in setUp from Device.start; helpers use it for string lookups and as the context passed
     * to Device.nextStartedActivity and Device.until.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        Backend.start()
        app = Device.start()
        // Clears any account left by an earlier test, so Google sign-in returns one only when a
        // test calls GoogleSignIn.setAccount first.
        GoogleSignIn.clearAccount()
    }

    @After
    fun tearDown() = Device.stop()

    @Test
    fun signInByEmailToPasswordGivesTheResultBack() {
        // The address is already stored, so submitting it leads to the password screen; the
        // sign-up test submits a new address and gets SignUpActivity instead.
        Backend.store.addUser("kim@example.com", "Secret#1", "Kim", "Park")
        val emailScreen = open(SignInEmailActivity::class.java)
        val passwordScreenIntent = submitEmail(emailScreen, "kim@example.com")
        // The email screen picks the next screen itself; the test only checks the intent it
        // started and the address carried in the keyUserEmail extra.
        assertEquals(SignInPasswordActivity::class.java.name, passwordScreenIntent.component!!.className)
        assertEquals("kim@example.com", passwordScreenIntent.getStringExtra("keyUserEmail"))

        val passwordScreen = open(SignInPasswordActivity::class.java, passwordScreenIntent)
        click(passwordScreen, R.id.btnSignInPassword)
        // An empty password is refused before any request, so the toast is there right after click
        // without waiting.
        assertEquals(app.getString(R.string.validation_empty_password), ShadowToast.getTextOfLatestToast())
        type(passwordScreen, R.id.etEmailPassword, "Secret#2")
        click(passwordScreen, R.id.btnSignInPassword)
        // A wrong password needs the backend's reply, so the test waits for that toast instead of
        // reading it at once.
        waitUntil { ShadowToast.getTextOfLatestToast() == "The password is incorrect" }
        type(passwordScreen, R.id.etEmailPassword, "Secret#1")
        click(passwordScreen, R.id.btnSignInPassword)
        waitUntil { passwordScreen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(passwordScreen).resultCode)

        // The password screen's result is delivered by hand; the email screen then finishes with
        // RESULT_OK itself, and the session is already in Prefs.
        shadowOf(emailScreen).receiveResult(passwordScreenIntent, Activity.RESULT_OK, Intent())
        assertEquals(Activity.RESULT_OK, shadowOf(emailScreen).resultCode)
        assertFalse(Prefs.isGuest)
        assertEquals("Kim", Prefs.firstName)
    }

    @Test
    fun googleSignInThroughTheStandIn() {
        GoogleSignIn.setAccount("g-7", "lee@example.com", "Lee", "Wong")
        val screen = open(SignInEmailActivity::class.java)
        // The Google button starts a sign-in intent; answering it with RESULT_OK signs in the
        // account given to GoogleSignIn.setAccount above.
        click(screen, R.id.cvBtnGoogle)
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, Intent())
        waitUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The backend records "google" as the login method of the account created by this route,
        // and Prefs.isManualLogin stays false.
        assertEquals("google", Backend.store.byEmail("lee@example.com")!!.loginBy)
        assertFalse(Prefs.isManualLogin)
    }

    @Test
    fun signUpShowsThePasswordRulesAndMakesTheAccount() {
        val emailScreen = open(SignInEmailActivity::class.java)
        // Clicking with no address shows the empty-email toast at once, before any intent is
        // started.
        click(emailScreen, R.id.btnSignInEmail)
        assertEquals(app.getString(R.string.validation_empty_email), ShadowToast.getTextOfLatestToast())
        val signUpIntent = submitEmail(emailScreen, "ann@example.com")
        assertEquals(SignUpActivity::class.java.name, signUpIntent.component!!.className)

        val screen = open(SignUpActivity::class.java, signUpIntent)
        type(screen, R.id.etFirstName, "Ann")
        type(screen, R.id.etLastName, "Lee")
        // "abc" has three characters and only letters, so of the four rule icons only the
        // one-letter rule shows the correct icon.
        type(screen, R.id.etSignUpPassword, "abc")
        assertEquals(listOf(R.drawable.ic_psw_error, R.drawable.ic_psw_correct, R.drawable.ic_psw_error, R.drawable.ic_psw_error), rules(screen))
        click(screen, R.id.btnSignUp)
        // A password that fails any rule stops the sign-up with this toast.
        assertEquals(app.getString(R.string.validation_valid_sign_up_password), ShadowToast.getTextOfLatestToast())

        // "Secret#1" has eight characters, letters, the digit 1 and #, so all four icons turn
        // correct.
        type(screen, R.id.etSignUpPassword, "Secret#1")
        type(screen, R.id.etSignUpConfirmPassword, "Secret#1")
        assertEquals(List(4) { R.drawable.ic_psw_correct }, rules(screen))
        click(screen, R.id.btnSignUp)
        // Signed up; the account's e-mail is not verified yet, so the details ask for it, and the
        // loader makes way for the alert.
        waitUntil { latestDialog() != null }
        // The loader's fragment tag disappearing confirms the loading dialog was removed once the
        // alert came up.
        waitUntil { screen.supportFragmentManager.findFragmentByTag("loadingDialog") == null }
        // The stored name joins the first and last name fields with a space.
        assertEquals("Ann Lee", Backend.store.byEmail("ann@example.com")!!.name)
        assertEquals("Verify your e-mail", Backend.store.mailsTo("ann@example.com").single().subject)
        assertFalse(Prefs.isGuest)
    }

    @Test
    fun forgotPasswordThenResendTheVerificationEmail() {
        Backend.store.addUser("kim@example.com", "Secret#1", "Kim", "Park")
        // An unverified address makes the later sign-in with the mailed password show the
        // verification alert.
        Backend.store.byEmail("kim@example.com")!!.emailVerified = false
        val passwordScreen = open(SignInPasswordActivity::class.java,
            Intent(app, SignInPasswordActivity::class.java).putExtra("keyUserEmail", "kim@example.com"))
        click(passwordScreen, R.id.tvForgotPassword)
        val forgotScreen = open(ForgotPasswordActivity::class.java, shadowOf(passwordScreen).nextStartedActivity)
        // The screen's own check rejects this address with the invalid-email toast, without
        // waiting for the backend.
        type(forgotScreen, R.id.etEmailAddress, "kim@example")
        click(forgotScreen, R.id.btnForgotPassword)
        assertEquals(app.getString(R.string.validation_invalid_email), ShadowToast.getTextOfLatestToast())
        type(forgotScreen, R.id.etEmailAddress, "kim@example.com")
        click(forgotScreen, R.id.btnForgotPassword)
        waitUntil { forgotScreen.isFinishing }
        assertEquals("We sent a new password to kim@example.com", ShadowToast.getTextOfLatestToast())

        // Signs in with the mailed password; the unverified e-mail brings the verification alert.
        val mail = Backend.store.mailsTo("kim@example.com").single().body
        // The mail body holds "Sign in with" followed by the new password; the regex takes the run
        // of non-space characters after it, e.g. "Sign in with Ab3#xy" gives "Ab3#xy".
        type(passwordScreen, R.id.etEmailPassword, Regex("Sign in with (\\S+)").find(mail)!!.groupValues[1])
        click(passwordScreen, R.id.btnSignInPassword)
        waitUntil { latestDialog() != null }
        // The alert's positive button asks the backend to send the verification mail again.
        latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { Backend.store.mailsTo("kim@example.com").any { it.subject == "Verify your e-mail" } }
    }

    @Test
    fun changePasswordChecksTheOldOne() {
        Session.signIn(plan = false, number = null)
        // These profile fields must survive the password change, which the last assertion checks.
        Backend.store.byEmail(Session.EMAIL)!!.apply { organizationName = "Acme"; jobTitle = "Engineer" }
        val screen = open(ChangePasswordActivity::class.java)
        type(screen, R.id.etOldPassword, "Secret#9")
        type(screen, R.id.etNewPassword, "Better#2")
        type(screen, R.id.etConfirmPassword, "Better#2")
        click(screen, R.id.btnChangePassword)
        // The old password is checked by the backend, so the toast arrives only with its reply.
        waitUntil { ShadowToast.getTextOfLatestToast() == "The old password is incorrect" }
        type(screen, R.id.etOldPassword, Session.PASSWORD)
        click(screen, R.id.btnChangePassword)
        waitUntil { screen.isFinishing }
        assertEquals("Your password is changed", ShadowToast.getTextOfLatestToast())
        assertEquals("Better#2", Backend.store.byEmail(Session.EMAIL)!!.password)
        // The rest of the profile is kept.
        assertEquals("Acme" to "Engineer", Backend.store.byEmail(Session.EMAIL)!!.run { organizationName to jobTitle })
    }

    @Test
    fun verifyNumberByTheCodeSent() {
        Session.signIn(plan = false, number = null)
        val screen = open(NumberVerificationActivity::class.java)
        // The number is typed without a country code; the SMS inbox is keyed by +12015550123, so
        // the screen sends it with the +1 prefix.
        type(screen, R.id.etPhoneNumber, "2015550123")
        click(screen, R.id.btnVerify)
        val codeScreenIntent = Device.nextStartedActivity(app, 10)!!
        assertEquals(NumberOptActivity::class.java.name, codeScreenIntent.component!!.className)
        // getValue throws when nothing was sent to that number, so this line also checks that the
        // first code went out.
        val sent = FirebaseAuth.getInstance().smsInbox.getValue("+12015550123")

        val codeScreen = open(NumberOptActivity::class.java, codeScreenIntent)
        // A tap on the label's resend link sends one new code.
        tapResendLink(codeScreen)
        val code = FirebaseAuth.getInstance().smsInbox.getValue("+12015550123")
        assertTrue(code != sent)
        // Running the looper and still finding the same code shows that the tap sent exactly one
        // new code.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(code, FirebaseAuth.getInstance().smsInbox.getValue("+12015550123"))
        // Adds one to each digit modulo 10, so the entered code differs in every position, e.g.
        // "408219" becomes "519320".
        enterCode(codeScreen, code.map { (it - '0' + 1) % 10 }.joinToString(""))
        waitUntil { ShadowToast.getTextOfLatestToast() == "The SMS verification code is invalid." }
        enterCode(codeScreen, code)
        waitUntil { codeScreen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(codeScreen).resultCode)
        assertEquals("+12015550123", Backend.store.byEmail(Session.EMAIL)!!.verifiedNumber)
        // The result is handed back to the number screen by hand, and that screen then finishes as
        // well.
        shadowOf(screen).receiveResult(codeScreenIntent, Activity.RESULT_OK, Intent())
        waitUntil { screen.isFinishing }
    }

    /**
     * Returns the intent the email screen started after the click; the !! fails the test if none
     * came within the wait.
     */
    private fun submitEmail(screen: Activity, email: String): Intent {
        type(screen, R.id.etEmailAddress, email)
        click(screen, R.id.btnSignInEmail)
        return Device.nextStartedActivity(app, 10)!!
    }

    /**
     * Fills the six one-digit fields from the first six characters of code; a shorter code throws
     * an index error.
     */
    private fun enterCode(screen: Activity, code: String) {
        listOf(R.id.etOptOne, R.id.etOptTwo, R.id.etOptThree, R.id.etOptFour, R.id.etOptFive, R.id.etOptSix)
            .forEachIndexed { i, id -> type(screen, id, code[i].toString()) }
        click(screen, R.id.btnVerify)
    }

    /**
     * Taps the middle of the label's only clickable span with touch events, because performClick
     * on the TextView does not reach a ClickableSpan.
     */
    private fun tapResendLink(screen: Activity) {
        val label = screen.findViewById<TextView>(R.id.tvOtpLabel)
        val text = label.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        // Middle character of the link, e.g. a span from 20 to 26 gives offset 23.
        val offset = (text.getSpanStart(link) + text.getSpanEnd(link)) / 2
        val line = label.layout.getLineForOffset(offset)
        // Layout coordinates leave out the padding, so the padding is added to place the touch
        // inside the view.
        val x = label.totalPaddingLeft + label.layout.getPrimaryHorizontal(offset)
        val y = label.totalPaddingTop + (label.layout.getLineTop(line) + label.layout.getLineBottom(line)) / 2f
        val time = SystemClock.uptimeMillis()
        // A DOWN and then an UP 50 ms later at the same point make a tap that the label's touch
        // handling turns into a click on the span.
        label.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        label.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Gives the resource id each rule icon was inflated from, in the order six characters, one
     * letter, one number, special character.
     */
    private fun rules(screen: Activity) = listOf(R.id.ivSixCharacter, R.id.ivOneLetter, R.id.ivOneNumber, R.id.ivSpecialCharacter)
        .map { shadowOf(screen.findViewById<ImageView>(it).drawable).createdFromResId }

    /**
     * Only an AlertDialog that is still showing counts, so a dialog dismissed earlier reads as
     * null.
     */
    private fun latestDialog() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    private fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).setup().get()

    private fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    /**
     * The idle runs work the click posted to the main looper; replies from background threads
     * still need waitUntil.
     */
    private fun click(screen: Activity, id: Int) {
        screen.findViewById<android.view.View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the background work (network replies) makes [done] true. */
    private fun waitUntil(done: () -> Boolean) = assertTrue(Device.until(app, 10, done))
}
