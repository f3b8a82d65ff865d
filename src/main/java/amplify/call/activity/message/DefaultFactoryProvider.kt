/*
 * A function object that returns the activity's default ViewModel factory each time it is invoked.
 */
package amplify.call.activity.message

class DefaultFactoryProvider(private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
