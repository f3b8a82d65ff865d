package amplify.call.testing

import amplify.call.Device
import amplify.call.R
import amplify.call.activity.authenticate.SignInPasswordActivity
import amplify.call.backend.Backend

import android.app.Application
import android.content.Intent
import android.widget.EditText

/**
 * A signed-in user for the tests of the jobs behind sign-in: the user and, where asked, the plan
 * (a test's own call into the backend replacement, never the app) and a number exist on the
 * backend replacement, and the app signs in through its own password screen, as a user does.
 * Call after Backend.start().
 */
object Session {
    const val EMAIL = "jane@example.com"
    const val PASSWORD = "Secret#123"
    const val NUMBER = "+12025550143"

    fun signIn(plan: Boolean = true, number: String? = NUMBER): Application {
        val app = Device.start()
        // The account is created on the backend only, not through the app.
        Backend.store.addUser(EMAIL, PASSWORD, "Jane", "Doe", number)
        if (plan) Backend.store.activatePlan(EMAIL)
        // The extra pre-fills the e-mail, so only the password is typed.
        val screen = Device.show(
            Intent(app, SignInPasswordActivity::class.java).putExtra("keyUserEmail", EMAIL)
        )
        screen.findViewById<EditText>(R.id.etEmailPassword).setText(PASSWORD)
        screen.findViewById<android.view.View>(R.id.btnSignInPassword).performClick()
        Device.until(app, 30) { screen.isFinishing }
        // Fails with a readable message if the screen is still open after the wait.
        check(screen.isFinishing) { "sign-in did not finish" }
        return app
    }
}
