package feature.dynamicform.data.form

import feature.dynamicform.ui.form.FormItem

// Returns an error message when a required field has no selected value, otherwise null
fun FormItem.FieldSelection.isValid(): String? {
    val field = field.field
    // Null validators counts as not required, so an empty selection passes.
    return if (field.validators?.required == true && selectedValue.isEmpty()) {
        "${field.label} should not be empty."
    } else null
}

/**
 * Values join with bare commas: ["a","b"] becomes "a,b".
 */
fun FormItem.FieldSelection.toValue(): String {
    return selectedValue.joinToString(",")
}
