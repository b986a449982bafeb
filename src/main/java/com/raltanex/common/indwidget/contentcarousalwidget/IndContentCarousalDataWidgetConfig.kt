/*
 * Configures the content carousel widget from the template properties under "widget_properties",
 * with its type string and int taken from the same widget type entry.
 */
package com.raltanex.common.indwidget.contentcarousalwidget

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import jsonmapping.JsonName
import feature.stocks.ui.usminiapp.model.ContentCarousalTemplateProperties

@Keep
data class IndContentCarousalDataWidgetConfig(
    @JsonName("widget_properties")
    val widgetData: ContentCarousalTemplateProperties? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.IND_CONTENT_CAROUSAL_WIDGET.type
    override val typeInt: Int get() = WidgetType.IND_CONTENT_CAROUSAL_WIDGET.typeInt

    /**
     * Valid only when the properties were present.
     */
    override fun isValidConfig(): Boolean = widgetData != null

}
