/*
 * Mirrors TransferLaterClickListener with the actions swapped. For a "REFER" credit it shares
 * shareText and logs the share event. Otherwise it opens the deeplink without logging. Taps within
 * 1000 ms are dropped.
 */
package rewards.ui

import analytics.trackFragmentEvent
import android.view.View
import app.common.view.DebouncedClickListener

class TransferShareClickListener(
    private val fragment: SellCongratsShareFragment,
    private val shareText: String
) : DebouncedClickListener(1000L) {
    override fun onDebouncedClick(v: View) {
        if ("REFER" == fragment.confirmResponse?.creditTo) {
            fragment.shareToFriends(shareText)
            fragment.trackFragmentEvent("TS_transfer_success_share_cta_clicked", emptyArray(), false)
        } else {
            fragment.openDeeplinkU()
        }
    }
}
