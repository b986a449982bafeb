package feature.rewards.model

import com.google.gson.annotations.SerializedName

/**
 * Claimed card envelope; null data must be handled by the caller.
 */
data class TechStarsClaimedCardResponse(
    @SerializedName("data")
    val data: ClaimedCardData?
)
