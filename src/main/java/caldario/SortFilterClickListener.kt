/*
 * Debounced click handler that opens the explore filter sheet, seeded with the view model's
 * current filters, sort options, sort key, selected year and filter params.
 */
package caldario

import analytics.AnalyticsHelper
import android.view.View
import mutualfunds.explore.filter.ExploreFilterSheet
import feature.mutualfunds.ui.explore.detail.MfExploreListFragment
import app.common.view.DebouncedClickListener

class SortFilterClickListener(
    private val fragment: MfExploreListFragment,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        val categories = fragment.viewModel.filters
        // Until the view model has filters, the click does nothing, and no analytics event is
        // sent.
        if (categories != null) {
            AnalyticsHelper.trackFragmentPairs(fragment, "MF_SortFilter_Clicked", emptyArray(), false)

            // Missing sort options become an empty list and a missing category position becomes 0,
            // so these two arguments are never null.
            val sortOptions = fragment.viewModel.sortOptions ?: arrayListOf()
            val selectedSortOptionLabel = fragment.viewModel.sortKey
            val yearFilter = fragment.viewModel.selectedYear
            val filterParams = fragment.viewModel.filterParams
            val subCategoryId = fragment.categoryPosition ?: 0

            ExploreFilterSheet.Factory.newInstance(
                categories,
                sortOptions,
                selectedSortOptionLabel,
                yearFilter,
                filterParams,
                subCategoryId,
            ).show(fragment.childFragmentManager, ExploreFilterSheet::class.java.simpleName)
        }
    }
}
