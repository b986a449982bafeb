/*
 * Handles a debounced radio-row tap: it ignores items already marked selected and reports the
 * adapter position and item only while the holder is bound.
 */
package app.widget.delegate

import android.view.View
import app.common.view.DebouncedClickListener
import app.widget2.SelectableTitleSubtitleData

class RadioClickListener2(
    private val radioItem: SelectableTitleSubtitleData,
    private val viewHolder: RadioButtonViewHolder2,
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        if (radioItem.isSelected == true) return
        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is
        // unbound or pending an update.
        if (viewHolder.getBindingAdapterPosition() >= 0) {
            viewHolder.onRadioButtonClicked.invoke(viewHolder.getBindingAdapterPosition(), radioItem)
        }
    }
}
