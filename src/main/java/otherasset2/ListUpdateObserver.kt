/*
 * Observer callback that hands each non-null asset list to the activity's adapter; a null list is
 * ignored, so the adapter keeps what it already shows.
 */
package otherasset2

import feature.aif.ui.list.OtherAssetAnalysisActivity
import feature.aif.ui.list.OtherAssetViews
import kotlin.jvm.internal.Lambda

class ListUpdateObserver(
    private val activity: OtherAssetAnalysisActivity
) : Lambda<Unit>(1), Function1<List<OtherAssetViews>?, Unit> {

    override fun invoke(list: List<OtherAssetViews>?) {
        list?.let { activity.adapterLazy.value.submitList(it) }
    }
}
