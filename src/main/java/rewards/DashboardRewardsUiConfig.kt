/*
 * Gson model for the rewards title and reward list; both fields, and each entry in the list, may
 * be null.
 */
package rewards

import com.raltanex.common.model.rewards.TechStarRewards
import com.google.gson.annotations.SerializedName

data class DashboardRewardsUiConfig (
    @SerializedName("title") val title: String? = null,
    @SerializedName("list") val list: List<TechStarRewards?>? = null
)
