/*
 * Wraps the locked-card payload under "data"; Gson leaves it null when the key is absent.
 */
package feature.rewards.model

import com.google.gson.annotations.SerializedName

data class TechStarLockedCardResponse(
    @SerializedName("data")
    val data: LockedCardData?
)
