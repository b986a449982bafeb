/*
 * Wraps SelectionTextWidgetConfigData, read from widget_properties, as a WidgetConfig of type
 * SELECTION_TEXT_WIDGET. type and typeInt are read from that enum entry on every access, and the
 * config is valid only when the properties are non-null.
 */
package strategies

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

class SelectionTextWidgetConfig(
    @SerializedName("widget_properties") val widgetProperties: SelectionTextWidgetConfigData? = null
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.SELECTION_TEXT_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.SELECTION_TEXT_WIDGET.typeInt
    }

    override fun isValidConfig(): Boolean = widgetProperties != null


    /**
     * Equal when the wrapped properties are equal, including when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionTextWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }
    
    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }
    
    override fun toString(): String {
        return "SelectionTextWidgetConfig(widgetData=$widgetProperties)"
    }

}
