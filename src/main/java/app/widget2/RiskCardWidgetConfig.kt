/*
 * Binds "widget_properties" to risk card data and reports the risk card entry of WidgetType as its
 * type.
 */
package app.widget2

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class RiskCardWidgetConfig(
    @SerializedName("widget_properties")
    val riskCardWidgetData: RiskCardWidgetData? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.RISK_CARD_WIDGET.type
    override val typeInt: Int get() = WidgetType.RISK_CARD_WIDGET.getTypeInt()
    /**
     * Presence of the properties alone makes it valid.
     */
    override fun isValidConfig() =
        riskCardWidgetData != null
}
