/*
 * Debounced row click handler that sends the row's primary button1 CTA to the holder's callbacks.
 */
package app.widget.podsummary

import android.view.View
import app.common.view.DebouncedClickListener

class WatchlistItemClickListener(private val holder: WatchlistItemViewHolder,
                                 private val item: WatchListItemData) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Nothing happens without a listener, and a null primary is passed on as it is.
        holder.listener?.let { listener ->
            listener.defaultTriggerCta(item.button1?.primary)
        }
    }
}
