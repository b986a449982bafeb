/*
 * Wraps the widget_properties JSON object as a WidgetConfig whose type and typeInt both come from
 * TOP_CURATED_CARD_WIDGET.
 */
package com.raltanex.common.indwidget.syvaNoWidget.model

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

data class SyvaNoWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: SyvaNoWidgetConfigData? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.TOP_CURATED_CARD_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.TOP_CURATED_CARD_WIDGET.getTypeInt()
    /**
     * Checks only the outer object; custom_banner_data inside it may still be null.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
