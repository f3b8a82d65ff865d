package amplify.call.utils.internets

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Callers must call unregister when done, because the callback registered in init stays with the
 * system until then.
 */
class ConnectivityObserverImpl(
    context: Context
) : ConnectivityObserver {

    // ConnectivityManager instance for monitoring network connectivity
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // MutableStateFlow to hold the current connectivity status
    private val _isConnected = MutableStateFlow(false)

    // Set to track active networks with internet connectivity
    private val activeNetworks = mutableSetOf<Network>()

    // Network callback to monitor network changes
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        // A network is counted only if its current capabilities include internet; if capabilities
        // are null it is ignored here and may still be added later by onCapabilitiesChanged.
        override fun onAvailable(network: Network) {
            // Check if the network has internet capability
            connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
                if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    // Add the network to the set of active networks
                    activeNetworks.add(network)
                    updateConnectionStatus()
                }
            }
        }

        // Removing a network that was never added is harmless, and the status is still recomputed.
        override fun onLost(network: Network) {
            // Remove the network from the set of active networks
            activeNetworks.remove(network)
            updateConnectionStatus()
        }

        // Handles a network that gains or loses internet capability after onAvailable, keeping the
        // set in step with the latest capabilities.
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // Update the active networks set based on the capability change
            if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                activeNetworks.add(network)
            } else {
                activeNetworks.remove(network)
            }
            updateConnectionStatus()
        }
    }

    init {
        // Register the network callback when the observer is initialized
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback
        )
    }

    /**
     * Updates the connectivity status based on the presence of active networks.
     */
    private fun updateConnectionStatus() {
        // Connected means at least one tracked network remains, so losing one of two networks
        // keeps the value true.
        _isConnected.value = activeNetworks.isNotEmpty()
    }

    /**
     * Observes the network connectivity status.
     *
     * @return A [Flow] that emits `true` when the network is connected, and `false` when disconnected.
     */
    override fun observe(): Flow<Boolean> {
        // A StateFlow replays the current value to each new collector and skips repeated equal
        // values.
        return _isConnected
    }

    /**
     * Unregisters the network callback from the ConnectivityManager.
     */
    fun unregister() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
