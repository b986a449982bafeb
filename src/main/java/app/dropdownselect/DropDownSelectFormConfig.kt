/*
 * Form item that wraps a DynamicField and reports the drop-down select widget type as its type.
 */
package app.dropdownselect

import app.dynamicform.actions.FormWidgetType
import app.ui.binding5.DynamicFieldItem
import feature.dynamicform.data.form.DynamicField

data class DropDownSelectFormConfig(
    override val field: DynamicField
): DynamicFieldItem(field) {
    override val type: Int get() = FormWidgetType.DropDownSelectFormWidget.typeInt
}
