package amplify.call.apis.repository

import amplify.call.utils.NetworkManager

import com.google.gson.JsonSyntaxException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import retrofit2.HttpException

/** Runs the API call and wraps its result, or the failure, in a [Resource]. */
suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T?> {
    // The connectivity check runs first. When it fails, apiCall is never invoked.
    return try {
        if (!NetworkManager.isConnected()) {
            Resource.noInternet("No Internet Connection", null)
        } else {
            Resource.noInternet("Active Internet Connection", null)
            Resource.success(apiCall())
        }
    } catch (throwable: Throwable) {
        // Every failure except cancellation maps to a Resource; cancellation is rethrown. The
        // message comes from toString, so a throwable with no message gives the text "null".
        when (throwable) {
            is CancellationException -> throw throwable
            is JsonSyntaxException -> Resource.error(throwable.message.toString(), null)
            is ArrayIndexOutOfBoundsException -> Resource.error(throwable.message.toString(), null)
            is SocketTimeoutException -> Resource.error(throwable.message.toString(), null)
            is HttpException -> if (throwable.code() == 401) {
                Resource.error(throwable.message.toString(), null)
            } else {
                Resource.error(throwable.message.toString(), null)
            }
            is TypeCastException -> Resource.error(throwable.message.toString(), null)
            is KotlinNullPointerException -> Resource.error(throwable.message.toString(), null)
            is UnknownHostException -> Resource.error("", null)
            is ConnectException -> Resource.error(throwable.message.toString(), null)
            else -> Resource.error(throwable.message.toString(), null)
        }
    }
}
