/*
 * Widget config for the market status flip widget, parsed from the JSON "widget_properties" object
 * and typed with a fixed enum entry.
 */
package com.raltanex.common.indwidget.ralvitia.model

import androidx.annotation.Keep
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

@Keep
data class MarketStatusFlipWidgetConfig(
    @SerializedName("widget_properties") val data: MarketStatusFlipWidgetData? = null,
) : WidgetConfig() {

    override val type: String
        get() = WidgetType.MARKET_STATUS_FLIP_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.MARKET_STATUS_FLIP_WIDGET.typeInt

    /**
     * A config counts as valid only when "widget_properties" was present and parsed, so an empty
     * payload fails the check.
     */
    override fun isValidConfig() = data != null
}
