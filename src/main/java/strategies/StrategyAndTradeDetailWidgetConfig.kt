/*
 * Binds the strategy and trade detail widget to its payload, read straight into widgetProperties
 * from widget_properties. Unlike the prediction configs, it has no separate widgetData field.
 */
package strategies

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

data class StrategyAndTradeDetailWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: StrategyAndTradeDetailWidgetConfigData?
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.STRATEGY_AND_TRADE_DETAIL_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.STRATEGY_AND_TRADE_DETAIL_WIDGET.typeInt

    /**
     * The config is valid only when the widget_properties block is present.
     */
    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }
}
