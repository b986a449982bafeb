/*
 * Helpers for combining three LiveData sources into one MediatorLiveData. combineAndPost posts
 * only after all three sources have reported. FunctionObserverAdapter turns the Function1
 * observers into Observer instances.
 */
package app.common.view

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Ref

object MediatorCombiner {
    fun combineAndPost(
        mediatorLiveData: MediatorLiveData<Any?>,
        combiner: Function3<Any?, Any?, Any?, Any?>,
        firstFlag: Ref.BooleanRef,
        secondFlag: Ref.BooleanRef,
        thirdFlag: Ref.BooleanRef,
        firstValue: Ref.ObjectRef<Any?>,
        secondValue: Ref.ObjectRef<Any?>,
        thirdValue: Ref.ObjectRef<Any?>,
    ) {
        // Nothing is posted until every flag is true, so an early source cannot emit a partial
        // result.
        if (!firstFlag.element || !secondFlag.element || !thirdFlag.element) return
        // setValue has to be called on the main thread.
        mediatorLiveData.setValue(
            combiner.invoke(
                firstValue.element,
                secondValue.element,
                thirdValue.element,
            ),
        )
    }

    /**
     * Wraps a Function1 as an Observer that forwards each change to it.
     */
    class FunctionObserverAdapter(
        private val function: Function1<Any?, Unit>,
    ) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        /**
         * Equality depends only on the wrapped function. Two adapters around the same function
         * therefore count as the same observer, for example when MediatorLiveData compares the
         * observers registered for a source.
         */
        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate()

        /**
         * Kept consistent with equals by hashing the same delegate.
         */
        override fun hashCode(): Int = function.hashCode()
    }
}
