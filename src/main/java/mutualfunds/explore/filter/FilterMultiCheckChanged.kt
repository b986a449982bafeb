/*
 * Callback object handed to the multi-select rows; it passes each toggle on to the filter view
 * model.
 */
package mutualfunds.explore.filter

import portfolio.filter.ui.FilterItem as SortAndFilterItem
import kotlin.jvm.internal.Lambda

class FilterMultiCheckChanged(private val fragment: ExploreFilterSheet) :
    Lambda<Unit>(3), Function3<Int, Boolean, SortAndFilterItem, Unit> {
    override fun invoke(position: Int, isChecked: Boolean, item: SortAndFilterItem) {
        // The listener's isChecked is not passed on. The view model gets whether the item's type
        // value equals 1.
        fragment.filterViewModel.itemCheckChanged(position, item.type.value == 1, item)
    }
}
