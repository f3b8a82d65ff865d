/*
 * Supplies the activity's ViewModelStore, which ties created view models to the lifetime of that
 * activity.
 */
package amplify.call.activity.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CallOptionStoreProducer(private val activity: ComponentActivity):()->ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
