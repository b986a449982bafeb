/*
 * Holds the Gson-mapped settings for a grid of CtaDetails buttons; every field is nullable with a
 * null default, so a missing JSON key leaves it null.
 */
package app.model2

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class ActionButtonsGridWidgetData(
    @SerializedName("ctas") val ctas: List<CtaDetails>? = null,
    @SerializedName("grid_size") val grid_size: Int? = null,
    @SerializedName("margin") val margin: Number? = null,
    @SerializedName("exclude_left_right") val excludeLeftRight: Boolean? = null,
    @SerializedName("exclude_top_bottom") val excludeTopBottom: Boolean? = null,
)
