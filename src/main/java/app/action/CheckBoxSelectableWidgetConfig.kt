/*
 * Wraps CheckBoxSelectableWidgetData as a WidgetConfig that reports the
 * CHECK_BOX_SELECTABLE_WIDGET type and int. It counts as valid only when widgetProperties is
 * present. Its equality, hash and string form all depend only on widgetProperties.
 */
package app.action

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

class CheckBoxSelectableWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: CheckBoxSelectableWidgetData? = null
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.CHECK_BOX_SELECTABLE_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.CHECK_BOX_SELECTABLE_WIDGET.typeInt
    }

    override fun isValidConfig(): Boolean {
        return widgetProperties != null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckBoxSelectableWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        // A null widgetProperties hashes to 0, which matches equals treating two configs with null
        // properties as equal.
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CheckBoxSelectableWidgetConfig(widgetData=$widgetProperties)"
    }

}
