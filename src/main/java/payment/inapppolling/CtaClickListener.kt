/*
 * Cancels the screen's polling on a click, with repeat clicks filtered by the debounced base
 * listener.
 */
package payment.inapppolling

import android.view.View
import app.common.view.DebouncedClickListener

class CtaClickListener(private val screen: InAppPollingFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        screen.cancelPolling()
    }
}
