/*
 * Holds institutional holding template properties, parsed from widget_properties, as a
 * WidgetConfig of the IND_INSTITUTIONAL_HOLDING_WIDGET type.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import feature.stocks.ui.usminiapp.model.InstitutionalHoldingTemplateProperties
import com.google.gson.annotations.SerializedName

@Keep
data class IndStockInstitutionalHoldingsConfig(
    @SerializedName("widget_properties")
    val widgetData: InstitutionalHoldingTemplateProperties? = null
) : WidgetConfig() {
    /**
     * The type is computed from WidgetType rather than read from the response, so the JSON cannot
     * change it.
     */
    override val type: String get() = WidgetType.IND_INSTITUTIONAL_HOLDING_WIDGET.getType()
    override val typeInt: Int get() =
        WidgetType.IND_INSTITUTIONAL_HOLDING_WIDGET.getTypeInt()

    /**
     * This returns false when the response omits widget_properties or sends it as null.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
