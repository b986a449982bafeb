/*
 * Maps widget_properties to performance template properties for a WidgetConfig typed as
 * IND_STOCK_ANALYSIS_PERFORMANCE_WIDGET.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import feature.stocks.ui.usminiapp.model.PerformanceTemplateProperties
import com.google.gson.annotations.SerializedName

@Keep
data class IndStockAnalysisPerformanceWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: PerformanceTemplateProperties? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.IND_STOCK_ANALYSIS_PERFORMANCE_WIDGET.getType()
    /**
     * This getter matches the type property above: both resolve through the same WidgetType entry,
     * so the string and int identify one widget type.
     */
    override val typeInt: Int get() =
        WidgetType.IND_STOCK_ANALYSIS_PERFORMANCE_WIDGET.getTypeInt()

    /**
     * The config counts as valid only once widget_properties has been parsed into a non-null
     * object.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
