package amplify.call.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Holds the last known connectivity state and fans changes out to registered callbacks; init must
 * run before isConnected means anything.
 */
object NetworkManager {
    private var _isConnected = false
    fun isConnected(): Boolean = _isConnected

    private val listeners = mutableListOf<(Boolean) -> Unit>()

    fun init(context: Context) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(
            networkRequest, object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Any network with internet capability coming up counts as connected,
                    // whichever network it is.
                    _isConnected = true
                    notifyListeners(_isConnected)
                }

                // Losing one network does not clear the flag when the network active at init had
                // Wi-Fi, cellular or Ethernet transport, yet listeners are still told false.
                override fun onLost(network: Network) {
                    // Uses the capabilities captured at init time
                    _isConnected = networkCapabilities != null
                            && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    notifyListeners(false)
                }

                override fun onUnavailable() {
                    _isConnected = false
                    notifyListeners(_isConnected)
                }
            })

        // Check initial connectivity state
        _isConnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /**
     * The new callback receives the current state straight away, before any network change.
     */
    fun observe(callback: (Boolean) -> Unit) {
        listeners.add(callback)
        callback(_isConnected) // Immediately notify new listener of the current state
    }

    fun removeObserver(callback: (Boolean) -> Unit) {
        synchronized(listeners) {
            listeners.remove(callback)
        }
    }

    /**
     * Callbacks run on whatever thread ConnectivityManager uses for network callbacks.
     */
    private fun notifyListeners(connected: Boolean) {
        for (listener in listeners) {
            listener(connected)
        }
    }

}
