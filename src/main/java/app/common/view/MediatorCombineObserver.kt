/*
 * Observer for the first of two sources feeding a MediatorLiveData. It records its value and
 * raises its flag. Once secondFlag is set, it posts combiner(value, secondValue).
 */
package app.common.view

import androidx.lifecycle.MediatorLiveData
import com.raltanex.android.ui.talvirex.refresh.RefreshStateMerger
import kotlin.jvm.internal.Ref

class MediatorCombineObserver(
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
        // Raising this flag lets an observer that checks it know that this side now has a value.
        changedFlag.element = true
        firstValue.element = value
        if (secondFlag.element) {
            // LiveData.setValue must run on the main thread.
            mediatorLiveData.setValue(combiner.invoke(value, secondValue.element))
        }
    }
}
