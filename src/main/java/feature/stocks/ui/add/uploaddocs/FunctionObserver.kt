/*
 * Adapts a Kotlin lambda to a LiveData Observer by passing each value to it. Equality and hash
 * follow the wrapped lambda, so two wrappers around the same lambda count as one observer.
 */
package feature.stocks.ui.add.uploaddocs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val handler: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = handler

    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return handler == other.functionDelegate
        }
        return false
    }
    override fun hashCode(): Int {
        return handler.hashCode()
    }
}
