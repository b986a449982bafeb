/*
 * Gson-mapped activity list with its "empty_image" and "empty_state_label" fields; each field is
 * nullable, so an absent key gives null.
 */
package feature.rewards.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageData

data class TechStarMyActivityData(
    @SerializedName("empty_image")
    val emptyImage: ImageData?,
    @SerializedName("empty_state_label")
    val emptyLabel: String?,
    @SerializedName("data")
    val data: List<MyActivityData>?
)
