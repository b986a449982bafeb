/*
 * Callback for a chosen option; position may be null.
 */
package app.dropdownselect

interface DropDownSelectListener {
    fun onOptionSelected(position: Int?, config: DropDownSelectFormConfig)
}
