/*
 * A function object that returns the activity's ViewModelStore whenever it is invoked.
 */
package amplify.call.activity.message

class StoreProvider(private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = activity.viewModelStore
}
