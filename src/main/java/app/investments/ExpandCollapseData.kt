/*
 * Gson model pairing a collapsed flag with the content to show in each of the two states.
 */
package app.investments

import com.google.gson.annotations.SerializedName

data class ExpandCollapseData(
    @SerializedName("isCollapsed") val isCollapsed: Boolean? = null,
    @SerializedName("collapsed") val collapsed: CollapseState? = null,
    @SerializedName("expanded") val expanded: CollapseState? = null
)
