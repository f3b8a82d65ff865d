/*
 * Wraps a Kotlin lambda as a LiveData Observer, so each changed value is passed straight to the
 * lambda.
 */
package amplify.call.activity.home

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function : (T)->Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value : T) {
        function(value)
    }

    /**
     * Exposes the wrapped lambda so that equality can be based on it.
     */
    override fun getFunctionDelegate() : Function<*> = function

    /**
     * Two wrappers around the same lambda count as equal, so code that compares observers by
     * equals treats them as one observer.
     */
    override fun equals(other : Any?) : Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
    }

    override fun hashCode() : Int {
        return functionDelegate.hashCode()
    }
}
