/*
 * Wraps a one-argument function as a LiveData Observer and hands every change straight to it.
 */
package app.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, so two wrappers
     * around one function count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        val instance = other is Observer<*>
        if (instance && other is FunctionAdapter) {
            val function = other.getFunctionDelegate()
            return this.function == function
        }
        return false
    }

    /**
     * Hashes only the function, which keeps hashCode consistent with equals.
     */
    override fun hashCode() = function.hashCode()
}
