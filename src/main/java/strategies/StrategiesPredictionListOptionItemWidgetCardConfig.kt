/*
 * Wraps the list option item widget's data from widget_properties as a WidgetConfig. Its type
 * values come from WidgetType.STRATEGIES_OPTION_ITEM_WIDGET.
 */
package strategies

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class StrategiesPredictionListOptionItemWidgetCardConfig : WidgetConfig() {

    @SerializedName("widget_properties")
    val widgetProperties: StrategiesPredictionListOptionItemWidgetCardConfigData? = null

    /**
     * Compares only widgetProperties, using its equals, so two configs that both lack it are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrategiesPredictionListOptionItemWidgetCardConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override val type: String get() {
        return WidgetType.STRATEGIES_OPTION_ITEM_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.STRATEGIES_OPTION_ITEM_WIDGET.typeInt
    }

    /**
     * Passes for any non-null widget_properties without inspecting its nested content.
     */
    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }

    override fun toString(): String {
        return "StrategiesPredictionListOptionItemWidgetCardConfig(widgetData=$widgetProperties)"
    }

}
