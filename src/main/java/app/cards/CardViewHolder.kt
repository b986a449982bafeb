/*
 * Binds a text card as a RecyclerView row; at construction it installs a debounced click handler
 * on the card and sets the card's left, right and top margins from one dimension resource.
 */
package app.cards

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardTextBinding
import `in`.raltanex.R

class CardViewHolder(
        private val binding: CardTextBinding,
        onClick: (PermissionViewData) -> Unit
) : RecyclerView.ViewHolder(binding.cardView) {

    init {
        with(binding.cardView) {
            // The listener reads the PermissionViewData in the card's tag at click time, so the
            // tag must be set by the time clicks arrive.
            setOnClickListener(DebouncedClickListener(onClick, this))
            with(layoutParams as RecyclerView.LayoutParams) {
                leftMargin = context.resources.getDimensionPixelOffset(
                        R.dimen.non_toolbar_margin_start_card
                )
                rightMargin = context.resources.getDimensionPixelOffset(
                        R.dimen.non_toolbar_margin_start_card
                )
                topMargin = context.resources.getDimensionPixelOffset(
                        R.dimen.non_toolbar_margin_start_card
                )
                // Assigning the same params object back makes the view apply the changed margins.
                layoutParams = this
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
