/*
 * Handles debounced clicks on a wallet card by triggering the card's cardCta through viewListener,
 * doing nothing when either is absent.
 */
package widgets3

import android.view.View
import app.common.view.DebouncedClickListener

class WalletCardCtaClickListener(
    val widget: StockWalletCardView
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        val cardCta = widget.config?.data?.cardCta ?: return
        widget.viewListener?.let { listener ->
            listener.defaultTriggerCta(cardCta)
        }
    }
}
