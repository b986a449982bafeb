/*
 * Adapts a Kotlin lambda into a LiveData Observer that hands every value to that lambda.
 */
package app.payment.managesip

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit,) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any observer that is also a FunctionAdapter wrapping an equal function,
        // whatever its concrete class; hashCode uses the same function to match.
        return (other is Observer<*>) && (other is FunctionAdapter) && (function == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
