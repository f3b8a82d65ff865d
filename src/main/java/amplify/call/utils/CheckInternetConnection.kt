package amplify.call.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * One-off connectivity check: isOnline is read from the active network's capabilities each time
 * it is accessed.
 */
class CheckInternetConnection(private val context: Context) {
    val isOnline: Boolean
        get() {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network or null capabilities reads as offline; INTERNET means the
            // network claims it, not that it is validated.
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
}
