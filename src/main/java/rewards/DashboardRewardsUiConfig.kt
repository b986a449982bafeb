package rewards

import com.raltanex.common.model.rewards.TechStarRewards
import rg.b_2

/**
 * Entries in list may be null; the widget view drops them before rendering.
 */
data class DashboardRewardsUiConfig (
    @b_2("title") val title: String? = null,
    @b_2("list") val list: List<TechStarRewards?>? = null
)
