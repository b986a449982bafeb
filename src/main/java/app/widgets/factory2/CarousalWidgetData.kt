package app.widgets.factory2

import app.config.WidgetConfig
import rg.b_2

/**
 * Every field is nullable and defaults to null, so missing keys parse as null. inputOperand alone
 * is var, and equals/hashCode include it.
 */
data class CarousalWidgetData(
    @b_2("duration")
    val duration: Int? = null,
    @b_2("aspect_ratio")
    val aspectRatio: Double? = null,
    @b_2("height")
    val height: Int? = null,
    @b_2("width")
    val width: Int? = null,
    @b_2("list")
    val list: List<WidgetConfig>? = null,
    @b_2("baseOperand")
    val baseOperand: Long? = null,
    @b_2("inputOperand")
    var inputOperand: Long? = null,
    @b_2("hideDotIndicators")
    val hideDotIndicators: Boolean? = null,
    @b_2("shouldAnimate")
    val shouldAnimate: Boolean? = null
)
