/*
 * Supplies the activity's ViewModelStore, which keeps the home view model for the life of that
 * activity.
 */
package amplify.call.activity.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeStoreProducer(private val activity: ComponentActivity):()->ViewModelStore{
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
