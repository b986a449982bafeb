/*
 * Debounced click on a fund card's icon. It runs the holder's icon action, then passes the card's
 * icon CTA to the holder's listener.
 */
package app.graph

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.indstocks.FundItemViewHolder
import globalsearch.ui.GlobalSearchItem

class FundCardClickListener(
    private val holder: FundItemViewHolder,
    private val card: GlobalSearchItem.FundsCard
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        holder.let {
            val listener = it.listener
            // Without a listener the click does nothing.
            if (listener != null) {
                val iconAction = card.iconAction
                it.onIconActionClick()
                listener.onCtaClick(iconAction)
            }
        }

    }
}
