/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, so view
 * models use the standard factory.
 */
package amplify.call.activity.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CallOptionFactoryProducer(private val activity: ComponentActivity):()->ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
