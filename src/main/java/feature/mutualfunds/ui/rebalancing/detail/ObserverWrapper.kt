/*
 * Adapts a Kotlin lambda to a LiveData Observer and passes each change to it. Equality and hash
 * rest on the wrapped lambda, so two wrappers around the same function count as the same observer.
 */
package feature.mutualfunds.ui.rebalancing.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
