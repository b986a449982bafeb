/*
 * Observer for one of two sources feeding a MediatorLiveData. It stores its value and raises its
 * flag. Once the other side's flag is set, it posts the combined result.
 */
package app.common.view

import androidx.lifecycle.MediatorLiveData
import com.raltanex.android.ui.talvirex.refresh.RefreshStateMerger
import kotlin.jvm.internal.Ref

class MediatorCombineSwappedObserver(
    private val changedFlag: Ref.BooleanRef,
    private val firstValue: Ref.ObjectRef<Any?>,
    private val secondFlag: Ref.BooleanRef,
    private val mediatorLiveData: MediatorLiveData<Any?>,
    combiner: RefreshStateMerger,
    private val secondValue: Ref.ObjectRef<Any?>,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val combiner = combiner as Function2<Any?, Any?, Any?>

    override fun invoke(value: Any?) {
        changedFlag.element = true
        firstValue.element = value
        if (secondFlag.element) {
            // The argument order is reversed here: the stored other value goes first and the
            // incoming value second. For example, with a stored A and an incoming B, the combiner
            // gets (A, B).
            mediatorLiveData.setValue(combiner.invoke(secondValue.element, value))
        }
    }
}
