/*
 * Supplies CreationExtras for the home view model. It prefers the caller's producer and falls back
 * to the activity's defaults.
 */
package amplify.call.activity.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HomeExtrasProducer(private val extrasProducer : (
()->CreationExtras)?,private val activity :ComponentActivity ):()->CreationExtras {
                override fun invoke(): CreationExtras {
                    // When no producer was passed, for example null, the activity's
                    // defaultViewModelCreationExtras are used.
                    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

                }

            }
