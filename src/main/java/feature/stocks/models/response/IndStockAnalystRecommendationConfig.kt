/*
 * Parses widget_properties into RenneNorTemplateProperties and exposes them as a WidgetConfig
 * whose type comes from IND_STOCK_EXPERT_SAY_WIDGET.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import feature.stocks.ui.usminiapp.model.RenneNorTemplateProperties
import com.google.gson.annotations.SerializedName

@Keep
data class IndStockAnalystRecommendationConfig(
    @SerializedName("widget_properties")
    val widgetData: RenneNorTemplateProperties? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.IND_STOCK_EXPERT_SAY_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.IND_STOCK_EXPERT_SAY_WIDGET.getTypeInt()
    /**
     * A null or missing widget_properties makes this false, and the class has no other validity
     * rule.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
