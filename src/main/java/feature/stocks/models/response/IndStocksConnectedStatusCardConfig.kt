/*
 * Widget config that reads the connected-status card data from the "widget_properties" key and
 * reports the connected-status card widget type.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

@Keep
data class IndStocksConnectedStatusCardConfig(
    @SerializedName("widget_properties") val widgetData: IndStocksConnectedStatusCardData? = null
) : WidgetConfig() {
    override val type get() = WidgetType.IND_STOCKS_CONNECTED_STATUS_CARD_WIDGET.type
    override val typeInt get() = WidgetType.IND_STOCKS_CONNECTED_STATUS_CARD_WIDGET.typeInt

    /**
     * Requires data with at least one broker; a missing data object, a null list or an empty list
     * all make the config invalid.
     */
    override fun isValidConfig(): Boolean = widgetData != null && widgetData?.brokers.isNullOrEmpty().not()
}
