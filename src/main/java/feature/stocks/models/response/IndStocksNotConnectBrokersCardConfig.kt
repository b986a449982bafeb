/*
 * Widget config that reads the not-connected brokers card data from "widget_properties" and
 * reports the matching widget type.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

@Keep
data class IndStocksNotConnectBrokersCardConfig(
    @SerializedName("widget_properties") val widgetData: IndStocksNotConnectedBrokersCardData? = null
) : WidgetConfig() {
    override val type get() = WidgetType.IND_STOCKS_NOT_CONNECTED_BROKERS_WIDGET.type
    override val typeInt get() = WidgetType.IND_STOCKS_NOT_CONNECTED_BROKERS_WIDGET.typeInt

    /**
     * Either condition is enough: a title with no brokers passes, brokers without a title pass,
     * and no title with an empty or missing list fails.
     */
    override fun isValidConfig(): Boolean = widgetData?.title != null || widgetData?.brokersData?.brokers?.isNotEmpty() == true
}
