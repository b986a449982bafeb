/*
 * Holds the peer comparison payload parsed from "widget_properties" and ties it to its widget type
 * through type and typeInt.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

@Keep
data class IndStockPeerComparisonConfig(
    @SerializedName(value = "widget_properties")
    val widgetData: IndStockPeerComparisonData? = null
): WidgetConfig() {
    override val type: String get() = WidgetType.IND_STOCK_PEER_COMPARISON_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.IND_STOCK_PEER_COMPARISON_WIDGET.getTypeInt()
    /**
     * Any non-null payload passes, even one whose parameters are null or empty.
     */
    override fun isValidConfig(): Boolean = (widgetData != null)
}
