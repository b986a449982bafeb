/*
 * Wraps the checkbox title widget's properties and reports its widget type. The config counts as
 * valid whenever the widget_properties block parsed, and its contents are not checked.
 */
package app.widget2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class CheckboxTitleWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: CheckTitleWidgetData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.CHECKBOX_TITLE_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.CHECKBOX_TITLE_WIDGET.getTypeInt()

    override fun isValidConfig() = widgetProperties != null

    override fun toString(): String {
        return "CheckboxTitleWidgetConfig(checkBoxTitleWidgetData=$widgetProperties)"
    }
}
