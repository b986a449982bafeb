/*
 * Carries the top-holdings data for one widget, mapped by Gson from widget_properties. Both type
 * values are taken from IND_TOP_HOLDING_WIDGET.
 */
package com.raltanex.common.indwidget

import androidx.annotation.Keep
import app.config.WidgetConfig
import feature.stocks.ui.usminiapp.model.TopHoldingDataTemplateProperties
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

@Keep
data class IndTopHoldingsDataWidgetConfig(
    @SerializedName("widget_properties") val widgetData: TopHoldingDataTemplateProperties? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.IND_TOP_HOLDING_WIDGET.type
    override val typeInt: Int get() = WidgetType.IND_TOP_HOLDING_WIDGET.typeInt
    /**
     * Validity depends only on whether the properties object was present, not on its contents.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
