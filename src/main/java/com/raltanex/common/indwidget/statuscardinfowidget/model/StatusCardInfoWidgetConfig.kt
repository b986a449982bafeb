/*
 * Wraps StatusCardData as a WidgetConfig, read from the "widget_properties" JSON key.
 */
package com.raltanex.common.indwidget.statuscardinfowidget.model

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

class StatusCardInfoWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: StatusCardData? = null,
) : WidgetConfig() {

    /**
     * Both getters read the same WidgetType entry, keeping the string and integer type consistent.
     */
    override val type: String get() = WidgetType.STATUS_CARD_INFO_WIDGET.type
    override val typeInt: Int get() = WidgetType.STATUS_CARD_INFO_WIDGET.typeInt
}
