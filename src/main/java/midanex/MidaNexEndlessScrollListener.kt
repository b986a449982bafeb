/*
 * Drives paging of the bond list: a load-more trigger bumps the view model's page and fetches
 * again while more pages exist and no load is running.
 */
package midanex

import feature.bonds.ui.explore.list.MidaNexListActivity
import app.cards.ConfigurableLoadMoreListener
import app.resource.UiState

class MidaNexEndlessScrollListener(private val activity: MidaNexListActivity): ConfigurableLoadMoreListener(2) {
    override fun isLoading(): Boolean {
        // Idle counts as loading because each fetch action sets Idle before its request.
        return activity.viewModel.bondsState.value is UiState.Idle
    }

    override fun loadMore() {
        with(activity.viewModel) {
            if (hasMorePages && !isLoading) {
                page++
                fetchBonds()
            }
        }
    }
}
