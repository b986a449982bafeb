/*
 * Tracks a completed lump-sum order: on the matching broadcast it reports the basket id with the
 * view model's formatted projected amount and fund name through the fragment's tracker.
 */
package lumpsum

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.common.format.formatIndianNumber

class OrderSuccessReceiver(private val fragment: LumpsumAmountFragment) :
        BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action != "INTENT_BROADCAST_LUMPSUM_CREATE_ORDER_SUCCESS")
            return
        intent.apply {
            // A missing basketId extra is reported as DEFAULT_ID, which is 0.
            val id = getIntExtra("basketId", LumpsumAmountFragment.DEFAULT_ID)
            fragment.tracker.trackSIPContinueClick(
                    id,
                    fragment.viewModel.pageViewTracking.projectedAmount.formatIndianNumber(true),
                    fragment.viewModel.pageViewTracking.fundName
            )
        }
    }
}
