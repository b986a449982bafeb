/*
 * Sends the wallet card's secondary button CTA to its viewListener on a debounced click.
 */
package widgets3

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta

class WalletSecondaryCtaClickListener(
    private val walletWidget: StockWalletCardView
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // Read from the card's current config at click time; when no secondary CTA exists, the
        // click does nothing.
        val cta: Cta = walletWidget.config?.data?.buttons?.secondary ?: return
        walletWidget.viewListener?.triggerCta(cta)
    }
}
