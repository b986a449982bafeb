package strategies

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

data class StrategiesPredictionTitleWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: StrategiesPredictionTitleWidgetData?
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.STRATEGIES_PREDICTION_TITLE_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.STRATEGIES_PREDICTION_TITLE_WIDGET.typeInt

    /**
     * Valid only when "widget_properties" is present and non-null. Its inner fields may all still
     * be null.
     */
    override val isValidConfig: Boolean
        get() {
            return widgetData != null
        }
}
