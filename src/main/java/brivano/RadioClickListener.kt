/*
 * Debounced click handler for a card row that forwards a click on an unselected item to the
 * holder's selection action, together with its current adapter position.
 */
package brivano

import android.view.View
import app.common.view.DebouncedClickListener
import app.selvonex.RadioCardData

class RadioClickListener(
    private val item: RadioCardData,
    private val holder: CardSelectionViewHolder,
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        if (item.isSelected != true) {
            // A negative position means the holder has no adapter position, so the click is
            // dropped.
            if (holder.getBindingAdapterPosition()!! >= 0) {
                holder.onRadioButtonClicked(holder.getBindingAdapterPosition()!!, item)
            }
        }
    }
}
