package amplify.call.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import androidx.lifecycle.LiveData

/**
 * Emits true while a default network is up and false once it is lost; the callback is registered
 * only while the LiveData has active observers.
 */
class NetworkConnectionLiveData(private val context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // postValue, because these callbacks arrive off the main thread.
        override fun onAvailable(network: Network) = postValue(true)
        override fun onLost(network: Network) = postValue(false)
    }

    override fun onActive() {
        // Seeds a value at once, so observers get false when no network is up and onAvailable
        // never fires.
        postValue(CheckInternetConnection(context).isOnline)
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        // Must be paired with onActive's registration, because registering the same callback twice
        // throws.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
