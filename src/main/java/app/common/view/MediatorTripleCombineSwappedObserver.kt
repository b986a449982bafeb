/*
 * Observer for one of three sources feeding a MediatorLiveData. It sets its flag and stores its
 * value before delegating to combineAndPost. The first two slots are swapped, so this source's
 * value becomes the combiner's second argument.
 */
package app.common.view

import androidx.lifecycle.MediatorLiveData
import app.bankdetails.BankStateCombiner
import kotlin.jvm.internal.Ref

class MediatorTripleCombineSwappedObserver(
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
        // The order of the flags does not affect the all-three check. The values arrive swapped:
        // this value A with stored B and C gives the combiner (B, A, C).
        MediatorCombiner.combineAndPost(
            mediatorLiveData,
            combiner,
            secondFlag,
            firstFlag,
            thirdFlag,
            secondValue,
            firstValue,
            thirdValue,
        )
    }
}
