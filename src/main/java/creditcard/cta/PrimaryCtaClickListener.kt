/*
 * On a debounced tap, sends the zero-state item's primary Cta to the holder's listener.
 */
package creditcard.cta

import android.view.View
import app.common.view.DebouncedClickListener
import ui.creditcardDetail.ZeroStateViewHolder

class PrimaryCtaClickListener(
    private val holder: ZeroStateViewHolder, private val item: CreditCardDetailEmptyViewItem
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Nothing is sent when the item has no Cta or no primary one.
        item.cta?.primary?.let { holder.listener.onCtaClick(it) }
    }
}
