/*
 * Debounced close tap: hides the keyboard, passes true to toggleUserDismiss, then tracks the
 * cancel with source "crossButton".
 */
package app.feedback.ui

import android.view.View
import app.common.view.DebouncedClickListener

class CloseClickListener(private val smileySheet: FeedbackBottomSheetV2): DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        smileySheet.hideKeyboard()
        smileySheet.toggleUserDismiss(true)
        smileySheet.trackCancelAndDismiss("crossButton")
    }
}
