/*
 * Binds the prediction title widget to its StrategiesPredictionTitleWidgetData payload read from
 * widget_properties, and reports STRATEGIES_PREDICTION_TITLE_WIDGET as both its string and integer
 * type.
 */
package strategies

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

data class StrategiesPredictionTitleWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: StrategiesPredictionTitleWidgetData?
) : WidgetConfig() {

    // The name the widget code reads the "widget_properties" block under.
    val widgetProperties get() = widgetData
    override val type: String
        get() = WidgetType.STRATEGIES_PREDICTION_TITLE_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.STRATEGIES_PREDICTION_TITLE_WIDGET.typeInt

    /**
     * The config is valid whenever the block is present, even if every title and Cta inside it is
     * null.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }
}
