/*
 * Lists the UI states the fragment's observer reacts to.
 */
package advisory.preference

sealed class ViewState {
    data object ShowProgress : ViewState()
    data object HideProgress : ViewState()
    data object OpenBottomSheet : ViewState()
    data class ShowError(val error: String) : ViewState()
}
