/*
 * Wraps a DynamicField as a list item that reports the text form widget type. Equality and the
 * hash code depend only on field, so two configs with equal fields count as the same item.
 */
package app.dynamicform.config

import app.dynamicform.actions.FormWidgetType
import app.ui.binding5.DynamicFieldItem
import feature.dynamicform.data.form.DynamicField

class TextFormConfig(override val field: DynamicField) : DynamicFieldItem(field) {
    override val type: Int get() = FormWidgetType.TextFormWidget.typeInt

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFormConfig) return false

        if (field != other.field) return false

        return true
    }

    override fun hashCode(): Int {
        return field.hashCode()
    }

    override fun toString(): String {
        return "TextFormConfig(field=$field)"
    }
}
