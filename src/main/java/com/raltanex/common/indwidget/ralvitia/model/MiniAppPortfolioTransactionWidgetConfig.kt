/*
 * Gson-filled widget config: the "widget_properties" JSON object maps into widgetData, which stays
 * null when the key is absent, and both type values come from one WidgetType entry.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

data class MiniAppPortfolioTransactionWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: StockAppTransactionData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.V1_MINI_APP_TRANSACTION_WIDGET.type

    override val typeInt: Int get() = WidgetType.V1_MINI_APP_TRANSACTION_WIDGET.typeInt
}
