/*
 * Wraps InputDateWidgetV2Data as a WidgetConfig tagged INPUT_DATE_WIDGET_V2. It mirrors
 * InputDateWidgetConfig except for the properties type and the WidgetType entry.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

data class InputDateWidgetV2Config (
    @SerializedName("widget_properties")
    val widgetProperties: InputDateWidgetV2Data? = null
): WidgetConfig() {
    override val type: String get() {
        return WidgetType.INPUT_DATE_WIDGET_V2.type
    }

    override val typeInt: Int get() {
        return WidgetType.INPUT_DATE_WIDGET_V2.typeInt
    }

    /**
     * The config is valid only when widget_properties was parsed.
     */
    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }
}
