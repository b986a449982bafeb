package com.raltanex.common.indwidget.ralvitia.model

import app.config.WidgetConfig
import app.actions.WidgetType

data class StockIndexItemConfig(
    val widget_properties: StockIndexItem,
) : WidgetConfig() {

    /**
     * Type and type int come from the same WidgetType entry, keeping both in step.
     */
    override fun getType(): String = WidgetType.COLLECTION_ITEM_TEXT_WIDGET.getType()

    override fun getTypeInt(): Int =
        WidgetType.COLLECTION_ITEM_TEXT_WIDGET.getTypeInt()
}
