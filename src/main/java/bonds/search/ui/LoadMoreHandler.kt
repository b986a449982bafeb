/*
 * Loads the next page of search results when the list scrolls near its end, as long as the last
 * page was full.
 */
package bonds.search.ui

import app.cards.ConfigurableLoadMoreListener
import app.resource.UiState
import feature.bonds.ui.explore.search.SearchBondsActivity

/**
 * Handles pagination for the bond search results list.
 */
class LoadMoreHandler(
	private val activity: SearchBondsActivity
) : ConfigurableLoadMoreListener(threshold = 2) {

	override fun isLoading(): Boolean = activity.vm.state.value is UiState.Idle

	override fun loadMore() {
		val vm = activity.vm
		if (vm.hasMore) {
			// page is incremented first, so fetchBonds sends the next page number.
			vm.page++
			vm.fetchBonds()
		}
	}
}
