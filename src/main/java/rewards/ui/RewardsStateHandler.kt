/*
 * Applies each activity state from the view model to RewardsActivityFragment. It sets the loading
 * and hasMore flags that gate paging and submits rows to the adapter.
 */
package rewards.ui

import app.common.view.submitItems
import feature.rewards.model.EmptyStateData
import feature.rewards.model.RewardsDashboardDetailState

internal class RewardsStateHandler(
    private val fragment: RewardsActivityFragment,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (state) {
            is RewardsDashboardDetailState.Loading -> {
                fragment.loading = true
            }
            is RewardsDashboardDetailState.ActivityData -> {
                fragment.loading = false
                // Any data page reopens paging, even after an earlier StopLoading.
                fragment.hasMore = true
                state.list.let {
                    // Nothing is shown if the adapter has not been created yet.
                    fragment.adapter?.let { adapter ->
                        adapter.submitItems(it, null)
                    }
                }
            }
            is RewardsDashboardDetailState.StopLoading -> {
                fragment.loading = false
                // StopLoading and Error both end paging until a refresh brings a new ActivityData.
                fragment.hasMore = false
            }
            is RewardsDashboardDetailState.Error -> {
                fragment.loading = false
                fragment.hasMore = false
            }
            is RewardsDashboardDetailState.EmptyState -> {
                fragment.loading = false
                fragment.hasMore = false
                fragment.adapter?.let {
                    // Replaces the whole list with a single EmptyStateData row.
                    it.submitList(listOf(EmptyStateData(state.imgUrl, state.label)))
                }
            }
        }
    }
}
