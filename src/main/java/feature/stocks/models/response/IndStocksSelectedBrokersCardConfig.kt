/*
 * Gson-parsed selected brokers widget config; the widget_properties payload becomes
 * IndStocksSelectedBrokersCardData, and the type values come from the selected brokers WidgetType
 * entry.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

@Keep
data class IndStocksSelectedBrokersCardConfig(
    @SerializedName("widget_properties")
    val widgetData: IndStocksSelectedBrokersCardData? = null
) : WidgetConfig() {
    override fun isValidConfig(): Boolean {
        // Only presence is checked; the contents of the SelectedBrokers object are not inspected.
        return widgetData?.selectedBrokers != null
    }
    override val type: String get() {
        return WidgetType.IND_STOCKS_SELECTED_BROKERS_WIDGET.type
    }
    override val typeInt: Int get() {
        return WidgetType.IND_STOCKS_SELECTED_BROKERS_WIDGET.typeInt
    }
}
