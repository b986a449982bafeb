/*
 * Observer for one of three sources feeding a MediatorLiveData. It marks its own flag, stores the
 * value, and then asks MediatorCombiner to combine. A result is posted only once all three flags
 * are set. This source's value goes to the combiner as the first argument.
 */
package app.common.view

import androidx.lifecycle.MediatorLiveData
import app.bankdetails.BankStateCombiner
import kotlin.jvm.internal.Ref

class MediatorTripleCombineObserver(
    private val mediatorLiveData: MediatorLiveData<Any?>,
    combiner: BankStateCombiner,
    private val firstFlag: Ref.BooleanRef,
    private val secondFlag: Ref.BooleanRef,
    private val thirdFlag: Ref.BooleanRef,
    private val firstValue: Ref.ObjectRef<Any?>,
    private val secondValue: Ref.ObjectRef<Any?>,
    private val thirdValue: Ref.ObjectRef<Any?>,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val combiner = combiner as Function3<Any?, Any?, Any?, Any?>

    override fun invoke(value: Any?) {
        firstFlag.element = true
        firstValue.element = value
        // Arguments are passed in their natural order. For example, with this value A and stored B
        // and C, the combiner gets (A, B, C).
        MediatorCombiner.combineAndPost(
            mediatorLiveData,
            combiner,
            firstFlag,
            secondFlag,
            thirdFlag,
            firstValue,
            secondValue,
            thirdValue,
        )
    }
}
