/*
 * Gson-mapped config for the collapsible key-value list widget. It mirrors the other widget
 * configs: widget_properties parses into KeyValueListCollapsableWidgetData, and both type getters
 * report KEY_VALUE_LIST_COLLAPSABLE_WIDGET. Equality and hashing rest only on that properties
 * object, and a missing object hashes to 0.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

class KeyValueListCollapsableWidgetConfig : WidgetConfig() {

    @SerializedName("widget_properties")
    val widgetProperties: KeyValueListCollapsableWidgetData? = null

    /**
     * Derived on each read from the enum rather than stored, so JSON never sets it.
     */
    override val type: String get() {
        return WidgetType.KEY_VALUE_LIST_COLLAPSABLE_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.KEY_VALUE_LIST_COLLAPSABLE_WIDGET.typeInt
    }

    /**
     * Two configs that both lack properties compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValueListCollapsableWidgetConfig) return false

        if (widgetProperties != other.widgetProperties) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetProperties?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "KeyValueListCollapsableWidgetConfig(" +
                "widgetData=$widgetProperties" +
                ")"
    }
}
