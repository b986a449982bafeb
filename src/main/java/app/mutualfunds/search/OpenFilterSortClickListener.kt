/*
 * Opens the explore filter sheet seeded with the detail view model's current filters, sort
 * options, sort key, selected year and filter parameters, so the sheet starts from the present
 * search state.
 */
package app.mutualfunds.search

import android.view.View
import feature.mutualfunds.ui.fundsearch.SearchFundsActivity
import mutualfunds.explore.filter.ExploreFilterSheet
import app.common.view.DebouncedClickListener

class OpenFilterSortClickListener(val activity: SearchFundsActivity) : DebouncedClickListener(500L) {
  override fun onDebouncedClick(v: View) {
    // Missing filter or sort lists are replaced with empty ones, so the sheet always receives a
    // list.
    val dialog = ExploreFilterSheet.Factory.newInstance(
      activity.detailViewModel.filters ?: ArrayList(),
      activity.detailViewModel.sortOptions ?: ArrayList(),
      activity.detailViewModel.sortKey,
      activity.detailViewModel.selectedYear,
      activity.detailViewModel.filterParams,
      0
    )
    // The sheet class's simple name serves as the fragment tag.
    dialog.show(activity.supportFragmentManager, ExploreFilterSheet::class.java.simpleName)
  }
}
