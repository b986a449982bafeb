package app.model2

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Every field is nullable with a null default, so any subset may be omitted.
 */
data class ActionButtonsGridWidgetData(
    @b_2("ctas") val ctas: List<CtaDetails>? = null,
    @b_2("grid_size") val grid_size: Int? = null,
    @b_2("margin") val margin: Number? = null,
    @b_2("exclude_left_right") val excludeLeftRight: Boolean? = null,
    @b_2("exclude_top_bottom") val excludeTopBottom: Boolean? = null,
)
