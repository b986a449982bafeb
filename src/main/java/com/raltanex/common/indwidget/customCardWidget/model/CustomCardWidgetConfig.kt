/*
 * Wraps the widget_properties payload for the custom card widget, and reports both its type string
 * and its type int from the single WidgetType.CUSTOM_CARD_WIDGET entry.
 */
package com.raltanex.common.indwidget.customCardWidget.model

import serialization.JsonKey
import app.config.WidgetConfig
import app.actions.WidgetType

data class CustomCardWidgetConfig(
    @JsonKey(value = "widget_properties")
    val customCardWidgetData: CustomCardWidgetData? = null
) : WidgetConfig() {
    override val type: String get() {
        return WidgetType.CUSTOM_CARD_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.CUSTOM_CARD_WIDGET.getTypeInt()
    }
}
