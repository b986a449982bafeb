/*
 * Wraps SelectableWidgetFnoWidgetData, read from the JSON key widget_properties, as a WidgetConfig
 * that reports the RADIO_SELECTION_WIDGET_FNO type and counts as valid only when those properties
 * were present.
 */
package strategies

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

class SelectableWidgetFnoConfig(
    @SerializedName("widget_properties") val widgetProperties: SelectableWidgetFnoWidgetData? = null
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.RADIO_SELECTION_WIDGET_FNO.type
    }

    override val typeInt: Int get() {
        return WidgetType.RADIO_SELECTION_WIDGET_FNO.typeInt
    }

    override fun isValidConfig(): Boolean = widgetProperties != null


    /**
     * Equality and hash depend only on widgetProperties, so two configs whose properties are both
     * null are equal and both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableWidgetFnoConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }
    
    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }
    
    override fun toString(): String {
        return "SelectableWidgetFnoConfig(widgetData=$widgetProperties)"
    }

}
