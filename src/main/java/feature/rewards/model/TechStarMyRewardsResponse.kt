/*
 * Wraps the rewards payload under "data"; Gson leaves it null when the key is absent.
 */
package feature.rewards.model

import com.google.gson.annotations.SerializedName

data class TechStarMyRewardsResponse(
    @SerializedName("data")
    val data: TechStarRewardsData?
)
