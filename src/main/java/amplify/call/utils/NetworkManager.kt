/*
 * Keeps one process-wide flag saying whether an internet-capable network is up, and pushes each
 * change to registered callbacks. init must run first: it registers a ConnectivityManager callback
 * whose handlers rewrite the flag and notify every listener, then seeds the flag from the active
 * network. observe adds a listener, and removeObserver drops it.
 */
package amplify.call.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

object NetworkManager {
    /**
     * Stays false until init runs, so isConnected reports no connection before then.
     */
    private var _isConnected = false
    fun isConnected(): Boolean = _isConnected

    private val listeners = mutableListOf<(Boolean) -> Unit>()

    fun init(context: Context) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Read before the callback is registered, but only copied into the flag at the end of
        // init.
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // Each call to init registers a further callback, so calling it twice makes every event
        // reach listeners twice.
        connectivityManager.registerNetworkCallback(
            networkRequest, object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    _isConnected = true
                    notifyListeners(_isConnected)
                }

                // Losing a network leaves the flag set only while another active network has
                // internet, and listeners are told the same state.
                override fun onLost(network: Network) {
                    val active = connectivityManager.activeNetwork
                    _isConnected = active != network && connectivityManager.getNetworkCapabilities(active)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                    notifyListeners(_isConnected)
                }

                override fun onUnavailable() {
                    _isConnected = false
                    notifyListeners(_isConnected)
                }
            })

        // Check initial connectivity state
        _isConnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    fun observe(callback: (Boolean) -> Unit) {
        synchronized(listeners) {
            listeners.add(callback)
        }
        callback(_isConnected) // Immediately notify new listener of the current state
    }

    /**
     * Only the same lambda object passed to observe is removed, since lambdas compare by identity.
     */
    fun removeObserver(callback: (Boolean) -> Unit) {
        synchronized(listeners) {
            listeners.remove(callback)
        }
    }

    private fun notifyListeners(connected: Boolean) {
        // Listeners run from a copy taken under the lock, so a listener can add or remove
        // observers during notification without breaking the loop, and no listener code runs while
        // the lock is held.
        val snapshot = synchronized(listeners) { listeners.toList() }
        for (listener in snapshot) {
            listener(connected)
        }
    }

}
