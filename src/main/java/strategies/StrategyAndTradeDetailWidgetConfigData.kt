package strategies

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import app.config.WidgetConfig

/**
 * Parsed by Gson, so every field is nullable and defaults to null when its key is absent. Several
 * property names differ from their JSON keys (rightCta is "right_cta", minToShow is
 * "min_to_show"). Renaming a property is harmless, but changing a key breaks parsing.
 */
data class StrategyAndTradeDetailWidgetConfigData(
    @SerializedName("widgets")
    val widgets: List<WidgetConfig>? = null,
    @SerializedName("heading")
    val heading: IndTextData? = null,
    @SerializedName("subTitle")
    val subTitle: IndTextData? = null,
    @SerializedName("right_cta")
    val rightCta: Cta? = null,
    @SerializedName("icon1")
    val icon1: Cta? = null,
    @SerializedName("collapsedCta")
    val collapsedCta: Cta? = null,
    @SerializedName("expandedCta")
    val expandedCta: Cta? = null,
    @SerializedName("min_to_show")
    val minToShow: Int? = null,
    @SerializedName("peekValue")
    val peekValue: Float? = null,
    @SerializedName("applyToAll")
    val applyToAll: Boolean? = null,
    @SerializedName(value = "collapsed", alternate = ["collapse"])
    val collapsed: Boolean? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("orientation")
    val orientation: String? = null,
    @SerializedName("dot_indicator_visible")
    val dotIndicatorVisible: Boolean? = null,
    @SerializedName("share")
    val share: Cta? = null,
    @SerializedName("collapseDividerColor")
    val collapseDividerColor: String? = null
)
