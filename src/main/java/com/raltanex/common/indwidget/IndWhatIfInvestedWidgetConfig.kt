/*
 * Holds the what-if-invested widget's investment properties from the JSON key widget_properties.
 * It reports the IND_WHAT_IF_INVESTED_WIDGET type string and its matching integer.
 */
package com.raltanex.common.indwidget

import androidx.annotation.Keep
import app.config.WidgetConfig
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateProperties
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

@Keep
data class IndWhatIfInvestedWidgetConfig(
    @SerializedName("widget_properties") val widgetData: InvestmentDataTemplateProperties? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.IND_WHAT_IF_INVESTED_WIDGET.type
    override val typeInt: Int get() = WidgetType.IND_WHAT_IF_INVESTED_WIDGET.typeInt
    /**
     * A missing properties object marks the config invalid. A present but empty object counts as
     * valid.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
