/*
 * Wraps the masthead payload under "data"; Gson leaves it null when the key is absent.
 */
package feature.rewards.model

import com.google.gson.annotations.SerializedName

data class TechStarMastHeadResponse(
    @SerializedName("data")
    val data: MastHeadData?
)
