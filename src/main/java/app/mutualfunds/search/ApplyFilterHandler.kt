/*
 * Forwards a non-null set of applied filters to the search activity's detail view model.
 */
package app.mutualfunds.search

import feature.mutualfunds.ui.fundsearch.SearchFundsActivity
import mutualfunds.explore.filter.AppliedFiltersViewModel

class ApplyFilterHandler(val activity: SearchFundsActivity) : Function1<AppliedFiltersViewModel.AppliedFilters?,Unit> {
  override fun invoke(newAppliedFilters: AppliedFiltersViewModel.AppliedFilters?) {
    // A null value is ignored, which leaves the current filters untouched.
    newAppliedFilters?.let{activity.detailViewModel.applyFilters(newAppliedFilters)}
  }
}
