/*
 * Debounced 500 ms click handler that switches the holder's transaction rows between VISIBLE and
 * any other state, and animates cta2Logo to 180° or back to 0° over 100 ms.
 */
package valretra

import android.view.View
import app.common.view.DebouncedClickListener

// Expands or collapses the transactions list and turns the arrow accordingly
class TransactionsToggleListener(val holder: TopBannerViewHolder) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        with(holder.binding) {
            rootTransactionsList.visibility = if (rootTransactionsList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            val rotation = if (cta2Logo.rotation != 180f) 180f else 0f
            cta2Logo.animate()
                .setDuration(100)
                .rotation(rotation)
                .start()
        }
    }
}
