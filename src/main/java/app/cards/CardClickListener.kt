/*
 * Passes the HorizontalSmallCardData that SmallCardViewHolder.bind stored in the item view tag to
 * onClick, through a 500L debounced listener.
 */
package app.cards

import android.view.View
import app.common.view.DebouncedClickListener

class CardClickListener(private val holder: SmallCardViewHolder, private val onClick: (HorizontalSmallCardData) -> Unit) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // A tag that is not card data, such as one on a holder not yet bound, makes the click do
        // nothing.
        holder.itemView.tag.let { it as? HorizontalSmallCardData }?.apply { onClick(this) }
    }
}
