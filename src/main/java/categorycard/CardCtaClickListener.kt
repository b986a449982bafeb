/*
 * Sends a card's CTA to its view holder's callback on debounced clicks, and ignores clicks when
 * the card has no CTA.
 */
package categorycard

import android.view.View
import app.common.view.DebouncedClickListener

class CardCtaClickListener(
    private val cardData: CategoryCardViewHolder.CategoryCardData,
    private val viewHolder: CategoryCardViewHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        cardData.cardCta?.let {
            viewHolder.callback.onCtaClicked(it)
        }
    }
}
