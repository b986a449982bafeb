/*
 * One filter option; only isChecked can change after construction.
 */
package app.filter

data class FilterItem(
    val name: String,
    val value: Any,
    val type: SelectionMode,
    var isChecked: Boolean
)
