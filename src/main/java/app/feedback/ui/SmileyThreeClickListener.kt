/*
 * Debounced tap on the third smiley: hides the keyboard, then hands its view, config entry and the
 * top rating value 5 to updateSmileys.
 */
package app.feedback.ui

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.binding.FormScreenBinding
import com.raltanex.common.model.SmileyBottomSheetV2Config

class SmileyThreeClickListener(
    private val smileySheet: FeedbackBottomSheetV2,
    private val binding: FormScreenBinding,
    private val config: SmileyBottomSheetV2Config
): DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // to hide keyboard on smiley three selection if any
        smileySheet.hideKeyboard()
        // SubmitClickListener asks for no text at value 5 and sends none with it.
        smileySheet.updateSmileys(
            binding.smiley3,
            config.smileyData3,
            5
        )
    }
}
