/*
 * Binds the strategies option widget to its payload. Gson fills widgetData from the
 * widget_properties block, and both type getters report STRATEGIES_OPTION_WIDGET.
 */
package strategies

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

data class StrategiesPredictionOptionItemWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: StrategiesOptionPredictionTitleWidgetData?
): WidgetConfig() {

    // The name the widget code reads the "widget_properties" block under.
    val widgetProperties get() = widgetData
    /**
     * Only a missing or null widget_properties block fails this check; the fields inside the block
     * are not checked.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }

    override val type: String
        get() = WidgetType.STRATEGIES_OPTION_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.STRATEGIES_OPTION_WIDGET.typeInt
}
