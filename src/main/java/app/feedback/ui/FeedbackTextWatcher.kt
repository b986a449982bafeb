/*
 * Keeps the feedback sheet's CTA button in step with its text input, acting only in onTextChanged.
 * Non-blank text always enables the button and applies the enabled style. Blank text disables it
 * only when selectedRating is 1, 2 or 3, so other ratings leave it as it was.
 */
package app.feedback.ui

import android.text.Editable
import android.text.TextWatcher
import app.ui.enableButton

class FeedbackTextWatcher(private val feedbackSheet: SmileyFeedbackBottomSheet): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Trimming makes whitespace-only text count as blank.
        val isTextEmpty = text?.trim().isNullOrEmpty()
        with(feedbackSheet) {
            if (isTextEmpty) {
                if (selectedRating == 1 ||
                    selectedRating == 2 ||
                    selectedRating == 3) {
                    binding!!.ctaButton.run {
                        if (isEnabled) {
                            isEnabled = false
                        }
                    }
                    applyDisabledCtaStyle()
                }
            }
            else {
                binding!!.ctaButton.enableButton()
                applyEnabledCtaStyle()
            }
        }
    }

    override fun afterTextChanged(p0: Editable?) {}
}
