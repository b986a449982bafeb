/*
 * Maps each RewardsDashboardDetailState onto the holdings fragment's swipe spinner, its
 * loadingMore and paginate flags, and its adapter contents. Loading starts the spinner and sets
 * loadingMore, and every other handled state clears both. Only HoldingsData turns paginate on,
 * while StopLoading, Error and EmptyState turn it off. Any other state is ignored.
 */
package rewards.ui

import feature.rewards.model.EmptyStateData
import feature.rewards.model.RewardsDashboardDetailState
import app.common.view.submitItems

class RewardsDetailStateObserver(private val fragment: TechStarHoldingsFragment): (RewardsDashboardDetailState) -> Unit{
    override fun invoke(state: RewardsDashboardDetailState) {
        when(state){
            is RewardsDashboardDetailState.Loading ->{
                fragment.loadingMore = true
                fragment.binding!!.swipeRefresh.isRefreshing = true
            }
            is RewardsDashboardDetailState.HoldingsData->{
                fragment.loadingMore = false
                fragment.paginate = true
                fragment.binding!!.swipeRefresh.isRefreshing = false
                // If the adapter has not been created yet, the list in this state is dropped.
                fragment.adapter?.let {
                    it.submitItems(state.list, null)
                }
            }
            is RewardsDashboardDetailState.StopLoading ->{
                fragment.binding!!.swipeRefresh.isRefreshing = false
                fragment.loadingMore = false
                fragment.paginate = false
            }
            is RewardsDashboardDetailState.Error-> {
                fragment.binding!!.swipeRefresh.isRefreshing = false
                fragment.loadingMore = false
                fragment.paginate = false
            }

            is RewardsDashboardDetailState.EmptyState -> {
                fragment.binding!!.swipeRefresh.isRefreshing = false
                fragment.loadingMore = false
                fragment.paginate = false
                // Replaces the whole list with a single EmptyStateData row built from the state's
                // image URL and label.
                fragment.adapter?.submitList(listOf(EmptyStateData(imageUrl = state.imgUrl, emptyLabel = state.label)))
            }

            else -> {}
        }

    }
}
