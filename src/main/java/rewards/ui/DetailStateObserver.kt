/*
 * Maps each RewardsDashboardDetailState onto TechStarMyRewardsFragment. Loading shows the refresh
 * spinner, and every other handled state hides it. RewardsData and UpdatePage push their list into
 * the adapter and set isFirstLoad to true, which lets ListScrollPaginator request more pages.
 * StopLoading and Error set isFirstLoad to false to halt paging. UpdatePage also advances
 * scrollPosition by one and immediately fetches that page.
 */
package rewards.ui

import app.common.view.updateList
import feature.rewards.model.RewardsDashboardDetailState

internal class DetailStateObserver(
    private val fragment: TechStarMyRewardsFragment
) : (RewardsDashboardDetailState) -> Unit {
    override fun invoke(state: RewardsDashboardDetailState) {
        if (state is RewardsDashboardDetailState.Loading) {
            fragment.binding!!.refreshLayout.isRefreshing = true
        } else if (state is RewardsDashboardDetailState.RewardsData) {
            fragment.isFirstLoad = true
            fragment.binding!!.refreshLayout.isRefreshing = false

            fragment.adapter?.updateList(state.list, null)
        } else if (state is RewardsDashboardDetailState.StopLoading) {
            fragment.isFirstLoad = false
            fragment.binding!!.refreshLayout.isRefreshing = false
        } else if (state is RewardsDashboardDetailState.Error) {
            fragment.isFirstLoad = false
            fragment.binding!!.refreshLayout.isRefreshing = false
        } else if (state is RewardsDashboardDetailState.UpdatePage) {
            fragment.scrollPosition =fragment.scrollPosition + 1
            fragment.isFirstLoad = true
            fragment.binding!!.refreshLayout.isRefreshing = false

            fragment.viewModel.fetchRewards(fragment.scrollPosition)

            fragment.adapter?.updateList(state.list, null)
        }
    }

}
