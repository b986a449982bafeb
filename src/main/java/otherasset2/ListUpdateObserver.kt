package otherasset2

import feature.aif.ui.list.OtherAssetAnalysisActivity
import kotlin.jvm.internal.Lambda

class ListUpdateObserver(
    private val activity: OtherAssetAnalysisActivity
) : Lambda<Unit>(1), Function1<List<*>?, Unit> {

    /**
     * A null list is ignored, and the adapter keeps its current items.
     */
    override fun invoke(list: List<*>?) {
        list?.let { activity.adapterLazy.value.submitList(it) }
    }
}
