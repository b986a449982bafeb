/*
 * Gson-mapped config that wraps one PotMandateData payload under widget_properties; equality,
 * hashing and text depend on that payload alone.
 */
package widgets4

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

class PotMandateWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: PotMandateData? = null
) : WidgetConfig() {
    /**
     * Both the type and the number come from DAILY_ACTIVE_POT_WIDGET, which is the widget type
     * this config reports to its readers.
     */
    override val type: String
        get() = WidgetType.DAILY_ACTIVE_POT_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.DAILY_ACTIVE_POT_WIDGET.typeInt

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PotMandateWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PotMandateWidgetConfig(potMandateWidgetData=$widgetProperties)"
    }
}
