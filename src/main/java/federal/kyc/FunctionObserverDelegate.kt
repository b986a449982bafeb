/*
 * Adapts a KycStateObserverAction into a LiveData Observer. Each value is cast to
 * FederalKycActivityViewState, so a null or other value throws.
 */
package federal.kyc

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverDelegate(private val function: KycStateObserverAction) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value as FederalKycActivityViewState)
    }

    /**
     * Equality follows the wrapped action, so two wrappers around the same action count as the
     * same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
