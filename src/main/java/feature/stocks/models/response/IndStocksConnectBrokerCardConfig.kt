/*
 * Binds the connect-broker card payload from "widget_properties" to its widget type, accepting it
 * only when it holds info cards.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

@Keep
data class IndStocksConnectBrokerCardConfig(
    @SerializedName(value = "widget_properties")
    val widgetData: IndStocksConnectBrokerCardData? = null,
) : WidgetConfig() {
    override val type: String get() = WidgetType.IND_STOCKS_CONNECT_CARD_WIDGET.getType()

    override val typeInt: Int get() = WidgetType.IND_STOCKS_CONNECT_CARD_WIDGET.getTypeInt()

    /**
     * A missing payload makes the left side null, which does not equal false, so only a non-empty
     * infoCards passes.
     */
    override fun isValidConfig(): Boolean = (widgetData?.infoCards?.isNullOrEmpty() == false)
}
