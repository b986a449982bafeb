/*
 * Sends the wallet card's primary button CTA to its viewListener on a debounced click.
 */
package widgets3

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta

class WalletPrimaryCtaClickListener(
    private val walletWidget: StockWalletCardView
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // Read from the card's current config at click time; a missing link anywhere in the chain
        // ends the click.
        val cta: Cta = walletWidget.config?.data?.buttons?.primary ?: return
        walletWidget.viewListener?.triggerCta(cta)
    }
}
