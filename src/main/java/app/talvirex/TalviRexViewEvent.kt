package app.talvirex

/**
 * One-shot UI event of the mutual-fund email tracking screens: loader, error, a link or message,
 * a snackbar text, dismissal, and which bottom sheet to open. Positional order:
 * (loading, error, text, showSnackBar, dismiss, then the three sheet flags).
 */
data class TalviRexViewEvent(
    val loading: Boolean = false,
    val error: String? = null,
    val text: String? = null,
    val showSnackBar: String? = null,
    val dismiss: Boolean = false,
    val showMFEmailTrackingActionsBottomSheet: Boolean = false,
    val showMFRemoveEmailFromSyncBottomSheet: Boolean = false,
    val showMFSyncEmailBottomSheet: Boolean = false
) {
    /** The link the screen should open; the same value as text. */
    val navigateTo: String? get() = text
}
