/*
 * Wraps a plain function as a LiveData observer that forwards each value to it. Equality and hash
 * code follow the wrapped function, so two wrappers around the same function count as the same
 * observer.
 */
package amplify.call.activity.message

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MessageChangeObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) {
        function(value)
    }
}
