/*
 * On a debounced click, sets the sort period to "1 Yr" and pushes an ApplySortAndFilter action
 * with that key name into the view model's UI state.
 */
package mutualfunds.explore.filter

import android.view.View
import app.common.view.DebouncedClickListener
import portfolio.filter.ui.FilterAction

class OneYearClickListener(private val fragment: ExploreFilterSheet) :
    DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        fragment.filterViewModel.sortPeriod = "1 Yr"
        fragment.filterViewModel.uiState.value =
            FilterAction.ApplySortAndFilter(
                sortKeyName = "1 Yr"
            )
    }
}
