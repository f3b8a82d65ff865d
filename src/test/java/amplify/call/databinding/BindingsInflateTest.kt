/*
 * Inflates every generated view binding by reflection to prove each layout builds under the app
 * theme. Each R.layout field name is turned into a binding class name, for instance foo_bar into
 * FooBarBinding. Layouts with no such class are skipped. The static inflate is called with
 * attachToParent false, and the count of bindings is checked at the end.
 */
package amplify.call.databinding

import amplify.call.R
import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every view binding inflates its layout under the app theme: each bound view exists with its class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // The message layouts hold EmojiEditTexts, which need the provider CallApplication installs.
        EmojiManager.install(GoogleEmojiProvider())
        // Inflation runs inside this theme wrapper, since the test runs on a plain Application.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CallAndroidKotlin)
        val inflater = LayoutInflater.from(context)
        // A parent lets layout params be built from it, while false below keeps the views from
        // being added to it.
        val parent = FrameLayout(context)
        var bound = 0
        for (field in R.layout::class.java.fields) {
            val className = "amplify.call.databinding." +
                field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            val bindingClass = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                // No binding class for this layout, so it is not counted.
                continue
            }
            val inflate = bindingClass.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            val binding = inflate.invoke(null, inflater, parent, false) as ViewBinding
            assertNotNull(className, binding.root)
            bound++
        }
        // The exact count makes the test fail when a binding is added or removed, as well as when
        // one fails to inflate.
        assertEquals(80, bound)
    }
}
