/*
 * Widget config that wraps the portfolio response under widget_properties. It is valid only when
 * both the response and its data are present, and it reports the portfolio widget type.
 */
package home.widget

import app.config.WidgetConfig
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName

data class PortfolioWidgetConfig(
    @SerializedName("widget_properties")
    val widgetResponse: PortfolioWidgetResponse? = null
) : WidgetConfig() {

    override fun isValidConfig(): Boolean {
        return widgetResponse?.data != null
    }

    override val type: String get() {
        return WidgetType.PORTFOLIO_WIDGET.type
    }

    override val typeInt: Int get() {
        return  WidgetType.PORTFOLIO_WIDGET.typeInt
    }

}
