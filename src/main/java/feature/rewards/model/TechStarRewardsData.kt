/*
 * Gson-mapped rewards payload that holds claimed and unclaimed totals, banner data and the reward
 * list.
 */
package feature.rewards.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ZeroState
import com.raltanex.common.model.rewards.TechStarRewards

/**
 * Both totals arrive as strings, not numbers, so callers must null-check and parse them, because
 * any key may be missing.
 */
data class TechStarRewardsData(
    @SerializedName("claimed_rewards")
    val claimedRewards: String?,
    @SerializedName("unclaimed_rewards")
    val unclaimedRewards: String?,
    @SerializedName("banner_data")
    val bannerData: ZeroState?,
    @SerializedName("rewards")
    val rewards: List<TechStarRewards>?
)
