/*
 * Supplies the activity's default ViewModelProvider.Factory, which is used to create the home view
 * model.
 */
package amplify.call.activity.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HomeFactoryProducer (private val activity: ComponentActivity):()->ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
