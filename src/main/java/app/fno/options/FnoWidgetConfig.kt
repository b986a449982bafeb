/*
 * Holds the Gson-parsed payload of an F_N_O_WIDGET entry, read from the widget_properties key.
 * Equality, hashing and validity depend only on that payload.
 */
package app.fno.options

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class FnoWidgetConfig : WidgetConfig() {

    override val type = WidgetType.F_N_O_WIDGET.type

    override val typeInt = WidgetType.F_N_O_WIDGET.typeInt

    @SerializedName("widget_properties")
    val widgetData: FnoWidgetData? = null

    override fun toString() = "FnOWidgetConfig(widgetData=$widgetData)"

    /**
     * A null widgetData hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode() = widgetData.hashCode()

    /**
     * The config is invalid when widget_properties was absent or null.
     */
    override fun isValidConfig() = widgetData != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FnoWidgetConfig) return false

        if (widgetData != other.widgetData) return false

        return true
    }
}
