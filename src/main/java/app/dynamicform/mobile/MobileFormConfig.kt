/*
 * Wraps a dynamic form field so that the list renders it with the mobile-number widget's view
 * type.
 */
package app.dynamicform.mobile

import app.dynamicform.actions.FormWidgetType
import app.ui.binding5.DynamicFieldItem
import feature.dynamicform.data.form.DynamicField

data class MobileFormConfig(
    override val field: DynamicField
) : DynamicFieldItem(field) {
    override val type: Int get() {
        return FormWidgetType.MobileFormWidget.typeInt
    }
}
