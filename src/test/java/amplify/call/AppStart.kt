package amplify.call

import amplify.call.backend.Backend

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

import java.io.File

import kotlin.system.exitProcess

/**
 * The start (README): runs the app the way the host does. main starts the backend replacement,
 * then CallApplication and the manifest's launcher activity in Robolectric, follows each activity
 * the app starts, and writes a screenshot and the name of each screen reached to target/start/.
 * Not a test: surefire's name patterns leave it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        // The folder is emptied first because screens.txt is appended to. Otherwise it would hold
        // earlier runs.
        val out = File("target/start").apply { deleteRecursively(); mkdirs() }
        val screens = File(out, "screens.txt")
        val app = Device.start()
        var intent: Intent? = Device.launcher(app)
        var count = 0
        // MAX_SCREENS stops the walk if the app keeps opening screens.
        while (intent != null && count < MAX_SCREENS) {
            val activity = Device.show(intent)
            count++
            println("screen $count: ${activity.javaClass.name}")
            screens.appendText(activity.javaClass.name + "\n")
            // The next intent is awaited before the screenshot. That way the picture shows the
            // screen after up to WAIT_SECONDS of its own loading and dialogs.
            intent = Device.nextStartedActivity(app, WAIT_SECONDS)
            screenshot(activity, File(out, "$count-${activity.javaClass.simpleName}.png"))
        }
    }

    /** Draws the activity's window, and a dialog showing over it, as the screen would show them. */
    private fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // createBitmap throws on a zero size, which a decor view that has not been laid out has.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog gets at most 9/10 of the width and is centred. For example, a 720 px wide root
        // gives a dialog of up to 648 px, drawn 36 px in from each side.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            dialog.measure(
                View.MeasureSpec.makeMeasureSpec(root.width * 9 / 10, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.AT_MOST)
            )
            // The dialog is laid out at the origin and placed by translating the canvas.
            dialog.layout(0, 0, dialog.measuredWidth, dialog.measuredHeight)
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        // PNG is lossless, so the quality argument has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private const val MAX_SCREENS = 10
        private const val WAIT_SECONDS = 15L

        @JvmStatic
        fun main(args: Array<String>) {
            startBackend()
            // Exit code 1 on any failure, after printing each trace.
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }

        /**
         * Starts the backend replacement (stubs/backend) on a loopback port; it points the app at
         * itself through amplify.call.baseUrl and amplify.call.ipLocationUrl (ApiSettings).
         */
        private fun startBackend() {
            println("backend: " + Backend.start())
        }
    }
}
