/*
 * Widget config whose "widget_properties" JSON maps to floating detail data; its type string and
 * type integer both come from one WidgetType entry, so they stay paired.
 */
package feature.stocks.ui.usminiapp.model

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class StockDetailFloatingDetailsWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: StockDetailFloatingDetailsData? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.V1_MINI_APP_DETAIL_FLOATING_DETAIL_WIDGET.type
    override val typeInt: Int get() = WidgetType.V1_MINI_APP_DETAIL_FLOATING_DETAIL_WIDGET.typeInt
}
