package app.listeners

import android.widget.AutoCompleteTextView

/**
 * The drop-down state of an exposed drop-down text field (Material's package-private
 * DropdownMenuEndIconDelegate, whose touch and focus callbacks the Switching*Listener classes
 * carry): [toggle] opens or closes the drop-down of [textView]. A touch up that toggles sets
 * [toggledRecently] and [lastToggleTime]; a toggle arriving while [toggledRecently] is still set
 * only clears the flag, so the popup's own dismiss on the same touch does not reopen it.
 */
class ViewVisibilityUtils(private val textView: AutoCompleteTextView) {
    var hasFocus = false
    var toggledRecently = false
    var lastToggleTime = Long.MAX_VALUE
    var expanded = false
        private set

    fun toggle() {
        if (textView.isPopupShowing) toggledRecently = false
        if (!toggledRecently) {
            updateExpanded(!expanded)
            if (expanded) {
                textView.requestFocus()
                textView.showDropDown()
            } else {
                textView.dismissDropDown()
            }
        } else {
            toggledRecently = false
        }
    }

    /** Marks the field active while it has focus or its drop-down is open. */
    fun refreshState() {
        textView.isActivated = hasFocus || expanded
    }

    fun updateExpanded(expanded: Boolean) {
        this.expanded = expanded
        refreshState()
    }
}
