package amplify.call

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings

import amplify.call.backend.Backend
import amplify.call.utils.NetworkManager

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

import java.time.Duration

/**
 * What a phone has and Robolectric lacks, for the start and the tests that start the app: the
 * manifest's content providers, a network that is up (each network callback hears of it as it
 * registers, as on a device) and time that passes for the main looper. The device's ANDROID_ID
 * and each run's new process are DeviceId, below.
 */
object Device {
    /**
     * These are callbacks already told of the network. add() is false for them, so each callback
     * hears of it only once.
     */
    private val told = mutableSetOf<ConnectivityManager.NetworkCallback>()
    /**
     * Robolectric gives each test a new Application. Comparing with it makes providers get created
     * once per test, while networkUp runs on every call.
     */
    private var started: Application? = null

    /**
     * Starts the application (CallApplication, from the manifest) on a device with a network, with
     * the manifest's content providers created, as a phone creates them when it starts the process
     * (androidx.startup's InitializationProvider starts the process lifecycle and WorkManager).
     */
    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        if (app !== started) {
            // Each test is a new run of the app, but the JVM keeps NetworkManager's observers from
            // the last one: screens a phone would have ended with that run's process.
            started = app
            told.clear()
            (NetworkManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }
                .get(NetworkManager) as MutableList<*>).clear()
            createProviders(app)
        }
        networkUp(app)
        return app
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun createProviders(app: Application) {
        // A phone's ApplicationInfo names the app's process (by default its package), Robolectric's
        // none: WorkManager runs work only in that process.
        app.applicationInfo.processName = app.packageName
        // providers is null when the manifest declares none.
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        for (info in providers.orEmpty()) {
            // Providers are created in manifest order, each with its ProviderInfo.
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
    }

    /**
     * Each test is a new run of the app, in a new process on a phone, but the JVM keeps the
     * process-wide state of androidx.startup, the process lifecycle and WorkManager from the last
     * one: each begins anew, before the application is created.
     */
    fun newProcess() {
        // Fields are found by name. If a library version renames one, this throws
        // NoSuchFieldException.
        fun set(type: Class<*>, name: String, owner: Any?, value: Any?) =
            type.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set(AppInitializer::class.java, "sInstance", null, null)
        set(WorkManagerImpl::class.java, "sDefaultInstance", null, null)
        set(WorkManagerImpl::class.java, "sDelegatedInstance", null, null)
        // get() returns the same singleton, so its fields are reset in place.
        val owner = ProcessLifecycleOwner.get()
        val type = ProcessLifecycleOwner::class.java
        set(type, "registry", owner, LifecycleRegistry(owner))
        set(type, "startedCounter", owner, 0)
        set(type, "resumedCounter", owner, 0)
        set(type, "pauseSent", owner, true)
        set(type, "stopSent", owner, true)
        set(type, "handler", owner, null)
    }

    /** Gives the active network internet and tells each callback registered since the last call. */
    fun networkUp(context: Context) {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // With no active network there is nothing to report, and nothing is done.
        val network = connectivityManager.activeNetwork ?: return
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(network, capabilities)
        // Callbacks hear onAvailable first, then the capabilities with internet.
        for (callback in shadowOf(connectivityManager).networkCallbacks.filter { told.add(it) }) {
            callback.onAvailable(network)
            callback.onCapabilitiesChanged(network, capabilities)
        }
    }

    /**
     * Lets the main looper run in step with the real clock (network replies come on other threads)
     * until the app starts another activity, or until the time is up; returns that intent or null.
     */
    fun nextStartedActivity(app: Application, seconds: Long): Intent? {
        // The limit is in real time, for example 15 seconds gives 15000 ms. Each turn moves the
        // looper 50 ms and sleeps 50 ms, so looper time roughly keeps pace with the clock.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Screens opened during the wait register callbacks that must hear of the network too.
            networkUp(app)
            // This takes the intent off the queue, so it is returned only once.
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /**
     * Splash may open its next screen twice (its first IP look-up and NetworkManager's first
     * notice both run its loads): once its loads are answered, drops the repeat of [opened].
     */
    fun dropRepeat(app: Application, opened: Intent) {
        // The repeat can only come after the loads are answered, so the wait comes first. Peeking
        // leaves the next intent queued if it names a different screen.
        until(app, 10) { Backend.quietFor(500) }
        while (shadowOf(app).peekNextStartedActivity()?.component == opened.component) shadowOf(app).nextStartedActivity
    }

    /** Lets the main looper run in step with the real clock until done() or the time is up. */
    fun until(app: Application, seconds: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            networkUp(app)
            if (done()) return true
            Thread.sleep(50)
        }
        // One more check after the time is up, so work that finished during the last sleep still
        // counts.
        return done()
    }

    /**
     * Ends a test that started the backend replacement: lets the app's requests in flight finish
     * and their answers reach the screens (so none reaches the next test), then stops the server.
     */
    fun stop() {
        // Without this wait, a reply still in flight would reach the next test's screens.
        until(RuntimeEnvironment.getApplication(), 10) { Backend.quietFor(500) }
        Backend.stop()
    }

    /** Builds and shows the activity the intent names, as the system does for a started activity. */
    @Suppress("UNCHECKED_CAST")
    fun show(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()

    /** The manifest's launcher activity, as the home screen starts it. */
    fun launcher(app: Application): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
}

/**
 * A phone has an ANDROID_ID from its first boot and Robolectric none, so every test environment
 * gets one before its application starts, in a new process (registered in META-INF/services).
 */
class DeviceId : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // The same id on every run, so values derived from it repeat from run to run.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a3f5c2e17b9d4e60")
        // This must run before the application is created, so its start finds fresh process state.
        Device.newProcess()
    }
}
