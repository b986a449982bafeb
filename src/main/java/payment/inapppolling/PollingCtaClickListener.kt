package payment.inapppolling

import android.view.View
import app.common.view.DebouncedClickListener

/**
 * Registered as click listener over the complete CTA; passes the CTA on to the polling view model
 */
class PollingCtaClickListener(private val screen: InAppPollingFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Reading the lazy value creates the view model on first tap. A null pollingPayload passes
        // a null CTA.
        screen.pollingViewModelLazy.handleCta(screen.basketId, screen.pollingPayload?.completeCta, screen.fallbackNavLink)
    }
}
