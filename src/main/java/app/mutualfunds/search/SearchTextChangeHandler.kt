/*
 * Turns search box text changes into fund searches. The text is written as the "name" entry in
 * both filter maps, and a search then runs with the view model's current parameters. Text with
 * only one or two characters after trimming is skipped. The first change after initialized is
 * cleared is only recorded.
 */
package app.mutualfunds.search

import feature.mutualfunds.ui.fundsearch.SearchFundsActivity

class SearchTextChangeHandler(val activity: SearchFundsActivity) : Function1<String, Unit> {
  override fun invoke(p: String) {
    // Search only when the trimmed text is empty or has at least 3 characters
    if(p.trim().isNotEmpty()&&p.trim().length<3)
      return
    // The first change is only recorded, not searched
    if(!activity.initialized){
      activity.initialized=true
    }else if (!p.isBlank()) {
      activity.detailViewModel.filterParams.put("name", listOf(p))
      activity.detailViewModel.defaultFilters.put("name", listOf(p))
      activity.detailViewModel.searchFunds(
        activity.detailViewModel.eventParams,
        activity.detailViewModel.filterParams,
        activity.detailViewModel.source,
        activity.detailViewModel.rangeFilters,
        activity.detailViewModel.durationParams,
        activity.detailViewModel.isCategorization,
        true,
        true,
      )
    } else {
      // Blank text such as "   " ends up here and searches with an empty name instead of spaces.
      activity.detailViewModel.filterParams.put("name", listOf(""))
      activity.detailViewModel.defaultFilters.put("name", listOf(""))
      activity.detailViewModel.searchFunds(
        activity.detailViewModel.eventParams,
        activity.detailViewModel.filterParams,
        activity.detailViewModel.source,
        activity.detailViewModel.rangeFilters,
        activity.detailViewModel.durationParams,
        activity.detailViewModel.isCategorization,
        true,
        true,
      )
    }
  }
}
