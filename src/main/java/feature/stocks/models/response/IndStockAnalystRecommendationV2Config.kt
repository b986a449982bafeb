/*
 * Wraps analyst recommendation template properties from the widget_properties JSON object in a
 * WidgetConfig of the IND_ANALYST_RECOMMENDATION_V2_WIDGET type.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import feature.stocks.ui.usminiapp.model.AnalystRecommendationTemplateProperties
import com.google.gson.annotations.SerializedName

@Keep
data class IndStockAnalystRecommendationV2Config(
    @SerializedName("widget_properties")
    val widgetData: AnalystRecommendationTemplateProperties? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.IND_ANALYST_RECOMMENDATION_V2_WIDGET.getType()
    /**
     * This getter has no backing field, so it is not serialized, and it always reflects the enum's
     * current int rather than any value in the JSON.
     */
    override val typeInt: Int get() =
        WidgetType.IND_ANALYST_RECOMMENDATION_V2_WIDGET.getTypeInt()

    /**
     * The config is valid exactly when widgetData is non-null.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
