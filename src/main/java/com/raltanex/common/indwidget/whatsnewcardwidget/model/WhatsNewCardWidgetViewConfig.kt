/*
 * Ties the what's-new card data, read from the widget_properties key, into a WidgetConfig. Its
 * type and typeInt come from the WHATS_NEW_CARD_WIDGET entry.
 */
package com.raltanex.common.indwidget.whatsnewcardwidget.model

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class WhatsNewCardWidgetViewConfig(
    @SerializedName("widget_properties")
    var widgetData: WhatsNewCardData? = null
): WidgetConfig() {

    override val type: String get() = WidgetType.WHATS_NEW_CARD_WIDGET.type

    override val typeInt: Int get() = WidgetType.WHATS_NEW_CARD_WIDGET.typeInt
}
