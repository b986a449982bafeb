/*
 * Appends further search result pages as the list scrolls, using the fragment's view model to
 * decide whether another fetch may start.
 */
package app.globalsearch2

import app.cards.ConfigurableLoadMoreListener
import app.common.format.logDebug
import app.resource.UiState

class EndlessScrollListener(
	private val fragment: GlobalSearchFragment
) : ConfigurableLoadMoreListener(2) {

	override fun isLoading(): Boolean {
		return fragment.viewModel.status.value is UiState.Idle
	}

	override fun loadMore() {
		logDebug("onLoadMore")
		with(fragment.viewModel) {
			if (!hasMore || this.isIdle)
				return

			// Append the next page instead of replacing the current results.
			replaceResults = false
			fetchSearchResults()
		}
	}
}
