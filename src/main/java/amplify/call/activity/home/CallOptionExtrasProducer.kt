/*
 * Supplies CreationExtras for creating a view model. It uses the caller's producer when one is
 * given and otherwise falls back to the activity's defaults.
 */
package amplify.call.activity.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CallOptionExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras{
    override fun invoke(): CreationExtras  {
        // If extrasProducer is null, the activity's defaultViewModelCreationExtras are returned.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
