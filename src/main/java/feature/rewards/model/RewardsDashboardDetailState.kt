/*
 * Lists the states a rewards dashboard detail screen can be given: loading signals, lists of data,
 * an error message, page updates and empty content.
 */
package feature.rewards.model

import com.raltanex.common.model.rewards.MyRewardsAdapterView
import rewards.viewmodel.MyActivityState
import rewards.viewmodel.MyHoldingsState

sealed class RewardsDashboardDetailState {
    object Loading : RewardsDashboardDetailState()
    object StopLoading : RewardsDashboardDetailState()
    data class RewardsData(val list: List<MyRewardsAdapterView>) : RewardsDashboardDetailState()
    data class ActivityData(val list: List<MyActivityState>) : RewardsDashboardDetailState()
    data class HoldingsData(val list: List<MyHoldingsState>) : RewardsDashboardDetailState()
    data class Error(val msg: String) : RewardsDashboardDetailState()
    /**
     * Unlike RewardsData, this state's list is nullable.
     */
    data class UpdatePage(val list: List<MyRewardsAdapterView>?) : RewardsDashboardDetailState()
    /**
     * Carries the image URL and label shown when there is nothing to list.
     */
    data class EmptyState(val imgUrl: String, val label: String) : RewardsDashboardDetailState()
}
