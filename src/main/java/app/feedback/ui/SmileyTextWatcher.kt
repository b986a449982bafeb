/*
 * After each text change, asks the feedback sheet to recompute its submit button.
 */
package app.feedback.ui

import android.text.Editable
import app.common.view.SimpleTextWatcher

class SmileyTextWatcher(private val smileySheet: FeedbackBottomSheetV2): SimpleTextWatcher() {
    override fun afterTextChanged(text: Editable) {
        smileySheet.updateSubmitButton()
    }
}
