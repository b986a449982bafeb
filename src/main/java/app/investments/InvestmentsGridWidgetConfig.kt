/*
 * Widget config for the investments grid, read by Gson with its properties under widget_properties
 * and tied to the INVESTMENTS_GRID_WIDGET type.
 */
package app.investments

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class InvestmentsGridWidgetConfig : WidgetConfig() {

    @SerializedName(value = "widget_properties")
    var widgetProperties: InvestmentsGridData? = null
        private set

    override val typeInt: Int
        get() = WidgetType.INVESTMENTS_GRID_WIDGET.typeInt

    override val type: String
        get() = WidgetType.INVESTMENTS_GRID_WIDGET.type

    /**
     * A config is valid only with at least one chip; null properties, null chips data, null chips
     * or an empty list all make it invalid.
     */
    override fun isValidConfig() = !widgetProperties?.chipsData?.chips.isNullOrEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentsGridWidgetConfig) return false

        // Equality and hash use only widgetProperties, not the inherited id, so configs with
        // different ids can be equal.
        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "InvestmentsGridWidgetConfig(widgetData=$widgetProperties)"
    }
}
