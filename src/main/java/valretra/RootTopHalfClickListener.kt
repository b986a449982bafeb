/*
 * Sends a top-half tap to the holder's listener with the item's button1.primary, and does nothing
 * when that is null. It extends DebouncedClickListener with 500L.
 */
package valretra

import android.view.View
import app.common.view.DebouncedClickListener
import feature.rewards.valretra.model.LedgerData

class RootTopHalfClickListener(
    private val data: LedgerData,
    private val holder: DailyTransactionsViewHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        data.button1?.primary?.also {
            holder.listener.onCtaClicked(it)
        }
    }
}
