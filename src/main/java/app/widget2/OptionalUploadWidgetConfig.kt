/*
 * Wraps OptionalUploadWidgetData as a WidgetConfig and reports the OPTIONAL_UPLOAD_WIDGET type in
 * both string and int form. The config counts as usable only when widget_properties is present.
 */
package app.widget2

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class OptionalUploadWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: OptionalUploadWidgetData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.OPTIONAL_UPLOAD_WIDGET.type

    override val typeInt: Int get() = WidgetType.OPTIONAL_UPLOAD_WIDGET.typeInt

    /**
     * widgetProperties is null when the widget_properties key was missing from the JSON or set to
     * null there.
     */
    override fun isValidConfig(): Boolean = widgetProperties != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionalUploadWidgetConfig) return false
        if (widgetProperties != other.widgetProperties) return false
        return true
    }

    override fun hashCode(): Int = widgetProperties?.hashCode() ?: 0

    override fun toString(): String =
        "OptionalUploadWidgetConfig(optionalUploadWidgetData=$widgetProperties)"
}
