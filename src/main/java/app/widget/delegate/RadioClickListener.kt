/*
 * Forwards a debounced click on a radio row to the holder's callback, with its current position
 * and item.
 */
package app.widget.delegate

import android.view.View
import app.widget2.RadioTitleSubtitleData
import app.common.view.DebouncedClickListener

class RadioClickListener(
    private val enabled: Boolean,
    private val holder: RadioButtonViewHolder,
    private val item: RadioTitleSubtitleData
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        // Skips disabled rows and holders with no adapter position, where
        // getBindingAdapterPosition gives NO_POSITION (-1).
        if (enabled && holder.getBindingAdapterPosition() >= 0) {
            holder.onRadioButtonClicked(holder.getBindingAdapterPosition(), item)
        }
    }
}
