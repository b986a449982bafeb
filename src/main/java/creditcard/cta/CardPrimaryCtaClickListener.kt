/*
 * On a debounced tap, sends the info card item's primary Cta to the holder's listener.
 */
package creditcard.cta

import android.view.View
import app.common.view.DebouncedClickListener
import ui.creditcardDetail.InfoCardViewHolder

class CardPrimaryCtaClickListener(
    private val holder: InfoCardViewHolder,
    private val item: CreditCardDetailInfoCardViewItem
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // With no Cta or no primary Cta the method returns early, and a null listener skips the
        // call.
        holder.listener?.onCardClick(item.cta?.primary ?: return)
    }
}
