/*
 * Shows one toast at a time and drops calls to show made while the flag says a toast is up.
 */
package amplify.call.utils

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The default scope runs on the main thread and starts work immediately when already on it.
 */
class ShowToast(private val context: Context, private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)) {
    private var currentToast: Toast? = null
    private var job: Job? = null
    private val TAG = "ShowToast"
    private var isToastShowing: Boolean = false

    fun show(message: String, duration: Int = Toast.LENGTH_SHORT) {
        if (!isToastShowing) {
            currentToast = Toast.makeText(context, message, duration)
            currentToast?.show()
            isToastShowing = true

            // Reset the showing state from the coroutine scope
            job = coroutineScope.launch {
                isToastShowing = false
                currentToast = null
                job = null
            }
        }
    }

    /**
     * Clears the flag at once, so the next show call creates a new toast.
     */
    fun cancel() {
        currentToast?.cancel() // Cancel the currentToast if it's showing
        isToastShowing = false
        currentToast = null // Reset currentToast
    }
}
