/*
 * Wraps the drop-down input widget's properties under the widget_properties key and maps it to the
 * INPUT_DROP_DOWN_WIDGET type. Validity requires only that this block is present.
 */
package app.widget2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class InputDropDownWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: InputDropDownWidgetData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.INPUT_DROP_DOWN_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.INPUT_DROP_DOWN_WIDGET.getTypeInt()

    override fun isValidConfig() = widgetProperties != null

    override fun toString(): String {
        return "InputDropDownWidgetConfig(inputDropDownWidgetData=$widgetProperties)"
    }
}
