/*
 * Wraps the hero widget's properties, which Gson reads from the widget_properties key, as a
 * WidgetConfig. Both its string type and its integer type come from
 * WidgetType.STRATEGIES_HERO_WIDGET.
 */
package strategies

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class StrategiesHeroWidgetConfig : WidgetConfig() {

    @SerializedName("widget_properties")
    val widgetProperties: StrategiesHeroWidgetConfigData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrategiesHeroWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override val type: String get() {
        return WidgetType.STRATEGIES_HERO_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.STRATEGIES_HERO_WIDGET.typeInt
    }

    /**
     * Only checks that widget_properties was present, so the nested fields inside it may still all
     * be null.
     */
    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }

    override fun toString(): String {
        return "StrategiesHeroWidgetConfig(widgetData=$widgetProperties)"
    }
}
