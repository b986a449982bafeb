/*
 * Debounced click handler that posts applied filters with only the first sort subcategory's key
 * name set, which is null when that list is empty or missing.
 */
package caldario

import android.view.View
import feature.mutualfunds.ui.explore.detail.MfExploreListFragment
import app.common.view.DebouncedClickListener

class SortSubCategoryClickListener(
    private val fragment: MfExploreListFragment,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        fragment.filterViewModel.postAppliedFilters(
            null,
            null,
            fragment.viewModel.sortSubCategories
                ?.getOrNull(0)?.sortKeyName,
            null,
            null,
        )
    }
}
