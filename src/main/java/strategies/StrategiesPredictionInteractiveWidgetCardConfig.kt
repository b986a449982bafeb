/*
 * Wraps the interactive prediction widget's data from widget_properties as a WidgetConfig. Its
 * string type and integer type both come from WidgetType.FNO_STRATEGY_PREDICTION_INTERACTIVE.
 */
package strategies

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class StrategiesPredictionInteractiveWidgetCardConfig : WidgetConfig()  {
    @SerializedName("widget_properties")
    val widgetProperties: StrategiesPredictionInteractiveWidgetCardConfigData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrategiesPredictionInteractiveWidgetCardConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    /**
     * The hash depends on widgetProperties only, so equal configs hash alike, and a missing
     * widgetProperties hashes to 0.
     */
    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override val type: String get() {
        return WidgetType.FNO_STRATEGY_PREDICTION_INTERACTIVE.type
    }

    override val typeInt: Int get() {
        return WidgetType.FNO_STRATEGY_PREDICTION_INTERACTIVE.typeInt
    }

    /**
     * Returns true whenever widget_properties was parsed, whether or not its slider, icons or
     * titles are present.
     */
    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }

    override fun toString(): String {
        return "StrategiesPredictionInteractiveWidgetCardConfig(widgetData=$widgetProperties)"
    }
}
