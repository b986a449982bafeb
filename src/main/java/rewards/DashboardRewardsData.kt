package rewards

import rg.b_2

/**
 * Holds the rewards config under the "data" key; it is null when the key is absent.
 */
data class DashboardRewardsData(
    @b_2("data") val data: DashboardRewardsUiConfig? = null
)
