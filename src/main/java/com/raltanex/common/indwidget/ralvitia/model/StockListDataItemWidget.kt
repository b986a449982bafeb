/*
 * Wraps a StocksList as an explore stock item widget, reporting its WidgetType as string and
 * integer plus a fixed view type.
 */
package com.raltanex.common.indwidget.ralvitia.model

import app.config.WidgetConfig
import app.actions.WidgetType

data class StockListDataItemWidget(
    val data: StocksList,
) : WidgetConfig(), ExploreWidgetType {

    override val type: String get() = WidgetType.EXPLORE_STOCK_ITEM_WIDGET.getType()

    override val typeInt: Int get() = WidgetType.EXPLORE_STOCK_ITEM_WIDGET.getTypeInt()

    override val viewType: String get() = "stock_category_item"
}
