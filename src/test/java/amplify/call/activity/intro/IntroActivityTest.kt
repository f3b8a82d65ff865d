package amplify.call.activity.intro

import amplify.call.Device
import amplify.call.R
import amplify.call.backend.Backend

import android.app.Application
import android.content.Intent
import android.widget.TextView

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The intro pages on a new install, then on; a second start skips them. */
@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    @After
    fun tearDown() = Device.stop()

    @Test
    fun newInstallSeesTheIntroOnceThenGoesOn() {
        // The backend is started before the device, as in the other tests.
        Backend.start()
        val app = Device.start()
        val introIntent = startSplash(app)
        assertEquals(IntroActivity::class.java.name, introIntent.component!!.className)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, introIntent).setup().get()
        val title = intro.findViewById<TextView>(R.id.tvIntroTitle)
        assertEquals(app.getString(R.string.welcome_title), title.text)
        // The first Next shows the second page, and the Next after that leaves the intro.
        intro.findViewById<android.view.View>(R.id.cvBtnNext).performClick()
        assertEquals(app.getString(R.string.welcome_title_two), title.text)
        intro.findViewById<android.view.View>(R.id.cvBtnNext).performClick()
        // A guest without a plan goes on to the plans, as Splash would send it.
        assertEquals(PricingActivity::class.java.name, Device.nextStartedActivity(app, 1)!!.component!!.className)

        // The first pass marked the intro as seen, so this start skips it.
        assertEquals(PricingActivity::class.java.name, startSplash(app).component!!.className)
    }

    /** Starts the app from the launcher; Splash closes as it opens the next screen. */
    private fun startSplash(app: Application): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Device.launcher(app)).setup()
        // Splash is destroyed once it has routed, so it does not act during the rest of the test.
        return Device.nextStartedActivity(app, 15)!!.also { splash.pause().stop().destroy() }
    }
}
