/*
 * Wraps the widget_properties payload as a widget config with the market status widget type.
 */
package com.raltanex.common.indwidget.ralvitia.model

import androidx.annotation.Keep
import app.config.WidgetConfig
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName

@Keep
data class MarketStatusWidgetConfig(
    @SerializedName("widget_properties") val data: MarketStatusWidgetData? = null
) : WidgetConfig() {
    override val type: String get() {
        return WidgetType.MARKET_STATUS_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.MARKET_STATUS_WIDGET.typeInt
    }

    /**
     * A config counts as valid only when widget_properties was present and parsed to a non-null
     * value.
     */
    override fun isValidConfig(): Boolean {
        return data != null
    }
}
