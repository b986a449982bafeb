/*
 * Reports a close-icon tap to the holder's card listener with the holder's current adapter
 * position and the item's close CTA, using the debouncing base class with 500L.
 */
package app.actionmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener

/**
 * Get adapter position and trigger close callback with debouncing
 */
class CardCloseClickListener(
    val viewHolder: HorizontalCardViewHolder,
    val item: HorizontalCard
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        val position = viewHolder.getBindingAdapterPosition()
        // A holder that is detached or whose item was removed has NO_POSITION, so no callback
        // fires.
        if (position != RecyclerView.NO_POSITION) {
            viewHolder.cardListener?.onCardRemoved(
                position = position,
                cta = item.data.closeCta
            )
        }
    }
}
