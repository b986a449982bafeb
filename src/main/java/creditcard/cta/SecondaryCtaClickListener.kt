/*
 * On a debounced tap, sends the mark-paid item's secondary Cta to the holder's listener.
 */
package creditcard.cta

import android.view.View
import app.common.view.DebouncedClickListener
import ui.creditcardDetail.MarkPaidViewHolder

class SecondaryCtaClickListener(
    private val holder: MarkPaidViewHolder, private val item: CreditCardDetailMarkPaidViewItem
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Nothing is sent when the item has no Cta or no secondary one.
        item.cta?.secondary?.let { holder.listener.onCardClick(it) }
    }
}
