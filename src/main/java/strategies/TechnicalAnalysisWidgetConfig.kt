/*
 * Wraps the technical analysis widget's data, read from the widget_properties key, as a
 * WidgetConfig reporting that widget's type values.
 */
package strategies

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

data class TechnicalAnalysisWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: TechnicalAnalysisWidgetData? = null
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.TECHNICAL_ANALYSIS_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.TECHNICAL_ANALYSIS_WIDGET.typeInt
    }

    /**
     * Valid only when widget_properties parsed to a non-null object.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }
}
