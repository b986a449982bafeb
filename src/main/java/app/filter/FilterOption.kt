package app.filter

/**
 * One option of a filter category as the repository hands it over: item is the label shown, value
 * what is sent and matched against the saved filterMap, type the category's selection mode.
 */
data class FilterOption(
    val item: String,
    val value: Any,
    val type: SelectionMode
)
