/*
 * Gson-mapped reply that carries a message string and a nullable post-drag payload.
 */
package feature.rewards.model

import com.google.gson.annotations.SerializedName

data class TechStarPostDragResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: PostDragData?
)
