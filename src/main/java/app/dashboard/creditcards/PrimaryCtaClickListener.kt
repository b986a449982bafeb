/*
 * A card tap, debounced with a window of 500, forwards the item's primary CTA to the holder's
 * listener; with no CTA or no primary, the tap does nothing.
 */
package app.dashboard.creditcards

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.cc.MyCreditCardViewItem

class PrimaryCtaClickListener(
    val holder: MyCreditCardViewHolder,
    private val item: MyCreditCardViewItem
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
            holder.listener.onCardClick(item.cta?.primary ?: return)

    }
}
