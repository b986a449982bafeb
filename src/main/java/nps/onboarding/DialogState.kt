/*
 * Sealed set of dialog commands: show a category list, dismiss, or clear selection.
 */
package nps.onboarding

sealed class DialogState {
    data class CategoryDialog(val list: List<Pair<String, String>>) : DialogState()
    object DismissDialog : DialogState()
    object ClearSelection : DialogState()
}
