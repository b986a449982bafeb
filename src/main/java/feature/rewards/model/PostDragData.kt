/*
 * Wraps a single optional navlink that Gson reads from the navlink key.
 */
package feature.rewards.model

import com.raltanex.common.model.NavlinkData
import com.google.gson.annotations.SerializedName

data class PostDragData(
    @SerializedName("navlink") val navlink: NavlinkData?
)
