/*
 * Sets up process-wide services when the app starts and ties the Telnyx call connection to whether
 * the app is in the foreground. onCreate sets up Prefs and the networking, emoji, Firebase and
 * Superwall services, creates the default notification channel, and writes version, device and
 * time-zone values into Prefs. It then registers MyLifecycleObserver with the process lifecycle.
 * On start, that observer opens Telnyx for logged-in users who have a SIP password. On stop, it
 * disconnects only when Prefs.isAllowDisconnect is set. The observer reaches the Application
 * through the companion's instance, so it depends on onCreate having assigned it first.
 */
package amplify.call

import amplify.call.telnyx.TelnyxManager
import amplify.call.telnyx.TelnyxSocketHandler
import amplify.call.utils.CheckInternetConnection
import amplify.call.utils.Logger
import amplify.call.utils.NetworkManager
import amplify.call.utils.Prefs

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.superwall.sdk.Superwall
import com.superwall.sdk.config.options.PaywallOptions
import com.superwall.sdk.config.options.SuperwallOptions
import com.superwall.sdk.delegate.SuperwallDelegate
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider

import dagger.hilt.android.HiltAndroidApp

import java.util.Calendar

@HiltAndroidApp
class CallApplication : Hilt_CallApplication(), SuperwallDelegate {
    /**
     * Static state shared across the app; instance returns null until onCreate assigns
     * callApplication.
     */
    companion object {
        var isConnected = false
        var firebaseAnalytics: FirebaseAnalytics? = null
        var callApplication: CallApplication? = null
        val instance: CallApplication?
            get() = callApplication
    }

    private val TAG = "CallApplication"

    override fun onCreate() {
        super.onCreate()
        // Forces the light theme for every activity before any UI is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Must run before the observer is registered below, because its start handler dereferences
        // instance with !!.
        callApplication = this
        val context: Context = this
        NetworkManager.init(context)
        Prefs.init(context)
        EmojiManager.install(GoogleEmojiProvider())
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        // Crash reports are collected only when Prefs.isDebug is false.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!Prefs.isDebug)
        createNotificationChannel()

        configureWithAutomaticInitialization()

        // A single reading taken at startup; nothing in this class refreshes it later.
        isConnected = CheckInternetConnection(context).isOnline
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(MyLifecycleObserver())
        // For example, a version string "Version", VERSION_NAME "1.2" and VERSION_CODE 5 give
        // "Version 1.2 (5.0)".
        Prefs.VERSION =
            getString(R.string.version) + " " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ".0" + ")"
        Prefs.DEVICE_ID = Settings.Secure.getString(
            contentResolver, Settings.Secure.ANDROID_ID
        )

        // Stores the zone ID, such as "Europe/London", not an offset.
        Prefs.timeZones = Calendar.getInstance().timeZone.id.toString()


    }

    private fun createNotificationChannel() {
        val defaultChannelId =
            getString(R.string.default_notification_channel_id)
        val defaultChannelName = getString(R.string.default_notification_channel_name)
        val description = getString(R.string.default_notification_channel_dec)
        val importance = NotificationManager.IMPORTANCE_HIGH

        val channel = NotificationChannel(defaultChannelId, defaultChannelName, importance)
        channel.description = description
        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        val notificationManager = getSystemService(
            NotificationManager::class.java
        )
        // The safe call means nothing is registered if the service lookup returns null.
        notificationManager?.createNotificationChannel(channel)
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    /**
     * Paywalls are not preloaded at configure time. The delegate is assigned only after configure,
     * because Superwall.instance is used from that point.
     */
    fun configureWithAutomaticInitialization() {
        Superwall.configure(
            applicationContext = this,
            apiKey = Keys.CONSTANT_API_KEY,
            options = SuperwallOptions().apply {
                paywalls = PaywallOptions().apply {
                    shouldPreload = false
                }
            }
        )

        Superwall.instance.delegate = this

    }

    /**
     * Of these keys, only CONSTANT_API_KEY is used in this file.
     */
    object Keys {
        const val CONSTANT_API_KEY = "pk_CONSTANT_API_KEY_PLACEHOLDER"
        const val APP_LAUNCH_API_KEY = "pk_APP_LAUNCH_API_KEY_PLACEHOLDER"
        const val ANDROID_MAIN_SCREEN_API_KEY = "pk_ANDROID_MAIN_SCREEN_API_KEY_PLACEHOLDER"
        const val PAYWALL_DECLINE_API_KEY = "pk_PAYWALL_DECLINE_API_KEY_PLACEHOLDER"
        const val UI_TEST_API_KEY = "pk_UI_TEST_API_KEY_PLACEHOLDER"
        const val SESSION_START_API_KEY = "pk_SESSION_START_API_KEY_PLACEHOLDER"
        const val SURVEY_RESPONSE_API_KEY = "pk_SURVEY_RESPONSE_API_KEY_PLACEHOLDER"
        const val DEEP_LINK_OPEN_API_KEY = "pk_DEEP_LINK_OPEN_API_KEY_PLACEHOLDER"
        const val TRANSACTION_FAIL_API_KEY = "pk_TRANSACTION_FAIL_API_KEY_PLACEHOLDER"
        const val APP_INSTALL_API_KEY = "pk_APP_INSTALL_API_KEY_PLACEHOLDER"
        const val TRANSACTION_ABANDON_API_KEY = "pk_TRANSACTION_ABANDON_API_KEY_PLACEHOLDER"
    }

    class MyLifecycleObserver : LifecycleObserver
    {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)

        fun onAppForegrounded() {

            Logger.e(
                "LifecycleObserver",
                "App is in foreground (ON_START event) " + Prefs.isAppInForeground
            )

            // Set to true before the guest check, so the flag tracks the foreground state for
            // guests too.
            Prefs.isAppInForeground = true
            // Telnyx is initialised only for non-guest users with a non-empty SIP password, and
            // again on every ON_START.
            if (!Prefs.isGuest){
                if(!Prefs.isTelnyxSipPass.isNullOrEmpty()){
                    TelnyxManager.initTelnyxConnection(instance!!.applicationContext)
                    TelnyxSocketHandler.initialize(instance!!)
                }
            }
        }
        // ON_STOP arrives when the last activity stops; ProcessLifecycleOwner adds a short delay
        // so that configuration changes are not counted.
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackgrounded() {

            Logger.e(
                "LifecycleObserver",
                "App is in background (ON_STOP event) " + Prefs.isAllowDisconnect
            )

            //Disconnect connection on app in background.
            if (Prefs.isAllowDisconnect) {
                // isAppInForeground becomes false only on this path. The allow flag is cleared so
                // that each disconnect needs it to be set again.
                Prefs.isAppInForeground = false
                Prefs.isAllowDisconnect = false
                TelnyxManager.disconnect()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onAppDestroyed() {

            // Only logs; this handler does no cleanup.
            Logger.e("LifecycleObserver", "App is being destroyed (ON_DESTROY event)")

        }
    }
}
