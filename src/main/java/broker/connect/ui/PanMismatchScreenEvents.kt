/*
 * Immutable screen state whose defaults mean idle: empty strings, false flags and no dialog, so
 * callers set only the fields that change.
 */
package broker.connect.ui

import feature.stocks.models.response.PanMismatchSubmitDialog

data class PanMismatchScreenEvents(
    val isLoading: Boolean = false,
    val showError: String = "",
    val dismiss: Boolean = false,
    val navigate: String = "",
    val clearEditTextFocus: Boolean = false,
    val showDialog: PanMismatchSubmitDialog? = null,
)
