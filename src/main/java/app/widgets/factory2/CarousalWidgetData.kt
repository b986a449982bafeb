/*
 * Gson model for a carousel's properties, keyed by the JSON names in each SerializedName; every
 * field is nullable, so an absent key leaves it null.
 */
package app.widgets.factory2

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

/**
 * inputOperand is the one var here, so it may be reassigned after parsing; list holds nested
 * WidgetConfig items.
 */
data class CarousalWidgetData(
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("aspect_ratio")
    val aspectRatio: Double? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("list")
    val list: List<WidgetConfig>? = null,
    @SerializedName("baseOperand")
    val baseOperand: Long? = null,
    @SerializedName("inputOperand")
    var inputOperand: Long? = null,
    @SerializedName("hideDotIndicators")
    val hideDotIndicators: Boolean? = null,
    @SerializedName("shouldAnimate")
    val shouldAnimate: Boolean? = null
)
