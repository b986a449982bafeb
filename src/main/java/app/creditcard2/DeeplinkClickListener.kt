/*
 * Opens the given deeplink in the portfolio fragment on a debounced tap; a null deeplink makes the
 * tap do nothing.
 */
package app.creditcard2

import android.view.View
import app.common.view.DebouncedClickListener
import ui.creditcardPortfolio.CreditCardPortfolioFragment

class DeeplinkClickListener(
    private val fragment: CreditCardPortfolioFragment,
    private val deeplink: String?
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        deeplink?.let {
            fragment.openDeeplink(deeplink)
        }
    }
}
