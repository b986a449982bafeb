/*
 * Parses widget_properties into holding template properties and presents them as a WidgetConfig of
 * the IND_HOLDING_DATA_WIDGET type.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import feature.stocks.ui.usminiapp.model.HoldingDataTemplateProperties
import com.google.gson.annotations.SerializedName

@Keep
data class IndHoldingDataWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: HoldingDataTemplateProperties? = null
) : WidgetConfig() {
    /**
     * These are custom getters with no backing field, so Gson neither fills nor writes them and
     * they are read from WidgetType on each access.
     */
    override val type: String get() = WidgetType.IND_HOLDING_DATA_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.IND_HOLDING_DATA_WIDGET.getTypeInt()
    override fun isValidConfig(): Boolean = widgetData != null
}
