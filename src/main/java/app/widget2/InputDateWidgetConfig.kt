/*
 * Wraps the date input widget's properties as a WidgetConfig and reports its kind from
 * WidgetType.INPUT_DATE_WIDGET.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

data class InputDateWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: InputDateWidgetData? = null
): WidgetConfig() {
    override val type: String get() {
        return WidgetType.INPUT_DATE_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.INPUT_DATE_WIDGET.typeInt
    }

    /**
     * The config is valid only when the widget_properties object was present in the JSON.
     */
    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }
}
