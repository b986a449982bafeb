/*
 * Every field has a default, so callers set only what changes.
 */
package broker.connect.ui

data class SearchBottomSheetEvents(
    val isLoading: Boolean= false,
    val showError: String = "",
    val dismiss: Boolean = false,
    val hideKeyboard: Boolean = false
)
