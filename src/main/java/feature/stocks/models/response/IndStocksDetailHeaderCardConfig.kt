/*
 * Widget config that reads the detail header card data from "widget_properties" but reports the
 * nav header ticker widget type.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

@Keep
data class IndStocksDetailHeaderCardConfig(
    @SerializedName("widget_properties") val widgetData: IndStocksDetailHeaderCardData? = null
) : WidgetConfig() {
    override val type get() = WidgetType.NAV_HEADER_TICKER_WIDGET.type
    override val typeInt get() = WidgetType.NAV_HEADER_TICKER_WIDGET.typeInt

    /**
     * Only the data object's presence is checked, so every header field inside it may still be
     * null.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
