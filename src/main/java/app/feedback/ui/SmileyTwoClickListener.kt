/*
 * Debounced tap on the second smiley: hands its view, config entry and rating value 3 to
 * updateSmileys. This middle choice still needs typed feedback on submit.
 */
package app.feedback.ui

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.binding.FormScreenBinding
import com.raltanex.common.model.SmileyBottomSheetV2Config

class SmileyTwoClickListener(
    private val smileySheet: FeedbackBottomSheetV2,
    private val binding: FormScreenBinding,
    private val config: SmileyBottomSheetV2Config
): DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        smileySheet.updateSmileys(
            binding.smiley2,
            config.smileyData2,
            3
        )
    }
}
