package app.ui.binding5

import feature.dynamicform.data.form.DynamicField

abstract class DynamicFieldItem(open val field: DynamicField) {
    /**
     * Compared with BindableItemView.itemType to decide whether a view shows this item.
     */
    abstract val type: Int

    /** The callers' other name for [field]. */
    val dynamicField: DynamicField get() = this.field
}
