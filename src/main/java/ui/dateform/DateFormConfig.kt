/*
 * Form item model that marks a DynamicField to be drawn as a date widget, through its view type.
 */
package ui.dateform

import feature.dynamicform.data.form.DynamicField
import app.ui.binding5.DynamicFieldItem
import app.dynamicform.actions.FormWidgetType

data class DateFormConfig(
        override val field: DynamicField
) : DynamicFieldItem(field) {
    /**
     * Must match the delegate's itemType so this item is routed to DateFormWidget.
     */
    override val type: Int
        get() = FormWidgetType.DateFormWidget.typeInt
}
