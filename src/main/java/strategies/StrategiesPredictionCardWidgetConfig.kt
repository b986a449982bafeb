/*
 * Wraps the prediction card widget's data, read from widget_properties, as a WidgetConfig. Its
 * type values come from WidgetType.STRATEGIES_CARD_WIDGET.
 */
package strategies

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class StrategiesPredictionCardWidgetConfig : WidgetConfig() {

    @SerializedName("widget_properties")
    val widgetProperties: StrategiesPredictionCardWidgetData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrategiesPredictionCardWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    /**
     * Depends on widgetProperties alone, matching equals, which compares nothing else.
     */
    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override val type: String get() {
        return WidgetType.STRATEGIES_CARD_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.STRATEGIES_CARD_WIDGET.typeInt
    }

    /**
     * A config whose widget_properties object is present but empty still passes, since only the
     * reference is tested.
     */
    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }

    override fun toString(): String {
        return "StrategiesPredictionCardWidgetConfig(widgetData=$widgetProperties)"
    }


}
