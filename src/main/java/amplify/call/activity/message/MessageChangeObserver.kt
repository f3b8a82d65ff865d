package amplify.call.activity.message

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MessageChangeObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hash follow the wrapped function, so LiveData treats two observers wrapping the
     * same lambda as one observer, including on removal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == (other as FunctionAdapter).functionDelegate

    override val functionDelegate: Function<*>
        get() = function as Function<*>

    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun onChanged(value: Any?) {
        function(value)
    }
}
