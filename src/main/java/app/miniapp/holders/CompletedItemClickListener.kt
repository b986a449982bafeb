/*
 * Sends a tapped stock row's primary CTA to the holder's listener.
 */
package app.miniapp.holders

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.UsStockDataList

class CompletedItemClickListener(
    val stocks: UsStockDataList?,
    val holder: CompletedItemViewHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        // A missing stock, cta or primary ends the tap without a callback.
        val cta = stocks?.cta?.primary ?: return
        holder.listener?.onCtaClicked(cta)
    }
}
