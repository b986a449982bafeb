/*
 * Debounced tap on the first smiley: hands its view, config entry and rating value 1 to the
 * sheet's updateSmileys. Smileys two and three pass 3 and 5.
 */
package app.feedback.ui

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.binding.FormScreenBinding
import com.raltanex.common.model.SmileyBottomSheetV2Config

class SmileyOneClickListener(
    private val smileySheet: FeedbackBottomSheetV2,
    private val binding: FormScreenBinding,
    private val config: SmileyBottomSheetV2Config
): DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        smileySheet.updateSmileys(
            binding.smiley1,
            config.smileyData1,
            1
        )
    }
}
