/*
 * Describes a rewards page parsed by Gson: a title, the reward entries, and a zero-state block
 * read from the key zero_state.
 */
package feature.creditcard.models

import com.raltanex.common.model.rewards.TechStarRewards

import com.google.gson.annotations.SerializedName

data class CreditCardRewardsPageData(
    @SerializedName("list")
    val list: List<TechStarRewards>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("zero_state")
    val zeroState: CreditCardRewardsPageZeroState? = null
)
