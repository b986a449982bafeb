package feature.mutualfunds.ui.explore.detail

import feature.mutualfunds.models.mfsearch.SearchFundsData

class ScrollToTopSuspendLambda(
    private val funds: List<SearchFundsData>,
    private val state: ExploreCategoryDetailViewModel.FundSearchViewData,
    private val fragment: MfExploreListFragment
) {

    // Brings the result list back to the first item once results are shown.
    suspend fun scrollToTop() {
        // Scrolls only when there is at least one fund and hasResults is true; a null hasResults
        // counts as no results. A null binding skips the scroll.
        if (funds.size > 0 && state.hasResults == true) {
            val layoutManager = fragment.binding?.recyclerView?.layoutManager
            layoutManager?.scrollToPosition(0)
        }
    }
}
