/*
 * Debounced row click that passes 500 ms to DebouncedClickListener and forwards the item's cta to
 * the holder's listener, doing nothing when cta is null.
 */
package actioncards

import android.view.View
import app.common.view.DebouncedClickListener

internal class ActionClickListener(private val holder : ActionCardViewHolder,private val item: ActionCardViewItem): DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        holder.listener.onCtaClick(item.cta?:return)
    }
}
