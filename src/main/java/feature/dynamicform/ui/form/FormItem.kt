/*
 * Models each row of the dynamic form list as a sealed FormItem, with each subtype fixing its
 * viewType code through the constructor.
 */
package feature.dynamicform.ui.form

import feature.dynamicform.data.form.DynamicField

sealed class FormItem(val viewType: Int) {

    data class Description(
        var description: String,
        var title: String? = null
    ) : FormItem(0)

    /**
     * Shares viewType 0 with Description.
     */
    data class Attachment(
        var title: String? = null, var filePaths: MutableList<String?>? = null, var maxImages: Int = 0
    ) : FormItem(0)

    data class FieldType(
        val field: DynamicField,
        var isSelected: Boolean = true,
        val showCheckbox: Boolean = false
    ) : FormItem(1)

    data class Subtitle(val text: String) : FormItem(5)

    data class Message(val text: String) : FormItem(6)

    /**
     * Wraps a choice field with its chosen options; FormViewModel seeds the list empty for
     * checkbox-style fields and with the first option for radio fields.
     */
    data class FieldSelection(
        val field: FieldType,
        val selectedValue: MutableList<String> // to store which item is selected
    ) : FormItem(9)

    data class CtaButton(
        val primary: String? = "Submit",
        val secondary: String? = null,
        val primaryCtaDisabled: Boolean = false
    ) : FormItem(4)
}
