/*
 * Wraps a StockIndexItem as a widget config; both type getters read the same collection item text
 * WidgetType entry.
 */
package com.raltanex.common.indwidget.ralvitia.model

import app.config.WidgetConfig
import app.actions.WidgetType

data class StockIndexItemConfig(
    val widget_properties: StockIndexItem,
) : WidgetConfig() {

    override val type: String get() = WidgetType.COLLECTION_ITEM_TEXT_WIDGET.getType()

    override val typeInt: Int get() =
        WidgetType.COLLECTION_ITEM_TEXT_WIDGET.getTypeInt()
}
