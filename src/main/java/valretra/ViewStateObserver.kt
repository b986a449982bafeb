/*
 * Draws each view model state onto the fragment: it syncs loading flags, decides whether paging
 * continues, appends items to the adapter and opens navlinks. The checks run in order, so
 * non-empty data sets hasMore back to true even after an error or stopPagination has set it false.
 * Items are only ever appended.
 */
package valretra

import feature.rewards.valretra.model.ValreTraMyActivityViewState
import util.appendItemsAndNotifyDataChange

class ViewStateObserver(
        private val fragment: ValreTraMyActivityFragment
) : (ValreTraMyActivityViewState) -> Unit {

    override fun invoke(state: ValreTraMyActivityViewState) = with(fragment) {
        // A loading state marks a request in flight, and the scroll listener waits while it is
        // true.
        viewModel.isFirstRequest = state.loading == true
        binding!!.swipeRefresh.isRefreshing = state.loading == true

        state.error?.let {
            if (it.isNotEmpty()) {
                viewModel.hasMore = false
            }
        }
        if (state.stopPagination == true) {
            viewModel.hasMore = false
        }
        if (state.emptyStateImage != null) {
            adapter?.appendItemsAndNotifyDataChange(listOf(state.emptyStateImage), null)
            viewModel.hasMore = false
        }
        if (!state.data.isNullOrEmpty()) {
            viewModel.hasMore = true
            state.data?.let {
                adapter?.appendItemsAndNotifyDataChange(it, null)
            }
        }

        if (state.navlink?.isNotEmpty() == true) {
            openDeeplink(state.navlink)
        }
    }
}
