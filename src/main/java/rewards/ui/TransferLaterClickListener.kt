/*
 * Handles the later button of SellCongratsShareFragment with a 500 ms debounce. When the confirmed
 * response credits to "REFER", it opens the fragment's deeplink and logs the later-click event.
 * Otherwise it shares shareText without logging.
 */
package rewards.ui

import analytics.trackFragmentEvent
import android.view.View
import app.common.view.DebouncedClickListener

class TransferLaterClickListener(
    private val fragment: SellCongratsShareFragment,
    private val shareText: String
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        if ("REFER" == fragment.confirmResponse?.creditTo) {
            fragment.openDeeplinkU()
            fragment.trackFragmentEvent("TS_transfer_success_later_cta_clicked", emptyArray(), false)
        } else {
            fragment.shareToFriends(shareText)
        }
    }
}
