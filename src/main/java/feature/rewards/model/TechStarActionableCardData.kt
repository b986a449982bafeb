/*
 * Gson-mapped reply for an actionable card: success flag, message and a nullable payload.
 */
package feature.rewards.model

import com.google.gson.annotations.SerializedName

data class TechStarActionableCardData(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: ActionableData?
)
