/*
 * Clears the fund search. It empties the name filter in both filter maps and the search box, then
 * posts applied filters with only the first sort subcategory's key set.
 */
package app.mutualfunds.search

import android.view.View
import feature.mutualfunds.models.mfsearch.SortSubCategory
import feature.mutualfunds.ui.fundsearch.SearchFundsActivity
import app.common.view.DebouncedClickListener
import app.binding5.GroupedListBinding

class ClearFiltersClickListener(val activity: SearchFundsActivity, val binding: GroupedListBinding) : DebouncedClickListener(500L) {
  override fun onDebouncedClick(v: View) {
    // This is reset first so that the text change from emptying the search field is only recorded
    // by SearchTextChangeHandler and does not run a search.
    activity.initialized = false
    activity.detailViewModel.filterParams.put("name", listOf(""))
    activity.detailViewModel.defaultFilters.put("name", listOf(""))
    binding.searchField.setText("")
    // This is null when there are no subcategories, so the posted sort key is null too.
    val category: SortSubCategory? = activity.detailViewModel.sortSubCategories?.getOrNull(0)
    activity.filterViewModel.postAppliedFilters(null,null,category?.sortKeyName,null,null)
  }
}
