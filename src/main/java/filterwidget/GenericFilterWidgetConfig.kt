/*
 * Wraps the Gson-parsed generic filter widget properties as a WidgetConfig of the generic filter
 * option widget type. A config is valid only when those properties were present, and two configs
 * are equal exactly when their properties are equal.
 */
package filterwidget

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

class GenericFilterWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: GenericFilterWidgetResponse? = null
) : WidgetConfig() {

    override fun isValidConfig(): Boolean = widgetProperties != null

    /**
     * Equality and hashCode depend only on widgetProperties, so two configs with equal properties
     * are treated as one, and null properties hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GenericFilterWidgetConfig) {
            return false
        }
        return widgetProperties == other.widgetProperties
    }

    override fun hashCode(): Int = widgetProperties?.hashCode() ?: 0

    override fun toString(): String = "GenericFilterWidgetConfig(widgetData=$widgetProperties)"

    override val type: String get() {
        return WidgetType.GENERIC_FILTER_OPTION_WIDGET.type
    }

    override val typeInt: Int get() = WidgetType.GENERIC_FILTER_OPTION_WIDGET.typeInt
}
