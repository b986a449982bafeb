/*
 * Binds the broker-connect header card payload from "widget_properties" to its widget type and
 * judges it valid by its title alone.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import app.ui.isNotNullOrBlank
import com.google.gson.annotations.SerializedName

@Keep
data class IndStocksBrokerConnectHeaderCardConfig(
    @SerializedName(value = "widget_properties")
    val widgetData: IndStocksBrokerConnectHeaderCardData? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.IND_STOCKS_BROKER_CONNECT_HEADER_WIDGET.getType()

    override val typeInt: Int get() = WidgetType.IND_STOCKS_BROKER_CONNECT_HEADER_WIDGET.getTypeInt()

    /**
     * The ?. call passes null onward when the payload is missing, so that case reaches the same
     * title check as a null title.
     */
    override fun isValidConfig(): Boolean = widgetData?.title.isNotNullOrBlank()
}
